/*
 * Renders four 300 x 300 field panels from the shared Trans_State as one false-colour image: Ey
 * top-left, Er top-right, Ex bottom-left and Ey minus Ex bottom-right. The constructor samples
 * state.pulse into the x and y arrays and fills a 1024-entry palette chosen by state.IsThreshold,
 * and redopalette can rebuild that palette later from the same flags. On each paint or update, the
 * fields are clipped to +-300 and mapped to palette indices in an int array. The panel centres and
 * separator bars are marked in the same array, which a MemoryImageSource turns into an image.
 * setWidth changes the row stride and reallocates that array for the next draw.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

public class Draw2DCanvas extends Canvas {

	private static final Color bgcolor = new Color(0,0,0);
	private static final Color acolor = new Color(152,152,152); // axis color
	private static final Color ccolor = new Color(230, 230,230); // zerocrossing
	                                      // color
	private Image im; // image form the progress plot
	public int imax; // scaling factor for plotting
	public int is_new;
	private Image im_palette; // image form the palette
	private MemoryImageSource mis; // space allocated for the Image
	private int rgbPixels[]; // array storage for pixel data.
	private int [] rgb_palette_Pixels;  
	private int new_width;
	private Color [] colorArray;
	private Color [] colorArray2;

	private static final int width          = 606;
	private static final int height         = 606;
	private static final int palette_width  = 20;
	private static final int palette_height = 500;
	
	private static final int LeftMargin         = 10;
	private static final int RightMargin        = 20;
	private static final int TopMargin          = 10;
	private static final int BottomMargin       = 10;
	
	private static final int LeftImageIndent    = 5;
	private static final int LeftPaletteIndent  = 670; 
	
	/**
	 * Grid size of each panel: the 606-pixel image holds two 300-pixel panels plus a 6-pixel
	 * separator in each direction, with row and column 0 left over.
	 */
	private int Nx = 300;
	private int Ny = 300;
	/**
	 * Step through state.pulse when filling y.
	 */
	private int Nratio = 1;
	
    private double[][] w;              // data array
    private int Npoints;               // number of points
    private double ymax, ymin, xmax, xmin, ypmax, ypmin;  // orig. data scales
    private double [] x;               // x coords of orig_data
    private double [] y;               // y coords of orig_data
    private double [] v;               // the field data
	private int [] xx, yy, yen;               // integer coords

	private Trans_State state; // the state object
	private boolean DirtyFlag; // signal redraw of data ?

	public Draw2DCanvas(Trans_State state) {
		// Get data
		this.state = state;
		this.setBackground(bgcolor);
		
		// 607 x 607 pixels are written by updatePixels, one row per stride of 607
		new_width = width + 1;
		rgbPixels = new int[(width+1)*(height+1)];
		rgb_palette_Pixels  = new int[palette_width*palette_height];
		colorArray = new Color[1024];
		colorArray2= new Color[1024];

		DirtyFlag = true;

		xmin = 0.0;
		ymax = 1.0;
		ymin = -ymax;
		ypmax = ymax;
		ypmin = 0.0;
		// Takes one point per Nratio-th pulse sample up to state.Nt, so with Nratio 1 state.pulse
		// needs at least Nt+1 entries.
		this.Npoints = state.Nt/Nratio + 1;

		try {
			x = new double[Npoints];
			y = new double[Npoints];
			xx = new int[Npoints];
			yy = new int[Npoints];
			yen = new int[Npoints];
		} catch (Exception e ) {
			e.printStackTrace();
		}
		for (int i = 0; i < x.length; i++) {
			x[i] = i;
			y[i] = state.pulse[i*Nratio];
		}

//////////// set up colors ///////////////////
		w = new double[Nx+1][Ny+1];
		imax = state.palettereference;
		
        // color function 1
        if (state.IsThreshold) {
            // Threshold palette: solid blue up to 246, then a fade from blue to white in flat
            // 16-wide steps (i=300 gives (300-247)/16*16 = 48 for red and green). A white band
            // covers 503..519, followed by the mirror fade to red and solid red from 776, which
            // gives visible bands.
            for (int i = 0; i < 247; i++) {
                colorArray[i] = new Color(0, 0, 255);
            }
            for (int i = 247; i < 503; i++) {
                colorArray[i] = new Color((i - 247)/16*16, (i - 247)/16*16, 255);
            }
            for (int i = 503; i < 520; i++) {
              colorArray[i] = new Color(255, 255, 255);
            }
            for (int i = 520; i < 776; i++) {
                colorArray[i] = new Color(255, 240 - (i - 520)/16*16, 240 - (i - 520)/16*16);  
            }
            for (int i = 776; i < 1024; i++) {
                colorArray[i] = new Color(255, 0, 0);
            }
        } else {
        	// color function 2 (with no peaks!)
        	for (int i = 0; i < 256; i++) {
        		// Smooth palette: indices 256..511 raise red and green by one per index toward
        		// white, and 512..767 lower green and blue back toward red, so white sits at
        		// 511/512.
        		colorArray[i] = new Color(0, 0, 255);
        	}
        	for (int i = 256; i < 512; i++) {
        		colorArray[i] = new Color(i-256, i-256, 255);
        	}
        	for (int i = 512; i < 768; i++) {
        		colorArray[i] = new Color(255, 255-(i-512), 255-(i-512));
        	}
        	for (int i = 768; i < 1024; i++) {
        		colorArray[i] = new Color(255, 0, 0);
        	}
        }  
		
	}

	/**
	 * Rebuilds colorArray in place from the current IsThreshold and IsCoarser flags; the change
	 * shows at the next updatePixels.
	 */
	public void redopalette() {
		
		if (state.IsThreshold) {
			if (!state.IsCoarser) {
				// Finer variant with 8-wide steps and a 9-entry white band at 507..515; the blue
				// side rises from 0 to 248 and the red side falls from 251 to 3.
				for (int i = 0; i < 251; i++) {
					colorArray[i] = new Color(0, 0, 255);
				}
				for (int i = 251; i < 507; i++) {
					colorArray[i] = new Color((i - 251)/8*8, (i - 251)/8*8, 255);
				}
				for (int i = 507; i < 516; i++) {
					colorArray[i] = new Color(255, 255, 255);
				}
				for (int i = 516; i < 772; i++) {
					colorArray[i] = new Color(255,251 - (i - 516)/8*8,251 - (i - 516)/8*8);
				}
				for (int i = 772; i < 1024; i++) {
					colorArray[i] = new Color(255, 0, 0);
				}
			} else {
				// The coarse variant matches the constructor's threshold palette except that the
				// red fade starts at 247 instead of 240.
				for (int i = 0; i < 247; i++) {
					colorArray[i] = new Color(0, 0, 255);
				}
				for (int i = 247; i < 503; i++) {
					colorArray[i] = new Color((i - 247)/16*16, (i - 247)/16*16, 255);
			}
				for (int i = 503; i < 520; i++) {
					colorArray[i] = new Color(255, 255, 255);
			}
				for (int i = 520; i < 776; i++) {
					colorArray[i] = new Color(255, 247 - (i - 520)/16*16, 247 - (i - 520)/16*16);  
			}
				for (int i = 776; i < 1024; i++) {
					colorArray[i] = new Color(255, 0, 0);
				}
			}
		} else {
       	// color function 2 (with no peaks!)
       	for (int i = 0; i < 256; i++) {
            		colorArray[i] = new Color(0, 0, 255);
       	}
       	for (int i = 256; i < 512; i++) {
            		colorArray[i] = new Color(i-256, i-256, 255);
       	}
       	for (int i = 512; i < 768; i++) {
            		colorArray[i] = new Color(255, 255-(i-512), 255-(i-512));
       	}
       	for (int i = 768; i < 1024; i++) {
            		colorArray[i] = new Color(255, 0, 0);
       	}
		}
	}
	
	public void paint(Graphics g) {
       // Paint image
			updatePixels(g);	
	}

	private void updatePixels(Graphics g) {

		int i;
		// Local 607 x 607 matrix indexed [column][row]. Cells not written below stay 0.0, the
		// middle of the clipped range; this includes row and column 0.
		double [][] dataM = new double[width+1][height+1]; 

		int yOffset = Ny + 6;
		int xOffset = Nx + 6;

		// Every value is clipped to +-300 before the colour lookup.
		double dataMin = -300.0;
		double dataMax = 300.0;

		
				
		// Ey
		for (int ix = 1; ix < Nx+1; ix++) {
			for (int iy = 1; iy < Ny+1; iy++) {
				dataM[ix][iy] = state.Ey[ix][iy];
				if (dataM[ix][iy] > dataMax) dataM[ix][iy] = dataMax;
				if (dataM[ix][iy] < dataMin) dataM[ix][iy] = dataMin;
			}
		}
		// Ex
		for (int ix = 1; ix < Nx+1; ix++) {
			for (int iy = 1; iy < Ny+1; iy++) {
				// Ex goes in the lower panel at rows 307..606 (yOffset 306 plus 1..300).
				dataM[ix][iy+yOffset] = state.Ex[ix][iy];
				if (dataM[ix][iy+yOffset] > dataMax) dataM[ix][iy+yOffset] = dataMax;
				if (dataM[ix][iy+yOffset] < dataMin) dataM[ix][iy+yOffset] = dataMin;
			}
		}
		// Er
		for (int ix = 1; ix < Nx+1; ix++) {
			for (int iy = 1; iy < Ny+1; iy++) {
				// Er goes in the right panel at columns 307..606.
				dataM[ix+xOffset][iy] = state.Er[ix][iy];
				if (dataM[ix+xOffset][iy] > dataMax) dataM[ix+xOffset][iy] = dataMax;
				if (dataM[ix+xOffset][iy] < dataMin) dataM[ix+xOffset][iy] = dataMin;
			}
		}
		// Ey - Ex
		for (int ix = 1; ix < Nx+1; ix++) {
			for (int iy = 1; iy < Ny+1; iy++) {
				// The lower-right panel shows the pointwise difference, clipped like the others.
				dataM[ix+xOffset][iy+yOffset] = state.Ey[ix][iy] - state.Ex[ix][iy];
				if (dataM[ix+xOffset][iy+yOffset] > dataMax) dataM[ix+xOffset][iy+yOffset] = dataMax;
				if (dataM[ix+xOffset][iy+yOffset] < dataMin) dataM[ix+xOffset][iy+yOffset] = dataMin;
			}
		}		
				
		for (int ix = 0; ix < width+1; ix++) {
			for (int iy = 0; iy < height+1; iy++) {				
				// The clipped value and the bounds 1023..0 and 300..-300 go to MaestroA.mapper.
				// Its result indexes colorArray directly, so it has to fall in 0..1023.
				i  = (int)MaestroA.mapper(dataM[ix][iy], 1023.0, 0.0, dataMax, dataMin); 
				// Writes row iy at stride new_width; the default 607 holds columns 0..606.
				rgbPixels[iy*new_width + ix] = colorArray[i].getRGB();
			}
		}
		// draw a white dot at each of the 4 centers
		rgbPixels[(Ny/2)*new_width + Nx/2] = new Color(255,255,255).getRGB();
		// 3*Ny/2 + 6 = 456 is 150 + 306, the centre of the offset panels.
		rgbPixels[(3*Ny/2 + 6)*new_width + 3*Nx/2 + 6] = new Color(255,255,255).getRGB();
		rgbPixels[(3*Ny/2 + 6)*new_width + Nx/2] = new Color(255,255,255).getRGB();
		rgbPixels[(Ny/2)*new_width + 3*Nx/2 + 6] = new Color(255,255,255).getRGB();

		// draw black rectangles to separate fields
		// first horizontal bar
		for (int ix=0; ix<width+1; ix++) {
			// Rows 301..306 (Ny+1 through yOffset) are painted black across the full width,
			// covering the zero cells between the top and bottom panels.
			for (int iy=(Ny+1); iy<yOffset+1; iy++) {
				rgbPixels[iy*new_width + ix] = new Color(0,0,0).getRGB();
			}
		}
		// vertical bar
		for (int ix= (Nx+1); ix<xOffset+1; ix++) {
			// Columns 301..306 are painted black over every row, separating the left and right
			// panels.
			for (int iy=0; iy<height+1; iy++) {
				rgbPixels[iy*new_width + ix] = new Color(0,0,0).getRGB();
			}
		}		

		dataM=null; // free up some memory space
		// Sign the Image
		mis = new MemoryImageSource(new_width,height,rgbPixels,0,
				new_width);
		// Animated mode keeps the image's consumers attached, so the newPixels call in update()
		// can send the pixels again.
		mis.setAnimated(true);
		mis.setFullBufferUpdates(false);

		// A new Image is created from the source on every call.
		im = createImage(mis);
		// Centred vertically: a 700-pixel-tall canvas gives (700-606)/2 = 47.
		g.drawImage(im, LeftImageIndent, (getSize().height-height)/2, this);
	}

	private void drawImage(Graphics g) {
		g.drawImage(im, LeftImageIndent, (getSize().height-height)/2, this);
	}

	private void drawPalette(Graphics g) {
		            
			
			int indx;

			
			
	        // color function 2 (with no peaks!)
	        	for (int ix = 0; ix < 256; ix++) {
	            		// colorArray2 always gets the smooth palette, whatever IsThreshold is.
	            		colorArray2[ix] = new Color(0, 0, 255);
	        	}
	        	for (int ix = 256; ix < 512; ix++) {
	            		colorArray2[ix] = new Color(ix-256, ix-256, 255);
	        	}
	        	for (int ix = 512; ix < 768; ix++) {
	            		colorArray2[ix] = new Color(255, 255-(ix-512), 255-(ix-512));
	        	}
	        	for (int ix = 768; ix < 1024; ix++) {
	            		colorArray2[ix] = new Color(255, 0, 0);
	        	}
		    // each column runs from max at the top row to -max at the bottom row
			for (int jp=0; jp<palette_width; jp++) {
				for (int ip=0; ip<palette_height; ip++) {
					// ip 0 gives 499*1023/499 = 1023 and ip 499 gives 0, so the strip is red at
					// the top and blue at the bottom.
					indx = ((palette_height-1-ip)*1023)/((palette_height-1));
                    if (indx < 0) indx=0;
                    if (indx > 1023) indx=1023;
					rgb_palette_Pixels[ip*palette_width + jp] = 
						colorArray2[indx].getRGB();
				}
			}
		int indent = 15; // shift the palette to the left
		im_palette = createImage(
						new MemoryImageSource(palette_width,palette_height,
						rgb_palette_Pixels,0,palette_width));
		g.drawImage(im_palette,
				LeftPaletteIndent - indent ,(getSize().height-height)/2,this);
		// Labels and border use fixed x positions, less the 15-pixel indent: 648 and 653 for the
		// labels and 654 for the border.
		g.drawString("-max" ,663-indent, getSize().height - BottomMargin - 18);
		g.drawString("max" ,668-indent, getSize().height/2-303-5);
		g.drawRect (669-indent,getSize().height/2-303-1, palette_width+1,palette_height+1);
				
	}
	private void drawLabels(Graphics g) {
		// Set the color back to black and draw a title
		g.setFont(new Font("SansSerif", Font.PLAIN, 14));
		FontMetrics fm = g.getFontMetrics();        
		g.setColor(Color.black);
		// The title is centred by subtracting its measured width from the canvas width, and y 20
		// is its baseline.
		g.drawString("Poynting Vector Magnitude", (getSize().width -
		fm.stringWidth("Poynting Vector Magnitude"))/2, 20);
	}

	private void drawLabels2(Graphics g) {

			g.setFont(new Font("SansSerif", Font.BOLD, 12));

			// Erase the label strip at the bottom
			g.clearRect(100, getSize().height-20, getSize().width-200, 17);

	}

	private void drawCanvas(Graphics g) {
		// Draw a border around the window
		g.setColor(bgcolor.darker());
		// Two-pixel bevel: darker strips along the bottom and right, brighter ones along the left
		// and top.
		g.fillRect(0,getSize().height-2,getSize().width,2);
		g.fillRect(getSize().width-2,0,2,getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0,0,2,getSize().height-1);
		g.fillRect(0,0,getSize().width-2,2);
	}
	
	private void drawAxis(Graphics g) {
		// Draw axis
		g.setColor(Color.black);
		
		// With Nx = Ny = 300 this runs from (450, 450) to (600, 450) in canvas coordinates, which
		// are not shifted by LeftImageIndent.
		g.drawLine(Nx + Nx/2, Ny + Ny/2, 2*Nx, Ny + Ny/2);
	}

	public void setDirtyFlag(boolean set) {
		DirtyFlag = set;
	}	
	
	public void setWidth(double zoom) {
		
		// Zoom above 1 narrows the row stride; the buffer keeps room for the last row's 607 columns.
		new_width = (int)((width+1)/zoom);
		rgbPixels = new int[(new_width+1)*(height+1)];
	}

	// Override update to avoid background-> foreground flashing
	public void update (Graphics g) {
        // updatePixels draws the frame and creates mis, so it must run before newPixels; the image
        // is then drawn a second time.
        updatePixels(g);
        mis.newPixels(0,0,new_width,height);
		drawImage(g);
	}
}
