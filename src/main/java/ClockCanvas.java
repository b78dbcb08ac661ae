/*
 * Draws a round dial whose white sector sweeps current_angle degrees clockwise from CL_START +
 * CL_ROTOR. Each frame is drawn into an offscreen image and then copied to the screen. increment,
 * decrement and reset change the angle under the object's lock and request a repaint, and
 * setStatus changes the range and step they use. start launches a background thread that, after
 * pause(false), calls decrement every SleepTime milliseconds, so the sector shrinks and wraps.
 * stop ends that thread and pause(true) halts its changes.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

public class ClockCanvas extends Canvas implements Runnable {

	private static final Color bgcolor = Color.lightGray;
	private int CL_START;
	private int CL_FINISH;
	private int CL_DELTA;
	private int CL_ROTOR; 
	/**
	 * Sweep of the white sector in degrees; increment and decrement keep it near
	 * CL_START..CL_FINISH by adding or removing one span.
	 */
	private int current_angle;
	private int clock_width;
	private int clock_height;
	private int clock_centerx;
	private int clock_centery;
	private double clock_centerx_double;
	private double clock_centery_double;
	private double clock_width_double;
	private double clock_height_double;
	double angle_double;
	private Image im;
	private Graphics buf; //create a buffer to eliminate image flashing
	private boolean CLEAR_FLAG;

	private volatile Thread tron; // thread for animating time
	private volatile boolean isTronRunning;
	private int SleepTime;

	
	public ClockCanvas() {
		this.setBackground(bgcolor);
		CL_START = 0;
		CL_FINISH = 360;
		CL_DELTA = 10;
		current_angle = 0;
		angle_double = 0.0;
		CL_ROTOR = 0;
		CLEAR_FLAG = false;
		SleepTime = 200;
		isTronRunning = false;
	}


	public void paint(Graphics g) {
		clock_centerx = this.getSize().width/2;
		clock_centery = this.getSize().height/2;
		clock_centerx_double = clock_centerx;
		clock_centery_double = clock_centery;
		// The double copies are taken before clock_width is recomputed below, so they carry the
		// width from the previous paint, or zero on the first.
		clock_width_double = clock_width;
		clock_height_double = clock_height;
		// The diameter is 80% of the canvas width, using the rounded-down half: a 501-pixel-wide
		// canvas gives centre 250 and diameter 2*250*80/100 = 400. Height is not used, so a short
		// canvas can clip the dial.
		clock_width = 2 * clock_centerx * 80 / 100; 
		clock_height = clock_width;
		// The offscreen image is made at the first paint and again whenever the canvas size changes.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			im = this.createImage(this.getSize().width,this.getSize().height);
			buf = im.getGraphics();	
			drawClock(buf);
		}
		drawClock(buf);
		g.drawImage(im,0,0,null);
	}


	private void drawClock(Graphics g) {
		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		//draw the boundary
		g.setColor(Color.black);
		g.drawRect(0,0,this.getSize().width - 1, this.getSize().height - 1);
		
		g.setColor(Color.gray);
		// This gray disc is one pixel larger on every side, so it shows as a rim around the cyan
		// face drawn next.
		g.fillOval(clock_centerx - clock_width/2 - 1,clock_centery - clock_height/2 - 1, clock_width + 2, clock_height + 2);
		g.setColor(Color.cyan);
		g.fillOval(clock_centerx - clock_width/2,clock_centery - clock_height/2, clock_width, clock_height);
		g.setColor(Color.white);
		// AWT arcs start at three o'clock and count degrees counterclockwise, so the negative
		// extent sweeps clockwise; with start 0, rotor 0 and angle 90 the white sector fills the
		// lower-right quarter.
		g.fillArc(clock_centerx - clock_width/2, clock_centery - clock_height/2, clock_width, clock_height, CL_START + CL_ROTOR, - current_angle);
		g.setColor(Color.gray);
		// Draw the hatch lines
		g.drawLine(clock_centerx - clock_width/2, clock_centery, clock_centerx + clock_width/2, clock_centery);
		g.drawLine(clock_centerx, clock_centery - clock_height/2, clock_centerx, clock_centery + clock_height/2);
	}
	

	public synchronized void increment() {
		current_angle += CL_DELTA;
		if (current_angle > CL_FINISH) {
			// Wraps by one span: with the defaults 0..360 and step 10, 360 stays and 370 becomes
			// 10.
			current_angle -= CL_FINISH-CL_START;
			CLEAR_FLAG = true;
		}
		repaint();
	}	
	

	public synchronized void decrement() {
		current_angle -= CL_DELTA;
		if (current_angle < CL_START) {
			// Below the start, the angle wraps up by one span: 0 minus 10 gives -10, which becomes
			// 350 with the defaults.
			current_angle += CL_FINISH - CL_START;
		}
		CLEAR_FLAG = true;
		repaint();
	}


	/**
	 * Only the limits and step change; current_angle is left as is until the next increment or
	 * decrement applies the new range.
	 */
	public synchronized void setStatus(int start, int finish, int delta) {
		CL_START = start;
		CL_FINISH = finish;
		CL_DELTA = delta;
	}


	public synchronized void reset() {
		current_angle = 0;
		CLEAR_FLAG = true;
		repaint();
	}


	public void start() {
		if (tron == null) {
			tron = new Thread(this);
			tron.start();
		}
	}
	

	/**
	 * Drops the reference; run() ends after its current sleep, so start() after stop() leaves one
	 * thread running.
	 */
	public void stop() {
		if (tron != null) {
			tron = null;
		}
	}

	
	public void run() {
		// Each pass sleeps SleepTime milliseconds, and an interrupt only prints its trace before
		// the loop goes on. While paused, the thread keeps waking but leaves the angle alone.
		while (tron == Thread.currentThread()) {
			try {
				Thread.sleep(SleepTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			if ( isTronRunning ) {
				decrement();	
				repaint();
			}	
		}
	}
	
	
	/**
	 * Only sets the volatile flag that run() reads; it does not create the thread, so start() is
	 * also needed before the dial moves.
	 */
	public void pause (boolean pause_me) {
		if (pause_me) {
			isTronRunning = false;
		}
		else {
			isTronRunning = true;
		}
	}


	public synchronized void setSleepTime(int i) {
		SleepTime = i;
	}
	
	
	/**
	 * Skipping the default clear-then-paint avoids flicker, since the whole frame comes from the
	 * offscreen image.
	 */
	public void update(Graphics g) {
		paint(g);
	}
}
