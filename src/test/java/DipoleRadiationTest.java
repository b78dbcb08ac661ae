/*
 * Builds a fresh DipoleRadiation frame on the event thread before each test and disposes it after.
 * The tests work its controls by calling their listeners directly on that thread, through click
 * and on, and then check the shared Trans_State fields, labels and enabled flags. Some tests also
 * check pixels, either on screen through Robot or from paints into offscreen images. One test runs
 * this class's main in a child JVM. It passes only if closing the window ends that process before
 * main reaches System.exit(1).
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * What the window does, driven through the frame that main builds, under a display (Xvfb).
 */
public class DipoleRadiationTest {

	private DipoleRadiation f;
	private int cx, cy;

	@Before
	public void open() throws Exception {
		EventQueue.invokeAndWait(() -> {
			f = new DipoleRadiation();
			f.setSize((int) (DipoleRadiation.sfactorm * (DipoleRadiation.base_width + DipoleRadiation.xmove_main)) + 8,
					(int) (DipoleRadiation.sfactorm * (DipoleRadiation.base_height + DipoleRadiation.ymove_main)) + 31);
			f.setVisible(true);
		});
		// Read only after invokeAndWait returns, when the frame and its state exist; (cx, cy) is
		// the field map's centre cell.
		cx = f.state.Nxcenter2;
		cy = f.state.Nycenter2;
	}

	@After
	public void close() throws Exception {
		// Each test disposes its own frame, so no state carries over to the next test.
		EventQueue.invokeAndWait(() -> f.dispose());
	}

