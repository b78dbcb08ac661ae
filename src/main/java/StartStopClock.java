/*
 * Builds a control strip for a clock, with START, STOP and RESET buttons in a row beside a
 * ClockCanvas. paint draws a round lamp and a one-pixel frame for each button, and their colors
 * follow the four public Is flags. Outside code sets the flags and the buttons' enabled states;
 * this panel only reads the flags when it paints. The clock methods forward straight to
 * clockcanvas. setStatus, setSleepTime and reset are synchronized on this panel, so those calls
 * never overlap each other.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

public class StartStopClock extends Panel 
{
	Trans_State s;

	private static final Color bgcolor = new Color(216,216,191);

	public ClockCanvas clockcanvas;
	public Button button1, button2, button3;
	public boolean IsStart, IsStop, IsReset, IsStepNew;

	public StartStopClock(Trans_State ss)
	{
		setLayout(null);
		s=ss;

		setBackground(bgcolor);

		// The panel starts in the reset state: only IsReset is true, and only START is enabled
		// below.
		IsStart = false;
		IsStop = false;
		IsReset = true;
		IsStepNew = false;

		button1 = new Button("START");
		button2 = new Button("STOP");
		button3 = new Button("RESET");

		button1.setBounds(s.s8,  s.s18, s.s54, s.s20);
		button2.setBounds(s.s70, s.s18, s.s54, s.s20);
		button3.setBounds(s.s132,s.s18, s.s54, s.s20);

		button1.setBackground(new Color(255,255,255));
		button2.setBackground(new Color(255,255,255));
		button3.setBackground(new Color(255,255,255));

		button1.setForeground(new Color(0,150,0));
		button2.setForeground(Color.red.darker());
		button3.setForeground(Color.orange.darker());

		button1.setFont(new Font("SansSerif", Font.BOLD, s.font10));
		button2.setFont(new Font("SansSerif", Font.BOLD, s.font10));
		button3.setFont(new Font("SansSerif", Font.BOLD, s.font10));

		button1.setEnabled(true);
		button2.setEnabled(false);
		button3.setEnabled(false);

	   clockcanvas = new ClockCanvas();
		clockcanvas.setBounds( s.s198, s.s4, s.s50, s.s50);
		
		add(button1);
		add(button2);
		add(button3);
		add(clockcanvas);

	}

   /**
    * Each lamp is drawn as a dark circle at slightly larger coordinates, then the colored circle
    * and its outline, so the dark circle shows as a shadow. Each filled rectangle is one pixel
    * wider than its button on every side, so it shows around the button as a frame.
    */
   public void paint(Graphics g)
   {
		g.setColor(Color.white);
		g.fillRect(0,0,getSize().width,getSize().height);

		// The first lamp is green when stopped or reset, gray when running or stepping, and not
		// drawn at all when no flag is set. At start only IsReset holds, so START is green while
		// STOP and RESET are gray.
		if( IsStop )
		{
			g.setColor(Color.black);
			MaestroG.fillCircle( s.s36, s.s30, s.s38, g);
			g.setColor(new Color(0,200,0));
			MaestroG.fillCircle( s.s34, s.s28, s.s38, g);
			g.setColor(Color.green.darker());
			MaestroG.drawCircle( s.s34, s.s28, s.s38, g);

			g.setColor(Color.green.darker());
			g.fillRect( s.s8-1, s.s18-1, s.s54+2,  s.s20+2);
		} 
		else if( IsReset )
		{
			g.setColor(Color.black);
			MaestroG.fillCircle( s.s36, s.s30, s.s38, g);
			g.setColor(new Color(0,200,0));
			MaestroG.fillCircle( s.s34, s.s28, s.s38, g);
			g.setColor(Color.green.darker());
			MaestroG.drawCircle( s.s34, s.s28, s.s38, g);

			g.setColor(Color.green.darker());
			g.fillRect( s.s8-1, s.s18-1, s.s54+2,  s.s20+2);
		} 
		else if( IsStart || IsStepNew )
		{
			g.setColor(Color.gray);
			MaestroG.fillCircle( s.s36, s.s30, s.s38, g);
			g.setColor(Color.lightGray);
			MaestroG.fillCircle( s.s34, s.s28, s.s38, g);
			g.setColor(Color.gray);
			MaestroG.drawCircle( s.s34, s.s28, s.s38, g);

			g.setColor(Color.black);
			g.fillRect( s.s8-1, s.s18-1, s.s54+2,  s.s20+2);
		}

 		// The second lamp is red only while IsStart holds. Because of the branch order, IsStart
 		// wins over any other flag set at the same time.
 		if( IsStart )
 		{
			g.setColor(Color.black);
			MaestroG.fillCircle( s.s98, s.s30, s.s38, g);
			g.setColor(Color.red);
			MaestroG.fillCircle( s.s96, s.s28, s.s38, g);
			g.setColor(Color.red.darker());
			MaestroG.drawCircle( s.s96, s.s28, s.s38, g);

			g.setColor(Color.red.darker());
			g.fillRect( s.s70-1, s.s18-1, s.s54+2,  s.s20+2);
 		} 
		else if( IsStop || IsReset || IsStepNew )
		{
			g.setColor(Color.gray);
			MaestroG.fillCircle( s.s98, s.s30, s.s38, g);
			g.setColor(Color.lightGray);
			MaestroG.fillCircle( s.s96, s.s28, s.s38, g);
			g.setColor(Color.gray);
			MaestroG.drawCircle( s.s96, s.s28, s.s38, g);

			g.setColor(Color.black);
			g.fillRect( s.s70-1, s.s18-1, s.s54+2,  s.s20+2);
		}

 		// The third lamp is yellow when stopped or stepping and gray otherwise, including when no
 		// flag is set.
 		if( IsStop || IsStepNew )
 		{
			g.setColor(Color.black);
			MaestroG.fillCircle( s.s160, s.s30, s.s38, g);
			g.setColor(Color.yellow);
			MaestroG.fillCircle( s.s158, s.s28, s.s38, g);
			g.setColor(Color.orange);
			MaestroG.drawCircle( s.s158, s.s28, s.s38, g);

			g.setColor(Color.orange);
			g.fillRect( s.s132-1, s.s18-1, s.s54+2,  s.s20+2);
 		} 
		else
		{
			g.setColor(Color.gray);
			MaestroG.fillCircle( s.s160, s.s30, s.s38, g);
			g.setColor(Color.lightGray);
			MaestroG.fillCircle( s.s158, s.s28, s.s38, g);
			g.setColor(Color.gray);
			MaestroG.drawCircle( s.s158, s.s28, s.s38, g);

			g.setColor(Color.black);
			g.fillRect( s.s132-1, s.s18-1, s.s54+2,  s.s20+2);
		}

   }

   public void pause(boolean pause)
   {
   }

   public void start()
   {
   		clockcanvas.start();
   }

   public void increment()
   {
   		clockcanvas.increment();
   }

   /**
    * Passes count, state and elapsedSeconds to the canvas unchanged.
    */
   public synchronized void setStatus(int count,int state,int elapsedSeconds)
   {
    	clockcanvas.setStatus( count, state, elapsedSeconds );
   }

   public synchronized void setSleepTime(int sleepTime)
   {
        	clockcanvas.setSleepTime(sleepTime);
   }

   public synchronized void reset()
   {
    	clockcanvas.reset();
   }


}
