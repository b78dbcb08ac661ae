import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Animation panel under the dipole view: the START/STOP/RESET strip with its clock, the phase
 * read-out, and sliders for the time step and the speed. Its thread advances the phase while the
 * strip is started; the frame handles the buttons and the time-step slider.
 */
public class Trans_MultiGraphPanelC extends Panel implements Runnable, ChangeListener {

	private Trans_State state;
	private DrawCurrent draw_current;

	public StartStopClock ssc;
	public JSlider sliderTimeStep, slider1;
	public Label watch1;

	private static final Color bgcolor = Color.white;

	/**
	 * The title is kept for the caller's sake and not shown.
	 */
	public Trans_MultiGraphPanelC(String title, Trans_State s, DrawCurrent dc) {
		// With no layout manager, every child is placed by setBounds in the state's scaled sizes.
		setLayout(null);
		setBackground(bgcolor);
		state = s;
		draw_current = dc;

		ssc = new StartStopClock(state);
		ssc.setBounds(state.s5, state.s5, state.s255, state.s58);
		add(ssc);

		watch1 = new Label("0\u00B0", Label.CENTER);
		watch1.setFont(new Font("SansSerif", Font.BOLD, state.font12));
		watch1.setBounds(state.s200, state.s65, state.s60, state.s18);
		add(watch1);

		Label lab1 = new Label("Time step", Label.LEFT);
		lab1.setFont(new Font("SansSerif", Font.PLAIN, state.font11));
		lab1.setBounds(state.s10, state.s88, state.s65, state.s18);
		add(lab1);

		// The frame maps the value to state.dtime: 1..6 the same, 7 to 8 and 8 to 9.
		sliderTimeStep = new JSlider(1, 8, state.dtime);
		sliderTimeStep.setBackground(bgcolor);
		sliderTimeStep.setBounds(state.s75, state.s88, state.s190, state.s18);
		add(sliderTimeStep);

		Label lab2 = new Label("Speed", Label.LEFT);
		lab2.setFont(new Font("SansSerif", Font.PLAIN, state.font11));
		lab2.setBounds(state.s10, state.s115, state.s65, state.s18);
		add(lab2);

		// The pause between steps is 200 - value ms: 200 at the left, 5 at the right, 20 at start.
		slider1 = new JSlider(0, 195, 200 - state.SleepTime);
		slider1.setBackground(bgcolor);
		slider1.setBounds(state.s75, state.s115, state.s190, state.s18);
		add(slider1);
		slider1.addChangeListener(this);

		Thread animation = new Thread(this);
		// As a daemon, the endless loop does not keep the JVM alive once the window's code lets
		// the program end.
		animation.setDaemon(true);
		animation.start();
	}

	public void stateChanged(ChangeEvent e) {
		if (e.getSource() == slider1) {
			// A range of 0 to 195 keeps the pause between 5 and 200 ms, never zero.
			state.SleepTime = 200 - slider1.getValue();
		}
	}

	/**
	 * Recomputes the fields for the current phase and repaints the current picture and the 2-D
	 * field map, which the frame's own repaint does not reach.
	 */
	public void plotTransientVoltage(Trans_State s) {
		s.ScanTransientVoltage();
		draw_current.repaint();
		// Only Draw2DCanvasB instances that are direct siblings of this panel are repainted.
		for (Component c : getParent().getComponents()) {
			if (c instanceof Draw2DCanvasB) {
				c.repaint();
			}
		}
	}

	public void run() {
		while (true) {
			try {
				// SleepTime is read fresh each pass, so a speed change applies from the next step.
				Thread.sleep(state.SleepTime);
			} catch (InterruptedException e) {
				// An interrupt ends the animation thread for good.
				return;
			}
			// While stopped, the loop still wakes every SleepTime ms but changes nothing.
			if (ssc.IsStart) {
				// The phase advances before the fields are recomputed, so the picture, the label
				// and the clock all show the new phase.
				state.increment();
				plotTransientVoltage(state);
				watch1.setText(state.ctime + "\u00B0");
				ssc.increment();
			}
		}
	}

	/**
	 * Draws the border; super.paint draws the Swing sliders, which are lightweight.
	 */
	public void paint(Graphics g) {
		super.paint(g);
		g.setColor(Color.black);
		g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
	}
}
