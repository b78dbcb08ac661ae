/*
 * Paints a fixed title bar: a gray body with a raised bevel on the outer edge, an inset bevel five
 * pixels in, and a light fill inside it. It then draws the first title string and a formatted
 * heading through MaestroG.titlespecial. Sizes and positions come from the shared Trans_State.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends Panel {

	private static final Color bgcolor = new Color(236,236,236);
	String titulo, titulo2;
	Trans_State s;

	public TitlePanel() {	
		titulo  = "Unknown Title";
		titulo2 = "Unknown Title";
	}
	
	/**
	 * ss supplies every font size and text position that paint uses.
	 */
	public TitlePanel(String tit, String tit2, Trans_State ss) {
		s = ss;
		titulo  = tit;
		titulo2 = tit2;
	}
	
	public void paint(Graphics g) {
	
   
	  g.setColor(Color.gray);
	  g.fillRect(0, 0,	getSize().width-1, getSize().height-1 );
	  g.setColor(Color.black);
	  g.drawLine(0,getSize().height-1,getSize().width-1,getSize().height-1);
	  g.drawLine(getSize().width-1,0,getSize().width-1,getSize().height-1);
	  g.setColor(Color.white);
	  g.drawLine(0,0,getSize().width-1,0);
	  g.drawLine(0,0,0,getSize().height-1);
	
	  g.setColor(Color.black);
	  g.drawLine(5,5,getSize().width-6,5);
	  g.drawLine(5,5,5,getSize().height-6);
	  g.setColor(Color.white);
	  g.drawLine(5,getSize().height-5,getSize().width-5,getSize().height-5);
	  g.drawLine(getSize().width-5,5,getSize().width-5,getSize().height-5);
	
	  g.setColor(bgcolor);
	  // The fill covers x 6 to width-6, just inside the inset lines at 5 and width-5, so the bevel
	  // stays visible.
	  g.fillRect(6,6,getSize().width-11,getSize().height-11);
	
      Graphics2D g2 = (Graphics2D)g;
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	
	  g.setFont(new Font("SansSerif", Font.BOLD, s.s12));
	
	  g.setColor(Color.black);
      g.drawString( titulo, s.s15, s.s18);

	  g.setFont(new Font("SansSerif", Font.BOLD, s.s14));

	  g.setColor(Color.red.darker());
      MaestroG.titlespecial("Hertzian Dipole" + " " + "(" + " " , "", "l", " " + "<<" + " " + "\u03BB", " " + ")", g, s.font15, s.s60, s.s37);

      // Turns smoothing back off after the text, so later drawing with this Graphics is not
      // antialiased.
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

   }
}
