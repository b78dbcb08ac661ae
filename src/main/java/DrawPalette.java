/*
 * Paints a vertical colour scale on a black canvas, running from blue at the bottom through white
 * to red at the top, with labels max, -max and 0. The constructor takes its pixel sizes from the
 * scaled sN fields of the shared Trans_State and copies the pulse samples. Every paint or update
 * rebuilds the 1024-entry table from state.IsThreshold and state.IsCoarser, so a change to those
 * flags shows on the next repaint. update is overridden to draw without clearing the canvas first.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

public class DrawPalette extends Canvas{
    private static final Color bgcolor=new Color(0,0,0);
    private static final Color acolor=new Color(152,152,152);
    private static final Color ccolor=new Color(230,230,230);     

 	private Image im;

    public int imax;

    public int is_new; 

 	private Image im_palette;

    private MemoryImageSource mis;
    private int[] rgbPixels;
    private int[] rgb_palette_Pixels;
    private int new_width;
    private Color[] colorArray, colorArray2;
    
    /**
     * These are defaults only; the constructor overwrites each one with a scaled value from the
     * state.
     */
    private int width = 300 ,
                height = 300 ,
                palette_width = 20,
                palette_height = 350 ,
                LeftMargin= 5,
                RightMargin=20,
                TopMargin= 10,
                BottomMargin=10,
                LeftImageIndent=5,
  	            LeftPaletteIndent=27;

    private int Nx=300, Ny=300, Nratio=1;
	private double w[][];

		private int Npoints;
        private double ymax,ymin, xmax,xmin, ypmax,ypmin, x[],y[],v[]; 
        private int xx[], yy[], yen[]; // x values, y values and "en" values

        private Trans_State state;

	
	private boolean DirtyFlag;

	
	public DrawPalette(Trans_State sd){
	  state = sd;	
		setBackground(bgcolor);
      	width = state.s300;
		height = state.s300;
	    palette_width = state.s20;
		palette_height = state.s350;
        LeftMargin= state.s5; 
  	    RightMargin=state.s20;
  	    TopMargin= state.s10;
  	    BottomMargin=state.s10;
  	    LeftImageIndent=state.s5;
  	    LeftPaletteIndent=state.s27;
	    // Nx and Ny stay at 300 whatever the scaling, so w is always 301 x 301.
	    Nx=300;
    	Ny=300; 

    new_width = width;
    rgbPixels = new int[ (width + 1) * (height + 1) ];
    rgb_palette_Pixels = new int[palette_width*palette_height];
	colorArray = new Color[1024];
	colorArray2 = new Color[1024];

	DirtyFlag = true;
        xmin = 0.0; ymax = 1.0; ymin = -1.0;
        ypmax = 1.0; ypmin = 0.0; 
	// The copy loop below reads up to state.pulse[Nt], so pulse needs at least Nt+1 entries.
	Npoints = state.Nt / Nratio + 1;
	   // create space for all of the data below
        try {
            x = new double[Npoints];
            y = new double[Npoints];
            xx = new int[Npoints];  
            yy = new int[Npoints];
            yen = new int[Npoints];
        }
        catch(Exception e){e.printStackTrace();} 
        
 	   // stuff x and y with THEIR data
	for (int i = 0; i<x.length; i++) {
	    x[i] = i;
	    y[i] = state.pulse[i*Nratio];
        }

            w = new double[Nx + 1][Ny + 1];
	    imax = state.palettereference;

    }

	public void paint( Graphics g) {
		drawPalette(g);
	}

	private void drawImage(Graphics g)
	{
 		g.drawImage(im, LeftImageIndent, (getSize().height-29-height)/2, this);
	}
	
	private void drawPalette(Graphics g)
	{
     	g.getFontMetrics();
    	int k, p;
		int i,j;
    // Builds the same three tables that DrawCurrent2 builds into colorArray: 16-step bands for
    // coarse threshold, 8-step bands for fine threshold, and a smooth ramp otherwise.
    if ( state.IsThreshold)
    { if (state.IsCoarser)
    {	
	    for(i=0;i<247;i++){
	      colorArray2[i] = new Color(0,0,255);
	    }
	    for(i=247;i<503;i++){
          colorArray2[i] = new Color((i-247)/16*16,(i-247)/16*16,255) ;
        }
		for(i=503;i<520;i++){
          colorArray2[i] = new Color(255,255,255) ;
        }
      
      for(i=520;i< 776;i++){
          colorArray2[i] = new Color(255,247-(i-520)/16*16,247-(i-520)/16*16);
      }     
      for(i=776;i< 1024;i++){
       colorArray2[i] = new Color(255,0,0);
      }
    }
    else
    {
	    for(i=0;i<251;i++){
	      colorArray2[i] = new Color(0,0,255);
	    }
	    for(i=251;i<507;i++){
          colorArray2[i] = new Color((i-251)/8*8,(i-251)/8*8,255) ;
        }
		for(i=507;i<516;i++){
          colorArray2[i] = new Color(255,255,255) ;
        }
      
      for(i=516;i< 772;i++){
          colorArray2[i] = new Color(255,251-(i-516)/8*8,251-(i-516)/8*8);
      }     
      for(i=772;i< 1024;i++){
       colorArray2[i] = new Color(255,0,0);
      }    
    }     	
    }
    else // IsThreshold is FALSE
    {
	    for(i=0;i<256;i++){
	      colorArray2[i] = new Color(0,0,255);
	    }
	    for(i=256;i<512;i++){
          colorArray2[i] = new Color(i-256,i-256,255) ;
        }
	      for(i=512;i<768;i++){
                colorArray2[i] = new Color(255,255-(i-512),255-(i-512));
              }
	      for(i=768;i< 1024;i++){
                colorArray2[i] = new Color(255,0,0);
              }
     	
    }// END if IsThreshold
		for (i = 0; i < palette_width; i++)
		{
		    for (j = 0; j < palette_height; j++)
			{
			// Maps row j linearly onto the 1024 entries, with the top row at 1023 and the bottom
			// row at 0. With palette_height 350, row 175 gives 174*1023/349 = 510, in the white
			// middle. palette_height must exceed 1 or this divides by zero.
			k = (palette_height - 1 - j) * 1023 / (palette_height - 1);
	    if(k<0) k=0;
	    if(k>1023) k=1023;
			// top row maps to the highest palette entry
			rgb_palette_Pixels[j*palette_width+i] = colorArray2[k].getRGB(); 
			}
		}
    	g.setFont( new Font("SansSerif",Font.PLAIN,state.font11));
 		p = state.s15;
		// A scan length of palette_width matches the j*palette_width+i layout written above.
		im_palette = this.createImage(new MemoryImageSource( palette_width, palette_height, rgb_palette_Pixels, 0, palette_width));
		// Everything is shifted left by p (state.s15), and the strip is centred vertically.
		g.drawImage(im_palette,LeftPaletteIndent-p, (getSize().height-palette_height)/2, this);
		g.setColor( Color.white);
		g.drawString( "-max", LeftPaletteIndent+palette_width-state.s25-p, (getSize().height+palette_height)/2+state.s14);
		g.drawString( "max",LeftPaletteIndent+palette_width-state.s22-p, (getSize().height-palette_height)/2-state.s8);
		// A one-pixel frame around the strip, followed by tick marks and the 0 label at its
		// vertical centre, where the white middle of the table sits.
		g.drawRect( LeftPaletteIndent-1-p, getSize().height/2-palette_height/2-1, palette_width+1, 1+palette_height);

		g.drawLine( LeftPaletteIndent+palette_width-p, getSize().height/2, LeftPaletteIndent+palette_width+5-p, getSize().height/2);
		g.drawLine( LeftPaletteIndent-p, getSize().height/2, LeftPaletteIndent-5-p, getSize().height/2);
		g.drawString( "0", LeftPaletteIndent+palette_width+state.s5-p, getSize().height/2+state.s3);
	}

	private void drawCanvas(Graphics g)
	{
  		g.setColor(bgcolor.darker());
		  g.fillRect(0,getSize().height - 2, getSize().width, 2);
        g.fillRect(getSize().width - 2, 0, 2, getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height -1);
        g.fillRect(0,0,getSize().width - 2, 2);
	}

	public void setDirtyFlag(boolean flag){
		DirtyFlag = flag;
	}

	/**
	 * The buffer here is sized with height rather than width; val must be positive.
	 */
	public void setWidth(double val){
		new_width = (int)(width/val);
		rgbPixels = new int[(int)(width/val * height)];

	}

   /**
    * Overrides Canvas.update so the canvas is not cleared before the scale is drawn again.
    */
   public void update(Graphics g) {
		drawPalette(g);
       	}

}
