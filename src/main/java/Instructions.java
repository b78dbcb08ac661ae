/*
 * Shows a help panel with a CLOSE button, two headed lists of bullet points and a credit block
 * near the bottom edge. The bullet image is loaded and scaled once at construction. paint draws
 * everything into an off-screen image through drawCanvas and then copies that image to the screen.
 * All positions and font sizes come from the scaled fields of the shared Trans_State.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Instructions extends Panel
{
   /**
    * Shared scaled sizes (s20, font12 and the like) and the sfactor used for the bullet; it must
    * be assigned before getImages runs.
    */
   Trans_State s;

   private static final Color bgcolor = Color.white;
   public TextField epsilon;
   private Paint paint;
   /**
    * The off-screen image and its Graphics are created together on the first paint and reused for
    * every later paint.
    */
   private Image im;
   private Graphics buf;
   public Button bclose;

   private BufferedImage bullet;

   public Instructions(Trans_State ss)
   {
      s=ss;
      setLayout(null);
      // Runs after s is set because the scaling reads s.sfactor.
      getImages();
      setBackground(bgcolor);

	   bclose = new Button("CLOSE");

	   bclose.setFont(new Font("SansSerif", Font.PLAIN, s.font12));

      bclose.setBackground(new Color(255,255,255));

      add(bclose);

	   int bx = s.s500;
	   int by = s.s400+s.s55;
      int dx = s.s70;
      int dy = s.s27;

      bclose.setBounds(bx, by, dx, dy);

      // The gray panel is one pixel larger than the button on each side and the black one is two
      // pixels larger. AWT paints components added earlier on top, so the button covers the gray
      // panel and the gray panel covers the black one, which leaves a two-line frame.
      Panel p = new Panel();
      p.setBackground(Color.lightGray);
      add(p);
      p.setBounds(bx-1, by-1, dx+2, dy+2);

	   Panel pn1 = new Panel();
      pn1.setBackground(Color.black);
      add(pn1);
      pn1.setBounds(bx-2, by-2, dx+4, dy+4);
   }

   private void getImages()
   {
         //Bullet
   	   try
   	   {
           BufferedImage bullet0 =  ImageIO.read(getClass().getResource("bullet.png"));
       
           // Scales each side by sfactor and truncates the result, so a 16 by 16 source with
           // sfactor 1.5 becomes 24 by 24.
           int bw = (int) (s.sfactor* bullet0.getWidth());
           int bh = (int) (s.sfactor* bullet0.getHeight());
           // The target has no alpha channel, so the scaled bullet is drawn opaque.
           bullet = new BufferedImage(bw,bh, BufferedImage.TYPE_INT_RGB);

           Graphics2D bb = bullet.createGraphics();
           bb.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
           bb.drawImage(bullet0, 0, 0, bw, bh, 0, 0, bullet0.getWidth(), bullet0.getHeight(), null);
           bb.dispose(); 
   	   }		
        catch(IOException e) 
   	    { e.printStackTrace();   };
   }

   public void paint(Graphics g)
   {
      // The buffer takes the panel size at the first paint, and later resizes keep that size.
      if ( im == null )
      {
   		im = createImage(getSize().width,getSize().height);
     		buf = im.getGraphics();

   		drawCanvas( buf );

      }
   	else
   		drawCanvas( buf );

   	g.drawImage(im,0,0, null);

   }

   /**
    * Calls paint directly and skips the default background clear, since paint covers the panel
    * with the off-screen image anyway.
    */
   public void update(Graphics g)
   {
   		paint(g);
   }

   /**
    * Wipes the visible area and then queues a repaint, which rebuilds the buffer through
    * drawCanvas.
    */
   public void clear()
   {
      Graphics g = getGraphics();
      g.clearRect(0, 0, getSize().width, getSize().height);
      g.dispose();
      repaint();
   }

    public void drawCanvas( Graphics g)
    {
    	Graphics2D g2 = (Graphics2D)g;
		  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

   	   g.clearRect(0, 0, getSize().width-1, getSize().height-1);

        int x0 = s.s20;
        int y0 = s.s90;
        int yp = 0;

	   g.setColor(Color.black);

	   g.setFont(new Font("SansSerif", Font.BOLD, s.font18));
	   g.drawString("Instructions",x0,s.s40);

		g.setColor(Color.red);
		g.setFont(new Font("SansSerif", Font.BOLD, s.font15));
   	g.drawString("Input",x0,y0);

	   g.setColor(Color.black);
	   g.setFont(new Font("SansSerif", Font.PLAIN, s.font14));
      int dy = s.s25;

      // Each bullet's bottom edge sits on the text baseline, and the text starts right after the
      // bullet's width. With y0 90 and dy 25, the first item's baseline is 140, so a 12-pixel
      // bullet starts at 128.
      g.drawImage(bullet,x0,y0+2*dy-bullet.getHeight(),this);
	   STR.displayString(" Plot Range: The spatial dimension (in units of \u03BB) of the display plane", g, x0+bullet.getWidth(), y0+2*dy);

      g.drawImage(bullet,x0,y0+3*dy-bullet.getHeight(),this);
 	   STR.displayString(" Choice of Horizontal (x-y) or Vertical Plane", g, x0+bullet.getWidth(), y0+3*dy);
	   
      g.drawImage(bullet,x0,y0+4*dy-bullet.getHeight(),this);
	   STR.displayString(" Choice of E*subscript*\u03B8*end-subscript* (exact solution) or E*subscript*\u03B8FF*end-subscript* (far-field approximation)", g, x0+bullet.getWidth(), y0+4*dy);

		g.setColor(Color.red);
		g.setFont(new Font("SansSerif", Font.BOLD, s.font15));
      // The second heading sits seven rows below y0, which leaves space after the Input items on
      // rows two to four.
      yp = y0+7*dy;
   	g.drawString("Displayed Information",x0,yp);

	   g.setColor(Color.black);
	   g.setFont(new Font("SansSerif", Font.PLAIN, s.font14));

      yp += s.s40;
      g.drawImage(bullet,x0,yp-bullet.getHeight(),this);
      STR.displayString(" 2-D patterns of E*subscript*\u03B8*end-subscript* and H*subscript*\u03C6*end-subscript*, in the Horizontal and Vertical planes", g, x0+bullet.getWidth(), yp);

      g.drawImage(bullet,x0,yp+dy-bullet.getHeight(),this);
      STR.displayString(" Dynamic simulation of how E*subscript*\u03B8*end-subscript*, H*subscript*\u03C6*end-subscript*, and the current I(t), vary with time", g, x0+bullet.getWidth(), yp+dy);

      drawCopyRight(g);
        
    }

   public void drawCopyRight(Graphics g)
   {
	   int bs = s.s20;
	   // The credit block is anchored s75 above the bottom edge, with its three text rows at bs
	   // steps below that point.
	   int dy = getSize().height-s.s75;
	   int px = 0;

	   g.setColor(Color.black);
	   g.setFont(new Font("SansSerif", Font.PLAIN, s.font13));
	   FontMetrics fm = g.getFontMetrics();

	   g.drawString("Applet Design: Alex Morgan", px+s.s15, dy+bs);
     
      STR.displayString("Interactive Java*superscript*TM*end-superscript* platform:  www.fieldsim.example", g, px+s.s15, dy+2*bs);
      
  	   // The width is measured on the text without the star-delimited markers that are passed to
  	   // displayString, plus s10 of padding. It sets where the corner line turns down.
  	   int e1 = fm.stringWidth("Interactive JavaTM platform:  www.fieldsim.example")+s.s10;

  	   g.drawString("All Rights Reserved", px+s.s15, dy+3*bs);

	   // Draws an L shape: a horizontal rule just above the first row, from x 0 to s15+e1+s10,
	   // then a vertical rule down to dy+4*bs. With e1 at 310 and s15 and s10 at 15 and 10, the
	   // corner falls at x 335.
	   g.drawLine(px, dy+s.s5, px+s.s15+e1+s.s10, dy+s.s5);
	   g.drawLine(px+s.s15+e1+s.s10, dy+s.s5, px+s.s15+e1+s.s10,dy+4*bs);

   }
}
