/*
 * Paints an animated picture of a dipole on a white AWT canvas. It draws two charge circles whose
 * tint follows state.Dipole_Charge, plus and minus markers beside them, a bracket with labels, and
 * an arrow between the circles whose length, thickness and colour follow state.Dipole_Current. The
 * constructor copies pulse samples from the shared Trans_State and builds a 1024-entry colour
 * table; redopalette rebuilds that table from the current IsThreshold and IsCoarser flags. paint
 * and update both go through updatePixels, and the fields go, previous and previous_charge carry
 * values from one repaint to the next.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.MemoryImageSource;

public class DrawCurrent2 extends Canvas{
    private static final Color bgcolor=new Color(255,255,255);
    private static final Color acolor=new Color(152,152,152);
    private static final Color ccolor=new Color(230,230,230);     

 	private Image im;

    public double previous;

    public int imax;
    public int is_new; 

 	private Image im_palette;

    private MemoryImageSource mis;
    private int[] rgbPixels;
    private int[] rgb_palette_Pixels;
    private int new_width;
    private Color[] colorArray, colorArray2;
    
    private static final int 
	   width = 206,
	   height = 206,
	   palette_width = 20,
	   palette_height = 500,
  	   LeftMargin= 10, 
  	   RightMargin=20,
  	   TopMargin= 10,
  	   BottomMargin=10,
  	   LeftImageIndent=5,
  	   LeftPaletteIndent=670;

    /**
     * Nx sets the drawing scale in updatePixels, with the centre at Nx/2, and sizes w; Nratio is
     * the stride used when sampling state.pulse.
     */
    private int Nx=200, Ny=200, Nratio=1;
    public double previous_charge;
	private double w[][];

		/**
		 * go records which marker layout was drawn last: 1 after a positive charge and 0 after a
		 * negative one, so the next frame knows which strokes to erase.
		 */
		private int go = 0, Npoints;
        private double ymax,ymin, xmax,xmin, ypmax,ypmin, x[],y[],v[]; 
        private int xx[], yy[], yen[]; // x values, y values and "en" values

        private Trans_State state;
	
	private boolean DirtyFlag;

	
	public DrawCurrent2(Trans_State sd){
   	state = sd;	
		setBackground(bgcolor);
    new_width = width;
    // One extra row and column beyond 206 x 206, so the buffer covers the new_width x width image
    // that updatePixels builds before any setWidth call.
    rgbPixels = new int[(width + 1) * (height + 1)];
    rgb_palette_Pixels = new int[palette_width*palette_height];
	  colorArray = new Color[1024];
	  colorArray2 = new Color[1024];

          previous_charge = state.Dipole_Charge;
	DirtyFlag = true;
        xmin = 0.0; ymax = 1.0; ymin = -1.0;
        ypmax = 1.0; ypmin = 0.0;

        
	// With Nratio 1 this is Nt+1 points, and the copy loop reads up to state.pulse[Nt], so pulse
	// must hold at least Nt+1 entries.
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
    // Threshold palette: indices 0-246 are solid blue, 247-502 rise toward white in steps of 16
    // (i=263 gives (16,16,255)), 503-519 are pure white, 520-775 fall from (255,247,247) to
    // (255,7,7), and the rest are solid red.
    if ( state.IsThreshold)
    {
	    // coarse threshold palette: blue, graded steps, white band, graded steps, red
	    for(int i=0;i<247;i++){
	      colorArray[i] = new Color(0,0,255);
	    }
	    for(int i=247;i<503;i++){
          colorArray[i] = new Color((i-247)/16*16,(i-247)/16*16,255) ;
        }
		for(int i=503;i<520;i++){
          colorArray[i] = new Color(255,255,255) ;
        }
        for(int i=520;i< 776;i++){
          colorArray[i] = new Color(255,247-(i-520)/16*16,247-(i-520)/16*16);
        }     
	      for(int i=776;i< 1024;i++){
                colorArray[i] = new Color(255,0,0);
              }
    	
    }
    else // IsThreshold is FALSE
    {
	    // Smooth palette: blue, then a linear ramp to white over 256 entries (index 384 gives
	    // (128,128,255)), then a linear ramp to red, then red.
	    for(int i=0;i<256;i++){
	      colorArray[i] = new Color(0,0,255);
	    }
	    for(int i=256;i<512;i++){
          colorArray[i] = new Color(i-256,i-256,255) ;
        }
	      for(int i=512;i<768;i++){
                colorArray[i] = new Color(255,255-(i-512),255-(i-512));
              }
	      for(int i=768;i< 1024;i++){
                colorArray[i] = new Color(255,0,0);
              }
     	
    }// END if IsThreshold
    
    }

  /**
   * Rebuilds colorArray in place. The fine threshold variant uses steps of 8, giving 32 bands per
   * ramp and a narrower white band at 507-515; IsCoarser selects the same 16-step table the
   * constructor builds.
   */
  public void redopalette()
  {
    if ( state.IsThreshold)
    {
    	if (!state.IsCoarser)
			{    	
	    for(int i=0;i<251;i++){
	      colorArray[i] = new Color(0,0,255);
	    }
	    for(int i=251;i<507;i++){
          colorArray[i] = new Color((i-251)/8*8,(i-251)/8*8,255) ;
        }
		for(int i=507;i<516;i++){
          colorArray[i] = new Color(255,255,255) ;
        }
        for(int i=516;i< 772;i++){
          colorArray[i] = new Color(255,251-(i-516)/8*8,251-(i-516)/8*8);
        }     
	      for(int i=772;i< 1024;i++){
                colorArray[i] = new Color(255,0,0);
              }
      }
      else
      {
	    for(int i=0;i<247;i++){
	      colorArray[i] = new Color(0,0,255);
	    }
	    for(int i=247;i<503;i++){
          colorArray[i] = new Color((i-247)/16*16,(i-247)/16*16,255) ;
        }
		for(int i=503;i<520;i++){
          colorArray[i] = new Color(255,255,255) ;
        }
        for(int i=520;i< 776;i++){
          colorArray[i] = new Color(255,247-(i-520)/16*16,247-(i-520)/16*16);
        }     
	      for(int i=776;i< 1024;i++){
                colorArray[i] = new Color(255,0,0);
              }
      }    	
    }
    else // IsThreshold is FALSE
    {
	    for(int i=0;i<256;i++){
	      colorArray[i] = new Color(0,0,255);
	    }
	    for(int i=256;i<512;i++){
          colorArray[i] = new Color(i-256,i-256,255) ;
        }
	      for(int i=512;i<768;i++){
                colorArray[i] = new Color(255,255-(i-512),255-(i-512));
              }
	      for(int i=768;i< 1024;i++){
                colorArray[i] = new Color(255,0,0);
              }
     	
    }// END if IsThreshold
    
  }	      	


	public void paint( Graphics g) {
		updatePixels(g);
	}

	private void updatePixels(Graphics g)
	{  	Graphics2D g2d = (Graphics2D) g;

		Color cFar = new Color(255,255,255);
		Color cNear = new Color(255,255,255);
		// With Nx=200, Size is about 26.7 and R about 16.7, and the centre (a,b) is (100,100), so
		// the upper circle sits near y=49.7 and the lower one near y=150.3.
		double dWidth = Nx;
		double Size = dWidth*4./30.;
		double Current = -Size*state.Dipole_Current;
	    double a = Nx/2.;
    	double b = Nx/2.;
    	double R = Nx*25./300.;
	   	double yRtop = b - Size - R - 7.;
	   	double yRbot = b + Size + R + 7.;

    	g.setColor(Color.black);
    	// (int)a is cast before the multiply, so these are integer columns: the bracket ends run
    	// from x=130 to x=150, and the vertical bar is at x=140.
    	g.drawLine((int)a*13/10, (int)yRtop,(int)a*15/10,(int)yRtop);
    	g.drawLine((int)a*13/10, (int)yRbot,(int)a*15/10,(int)yRbot);
    	g.drawLine((int)a*14/10, (int)yRtop, (int)a*14/10, (int)yRbot);
    	MaestroG.drawArrow((int)a*14/10, (int)yRtop+10, 5, g);
    	MaestroG.drawArrow((int)a*14/10, (int)yRbot-10, 6, g);

    	g.setFont(new Font("SansSerif",Font.ITALIC,22));

		// Antialiasing is on only for the two text labels and is switched off again before the
		// circles, markers and arrow are drawn.
		g2d.setRenderingHint(
	        RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

    	g.setColor(Color.gray);

		g.drawString("Δ z", (int)a*15/10, (int)(yRtop+yRbot)/2);
		g.setFont(new Font("Serif",Font.ITALIC,22));
		g.drawString("I ( t )", (int)a*60/100, (int)(yRtop+yRbot)/2);

    	g2d.setRenderingHint(
    	RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);

		// Tint depth scales with the size of Dipole_Charge: at 0.5, (int)50 gives 255*50/100 =
		// 127, so the top circle is (255,127,127) and the bottom one (127,127,255); a negative
		// charge swaps them. The charge must stay between -1 and 1, because beyond that a
		// component drops below 0 and the Color constructor throws IllegalArgumentException.
		if ( state.Dipole_Charge >= 0. )// Color changes from charge value
	    {cFar = new Color(255,255 * (100 - (int)(state.Dipole_Charge*100) )/100,255 * (100 - (int)(state.Dipole_Charge*100) )/100);
 		cNear = new Color(255 * (100 - (int)(state.Dipole_Charge*100) )/100,255 * (100 - (int)(state.Dipole_Charge*100) )/100,255);
		}
		if ( state.Dipole_Charge < 0. )
		{
		cNear = new Color(255,255 * (100 + (int)(state.Dipole_Charge*100) )/100,255 * (100 + (int)(state.Dipole_Charge*100) )/100);
 		cFar = new Color(255 * (100 + (int)(state.Dipole_Charge*100) )/100,255 * (100 + (int)(state.Dipole_Charge*100) )/100,255);
		}		
		MaestroG.fillCircleThick( g, a, yRtop, R , 2, cFar);
		MaestroG.fillCircleThick( g, a, yRbot, R , 2, cNear);
		MaestroG.drawCircleThick( g, a, yRtop, R , 2, Color.gray);
		MaestroG.drawCircleThick( g, a, yRbot, R , 2, Color.gray);

		// sign markers drawn to the left of the charges
		int j = 80;
		// A positive charge puts a plus beside the top circle and a minus beside the bottom one,
		// 80 pixels left of centre. When go shows the opposite layout was drawn last, the 8-pixel
		// white strokes erase it first; being wider than the 5-pixel black strokes, they cover
		// them fully.
		if ( state.Dipole_Charge > 0.)
		{
				if (go == 0)
				{
				MaestroG.drawLineThick(g, a-10.-j, yRtop, a+10.-j, yRtop, 8,Color.white);
				MaestroG.drawLineThick(g, a-j, yRtop-10., a-j, yRtop+10., 8, Color.white);
				MaestroG.drawLineThick(g, a-10.-j, yRbot, a+10.-j, yRbot, 8,Color.white);
				MaestroG.drawLineThick(g, a-j, yRbot-10., a-j, yRbot+10., 8, Color.white);
				}
		MaestroG.drawLineThick(g, a-10.-j, yRtop, a+10.-j, yRtop, 5,Color.black);
		MaestroG.drawLineThick(g, a-j, yRtop-10., a-j, yRtop+10., 5, Color.black);
		MaestroG.drawLineThick(g, a-10.-j, yRbot, a+10.-j, yRbot, 5,Color.black);
		go = 1;
		}
		else
		if ( state.Dipole_Charge == 0. ) 
		  {
		  MaestroG.drawLineThick(g, a-10.-j, yRtop, a+10.-j, yRtop, 8,Color.white);
		  MaestroG.drawLineThick(g, a-j, yRtop-10., a-j, yRtop+10., 8, Color.white);
		  MaestroG.drawLineThick(g, a-10.-j, yRbot, a+10.-j, yRbot, 8,Color.white);
		  MaestroG.drawLineThick(g, a-j, yRbot-10., a-j, yRbot+10., 8, Color.white);
		  }
		else
			if ( state.Dipole_Charge < 0.)
			{
                                // A negative charge mirrors the layout: plus at the bottom, minus
                                // at the top.
                                if (go == 1)
                                {
				MaestroG.drawLineThick(g, a-10.-j, yRtop, a+10.-j, yRtop, 8,Color.white);
				MaestroG.drawLineThick(g, a-j, yRtop-10., a-j, yRtop+10., 8, Color.white);
				MaestroG.drawLineThick(g, a-10.-j, yRbot, a+10.-j, yRbot, 8,Color.white);
				MaestroG.drawLineThick(g, a-j, yRbot-10., a-j, yRbot+10., 8, Color.white);
				}
				
			MaestroG.drawLineThick(g, a-10.-j, yRbot, a+10.-j, yRbot, 5,Color.black);
			MaestroG.drawLineThick(g, a-j, yRbot-10., a-j, yRbot+10., 5, Color.black);
			MaestroG.drawLineThick(g, a-10.-j, yRtop, a+10.-j, yRtop, 5,Color.black);
			go = 0;
			}
			
	    previous_charge=state.Dipole_Charge;

// 	  Clear the dipole body before drawing the current arrow
	    g.setColor(Color.white);
	    // Blanks a 20-pixel column from b-Size-5 to b+Size+5, which holds the previous arrow and
	    // its head whenever the current's size is at most 1.
	    g.fillRect((int)a-10,(int)b-(int)Size-5,20,2*(int)Size+10);
		// Current is -Size*Dipole_Current, so for a positive current the head sits at b+Current,
		// above the centre, and its legs slant downward, making a red arrow that points up; at 0.5
		// the shaft runs from y=113.3 to y=86.7. Zero and negative currents take the blue branch,
		// where the head points down.
		if (state.Dipole_Current > 0.)
		{
		// Below 0.25 the arrow is 3 pixels thick with a small head; at or below 0.05 only the
		// shaft is drawn.
		if ( Math.abs(state.Dipole_Current) < .25 )
		{
	    MaestroG.drawLineThick(g, a, b-Current, a, b+Current, 3, Color.red);
		if ( Math.abs(state.Dipole_Current) > .05)
		{
		MaestroG.drawLineThick(g, a, b + Current, a - 2., b + Current + 4., 3, Color.red);
		MaestroG.drawLineThick(g, a, b + Current, a + 2., b + Current + 4., 3, Color.red);
		}
		}
		else
		{
	    MaestroG.drawLineThick(g, a, b-Current, a, b+Current, 5, Color.red);
		MaestroG.drawLineThick(g, a, b + Current, a - 4., b + Current + 8., 5, Color.red);
		MaestroG.drawLineThick(g, a, b + Current, a + 4., b + Current + 8., 5, Color.red);
		}
		}
		else
		{
		if ( Math.abs(state.Dipole_Current) < .25 )
		{
	    MaestroG.drawLineThick(g, a, b-Current, a, b+Current, 3, Color.blue);
		if ( Math.abs(state.Dipole_Current) > .05)
		{
		MaestroG.drawLineThick(g, a, b + Current, a - 2., b + Current - 4., 3, Color.blue);
		MaestroG.drawLineThick(g, a, b + Current, a + 2., b + Current - 4., 3, Color.blue);
		}
		}
		else
		{
	    MaestroG.drawLineThick(g, a, b-Current, a, b+Current, 5, Color.blue);
		MaestroG.drawLineThick(g, a, b + Current, a - 4., b + Current - 8., 5, Color.blue);
		MaestroG.drawLineThick(g, a, b + Current, a + 4., b + Current - 8., 5, Color.blue);
		}			
		}
	    // Holds the signed half-length of the arrow drawn in this frame.
	    previous=-Size*state.Dipole_Current;
	// The image is new_width wide and 206 tall with scan length new_width, so rgbPixels must hold
	// at least new_width*206 entries; setWidth sizes the buffer to keep that true.
	mis = new MemoryImageSource( new_width, width, 
						 rgbPixels, 0, new_width);
		mis.setAnimated(true);
		mis.setFullBufferUpdates(false);
		im = this.createImage(mis);
		// Placed LeftImageIndent pixels from the left and centred vertically on the canvas height.
		g.drawImage(im, LeftImageIndent, (getSize().height-width)/2, this);
	}
	
	private void drawImage(Graphics g)
	{
 		g.drawImage(im, LeftImageIndent, (getSize().height-width)/2, this);
	}

	private void drawLabels(Graphics g)
	{
		g.setFont(new Font("SansSerif",Font.PLAIN,14));
		FontMetrics fm = g.getFontMetrics();
		g.setColor(Color.black);
		g.drawString("", (getSize().width-fm.stringWidth(""))/2, 20);
	}

	private void drawLabels2(Graphics g)
	{
		g.setFont(new Font("SansSerif",Font.BOLD,12));
		g.getFontMetrics();
		// Clears a 17-pixel strip starting 20 pixels above the bottom edge, leaving 100 pixels on
		// each side.
		g.clearRect(100, getSize().height-20, getSize().width-200, 17);
	}

	private void drawCanvas(Graphics g)
	{
  		// Bevel border: darker 2-pixel edges on the bottom and right, brighter ones on the top and
  		// left.
  		g.setColor(bgcolor.darker());
		g.fillRect(0,getSize().height - 2, getSize().width, 2);
        g.fillRect(getSize().width - 2, 0, 2, getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height -1);
        g.fillRect(0,0,getSize().width - 2, 2);
	}
	
	private void drawAxis(Graphics g)
	{
   	    g.setColor(Color.black);
    	// With Nx=Ny=200 this is a horizontal line at y=300 from x=300 to x=400.
    	g.drawLine(Nx+Nx/2,Ny+Ny/2,2*Nx,Ny+Ny/2);
    }



	public void setDirtyFlag(boolean flag){
		DirtyFlag = flag;
	}

		/**
		 * val divides the image width: val=2 gives new_width 103 and a buffer of (int)(103.0*206)
		 * = 21218 entries, which is never smaller than new_width*206. val must be positive.
		 */
		public void setWidth(double val){
		new_width = (int)(width/val);
		rgbPixels = new int[(int)(width/val * width)];

	}


   /**
    * Overrides Canvas.update so the canvas is not cleared before each repaint; updatePixels relies
    * on its white strokes to erase earlier markers and arrows.
    */
   public void update(Graphics g) {
        	updatePixels(g);
       	}

}