	/** What a mouse click on the component delivers: its mouse listeners, then its action listeners. */
	private static void click(Component c) throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (MouseListener l : c.getMouseListeners()) {
				l.mouseClicked(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
			}
			// Calling the mouse listeners directly fires no action event, so a Button's action
			// listeners are also called, with its label as the command.
			if (c instanceof Button) {
				for (ActionListener l : ((Button) c).getActionListeners()) {
					l.actionPerformed(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ((Button) c).getLabel()));
				}
			}
		});
	}

	private static void on(Runnable r) throws Exception {
		// invokeAndWait makes the assertions that follow see everything the listener did.
		EventQueue.invokeAndWait(r);
	}

	/** The colour the screen shows for the field map's cell (i, j). */
	private Color mapPixel(int i, int j) throws Exception {
		Robot robot = new Robot();
		// sync flushes pending drawing and waitForIdle drains the event queue; repaint is
		// asynchronous, so the pause gives it time to reach the screen.
		Toolkit.getDefaultToolkit().sync();
		robot.waitForIdle();
		robot.delay(300);
		Point p = f.draw2DB.getLocationOnScreen();
		// The +1 skips the map's one-pixel border; DrawingTest draws cell (10, 10) at pixel (11,
		// 11).
		return robot.getPixelColor(p.x + 1 + i, p.y + 1 + j);
	}

	@Test
	public void firstScreenShowsTheInstructionPageWithHphiAtPhaseZero() {
		assertTrue(f.instructions.isShowing());
		assertTrue(f.labella1.isShowing() && f.labella2.isShowing());
		assertEquals(1, f.state.print2D);
		assertEquals("\u2713", f.cp.bHnear.getLabel());
		assertEquals(0, f.state.ctime);
		assertEquals("0\u00B0", f.mgpc.watch1.getText());
		assertTrue(f.mgpc.ssc.button1.isEnabled());
		assertFalse(f.mgpc.ssc.button2.isEnabled());
	}

	@Test
	public void closingTheWindowEndsTheProgram() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), DipoleRadiationTest.class.getName()).inheritIO().start();
		// Waits at most 60 seconds; exit code 0 means the close handler ended the process before
		// main's exit(1).
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue());
	}

	/** Starts the program as a user does, then closes its window as the window manager does. */
	public static void main(String[] args) throws Exception {
		DipoleRadiation.main(args);
		Frame frame = Frame.getFrames()[0];
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		// Reached only if the program is still running after the close event.
		System.exit(1);
	}

	@Test
	public void closeHidesTheInstructionPageAndInstructionsShowsItAgain() throws Exception {
		Component[] page = { f.instructions, f.instrFrame, f.instrFrame2, f.instrFrame3, f.labella1, f.labella2 };
		click(f.instructions.bclose);
		for (Component c : page) {
			assertFalse(c.isVisible());
		}
		click(f.chinp2.about);
		for (Component c : page) {
			assertTrue(c.isVisible());
		}
	}

	@Test
	public void fieldTermButtonsMoveTheCheckMarkAndChangeTheMapAtOnce() throws Exception {
		Button[] buttons = { f.cp.bHnear, f.cp.bHfar, f.cp.bHdif, f.cp.bEnear, f.cp.bEfar, f.cp.bEdif, f.cp.bErad };
		// The buttons are clicked in order, and print2D follows the index: the k-th button gives k
		// + 1.
		for (int k = 0; k < buttons.length; k++) {
			click(buttons[k]);
			assertEquals(k + 1, f.state.print2D);
			for (Button b : buttons) {
				assertEquals(b == buttons[k] ? "\u2713" : "", b.getLabel());
			}
		}
		// E-R is the radial term 2 cos(theta)(...): zero across the middle, not along the axis.
		assertEquals(0, f.state.Ex2[cx + 20][cy], 1e-9);
		assertNotEquals(0, f.state.Ex2[cx][cy - 20], 1e-3);

		// The instruction page is closed first so the screen shows the map cell being read.
		click(f.instructions.bclose);
		// After E-R, the last button, the cell right of centre is zero, and the palette draws zero
		// as white.
		assertEquals(Color.white, mapPixel(cx + 20, cy));
		click(f.cp.bHnear);
		assertTrue(Math.abs(f.state.Ex2[cx + 20][cy]) > 100);
		assertNotEquals(Color.white, mapPixel(cx + 20, cy));
	}

	@Test
	public void plotRangeSliderSetsTheRangeTheLabelAndTheFields() throws Exception {
		double before = f.state.Ex2[cx + 50][cy];
		// A slider value of 60 gives delta_lambda 60 × 0.000666666, and the label shows 60 / 10 =
		// 6 λ.
		on(() -> f.slidepanel.slider3.setValue(60));
		assertEquals(60 * 0.000666666, f.state.delta_lambda, 1e-12);
		String label = null;
		// If the panel holds several Labels, the last one found is the one checked.
		for (Component c : f.slidepanel.getComponents()) {
			if (c instanceof Label) {
				label = ((Label) c).getText();
			}
		}
		assertEquals("Plot Range = 6 \u03BB", label);
		assertNotEquals(before, f.state.Ex2[cx + 50][cy], 1e-6);
	}

	@Test
	public void planeButtonsSwitchTheSketchAndTheFields() throws Exception {
		// The vertical-plane sketch is captured first, so switching back can be compared with it
		// pixel for pixel.
		BufferedImage vertical = sketch();
		// In the vertical plane H-phi is zero along the dipole's axis; in the horizontal plane
		// every direction is at right angles to it.
		assertEquals(0, f.state.Ex2[cx][cy - 20], 1e-9);
		click(f.slidepanel.buttonHorizontal);
		assertTrue(f.state.IsHorizon);
		assertTrue(f.slidepanel.ch1 && !f.slidepanel.ch2);
		assertNotEquals(0, f.state.Ex2[cx][cy - 20], 1e-3);
		assertFalse(same(vertical, sketch()));
		click(f.slidepanel.buttonVertical);
		assertFalse(f.state.IsHorizon);
		assertTrue(!f.slidepanel.ch1 && f.slidepanel.ch2);
		assertEquals(0, f.state.Ex2[cx][cy - 20], 1e-9);
		assertTrue(same(vertical, sketch()));
	}

	private BufferedImage sketch() throws Exception {
		BufferedImage img = new BufferedImage(f.dipolecanvas.getWidth(), f.dipolecanvas.getHeight(),
				BufferedImage.TYPE_INT_RGB);
		on(() -> f.dipolecanvas.paint(img.getGraphics()));
		return img;
	}

	/**
	 * Iterates over a's size only; both images come from the same canvas, so the sizes match.
	 */
	private static boolean same(BufferedImage a, BufferedImage b) {
		for (int x = 0; x < a.getWidth(); x++) {
			for (int y = 0; y < a.getHeight(); y++) {
				if (a.getRGB(x, y) != b.getRGB(x, y)) {
					return false;
				}
			}
		}
		return true;
	}

	@Test
	public void currentAnimationSwapsTheCurrentPictureAndTheSketch() throws Exception {
		click(f.slidepanel.buttonCurrent);
		assertTrue(f.state.ShowCurrent);
		assertTrue(f.draw_current.isVisible());
		assertFalse(f.dipolecanvas.isVisible());
		click(f.slidepanel.buttonCurrent);
		assertFalse(f.state.ShowCurrent);
		assertFalse(f.draw_current.isVisible());
		assertTrue(f.dipolecanvas.isVisible());
	}

	@Test
	public void startAdvancesThePhaseStopFreezesItResetReturnsToZero() throws Exception {
		double before = f.state.Ex2[cx + 50][cy];
		click(f.mgpc.ssc.button1);
		// Polls every 20 ms, for at most 20 seconds, until the phase reaches 10°.
		long end = System.currentTimeMillis() + 20000;
		while (f.state.ctime < 10 && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		// Reads both fields under state's monitor; ctime should equal the step count times dtime.
		synchronized (f.state) {
			assertEquals(f.state.integer_time * f.state.dtime, f.state.ctime);
		}
		click(f.mgpc.ssc.button2);
		// The pause lets a step already running finish before the frozen phase is read.
		Thread.sleep(500);
		int stopped = f.state.ctime;
		assertTrue(stopped >= 10);
		assertNotEquals(before, f.state.Ex2[cx + 50][cy], 1e-6);
		// The current is the cosine of the phase in degrees, so a phase of 90 would give 0.
		assertEquals(Math.cos(stopped * Math.PI / 180), f.state.Dipole_Current, 1e-12);
		assertEquals(stopped + "\u00B0", f.mgpc.watch1.getText());
		// Another 300 ms with no change shows that STOP really halted the thread.
		Thread.sleep(300);
		assertEquals(stopped, f.state.ctime);

		click(f.mgpc.ssc.button3);
		assertEquals(0, f.state.ctime);
		assertEquals("0\u00B0", f.mgpc.watch1.getText());
		assertEquals(1.0, f.state.Dipole_Current, 0);
		assertEquals(before, f.state.Ex2[cx + 50][cy], 1e-9);
	}

	@Test
	public void clockRedrawsAtItsNewSizeAndItsThreadEndsOnStop() throws Exception {
		ClockCanvas clock = f.mgpc.ssc.clockcanvas;
		BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		on(() -> {
			clock.paint(img.getGraphics());
			// Paints, resizes to 300 × 300 and paints again, so the second picture has to use the
			// new size.
			clock.setSize(300, 300);
			clock.paint(img.getGraphics());
		});
		// The disc is 240 px wide now; a point near its right edge is cyan.
		assertEquals(Color.cyan.getRGB(), img.getRGB(260, 140));

		clock.setSleepTime(10);
		// Start, stop and start again must leave exactly one running thread.
		clock.start();
		clock.stop();
		clock.start();
		Thread.sleep(300);
		assertEquals(1, clockThreads());
		clock.stop();
		Thread.sleep(300);
		assertEquals(0, clockThreads());
	}

	private static int clockThreads() {
		int n = 0;
		// A thread counts while any frame of its stack is ClockCanvas.run.
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement e : stack) {
				if (e.getClassName().equals("ClockCanvas") && e.getMethodName().equals("run")) {
					n++;
				}
			}
		}
		return n;
	}

	@Test
	public void timeStepSliderSetsTheStepAndLeavesOnlyReset() throws Exception {
		// Slider value 8 becomes dtime 9; after the change, START and STOP are disabled and only
		// RESET stays enabled.
		on(() -> f.mgpc.sliderTimeStep.setValue(8));
		assertEquals(9, f.state.dtime);
		assertFalse(f.mgpc.ssc.button1.isEnabled());
		assertFalse(f.mgpc.ssc.button2.isEnabled());
		assertTrue(f.mgpc.ssc.button3.isEnabled());
		on(() -> f.mgpc.sliderTimeStep.setValue(3));
		assertEquals(3, f.state.dtime);
	}

	@Test
	public void speedSliderSetsThePauseBetweenSteps() throws Exception {
		// At the maximum (195) the pause is 200 - 195 = 5 ms, and at the minimum (0) it is 200 ms;
		// the starting pause of 20 lies between the two.
		on(() -> f.mgpc.slider1.setValue(f.mgpc.slider1.getMaximum()));
		int fast = f.state.SleepTime;
		on(() -> f.mgpc.slider1.setValue(f.mgpc.slider1.getMinimum()));
		assertTrue(fast < 20 && f.state.SleepTime > 20);
	}
}
