import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * The rules the views rest on: the map's palette index, the arrowheads' directions, the scale
 * factor's rounding, and marked-up text.
 */
public class DrawingTest {

	/** Drawing on a new image is white on black. */
	private static boolean ink(BufferedImage img, int x, int y) {
		// Any colour other than black counts as ink.
		return img.getRGB(x, y) != Color.black.getRGB();
	}

	@Test
	public void fieldMapRunsFromBlueAtMinusMaxThroughWhiteToRedAtMax() {
		Trans_State s = new Trans_State();
		Draw2DCanvasB map = new Draw2DCanvasB(s);
		s.Ex2[10][10] = 300;
		s.Ex2[20][10] = -300;
		s.Ex2[30][10] = 0;
		s.Ex2[40][10] = 75;
		// The image is two pixels larger because cells are drawn one pixel in from the corner.
		BufferedImage img = new BufferedImage(s.Nx2 + 2, s.Ny2 + 2, BufferedImage.TYPE_INT_RGB);
		map.paint(img.getGraphics());
		// Cell (10, 10) lands at pixel (11, 11).
		assertEquals(Color.red.getRGB(), img.getRGB(11, 11));
		assertEquals(Color.blue.getRGB(), img.getRGB(21, 11));
		assertEquals(Color.white.getRGB(), img.getRGB(31, 11));
		// 75 maps to index 639, halfway along the white-to-red ramp.
		assertEquals(new Color(255, 128, 128).getRGB(), img.getRGB(41, 11));
	}

	@Test
	public void fieldMapsStillPaintAfterAZoom() {
		Trans_State s = new Trans_State();
		BufferedImage img = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
		Draw2DCanvasB map = new Draw2DCanvasB(s);
		map.setWidth(2);
		map.paint(img.getGraphics());
		// Row 0 and column 0 hold no field, which the palette shows white.
		assertEquals(Color.white.getRGB(), img.getRGB(1, 1));
		Draw2DCanvas quadrants = new Draw2DCanvas(s);
		quadrants.setWidth(2);
		// The test passes if neither paint throws.
		quadrants.paint(img.getGraphics());
	}

	@Test
	public void arrowheadsPointTheWayTheirCodesSay() {
		BufferedImage up = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
		MaestroG.drawArrow(20, 20, 5, up.getGraphics());
		// The tip reaches 10 pixels up, so 7 up is inked and 5 below the base is not.
		assertTrue(ink(up, 20, 13));
		assertFalse(ink(up, 20, 25));

		BufferedImage downLeft = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
		MaestroG.drawArrow(20, 20, 10, downLeft.getGraphics());
		assertTrue(ink(downLeft, 15, 25));
		assertFalse(ink(downLeft, 25, 15));

		// The scaled codes are one to four: 3 points right, and the head grows with the scale.
		BufferedImage right = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
		MaestroG.drawArrowScaled(20, 20, 3, 2.0, right.getGraphics());
		// At scale 2 the head is 20 long with its tip at x = 40, so x = 37 is inside it.
		assertTrue(ink(right, 37, 20));
		assertFalse(ink(right, 10, 20));
	}

	@Test
	public void scaleFactorRoundsHalfUpToTwoDecimals() {
		assertEquals(1.62, MaestroA.rounder(0.86 * 1080 / 574, 2), 0);
	}

	@Test
	public void markedUpTextDrawsNoMarkersAndLowersTheSubscript() {
		BufferedImage img = new BufferedImage(400, 60, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setFont(new Font("SansSerif", Font.PLAIN, 20));
		// Two full-size E glyphs bound the ink, since the subscript E is narrower.
		int width = g.getFontMetrics().stringWidth("EE");
		STR.displayString("E*subscript*E*end-subscript*", g, 10, 30);
		assertEquals(new Font("SansSerif", Font.PLAIN, 20), g.getFont());
		boolean belowBaseline = false;
		for (int x = 10; x < 400; x++) {
			for (int y = 0; y < 60; y++) {
				if (ink(img, x, y)) {
					assertTrue("ink past the text at x=" + x, x <= 10 + width);
					// The baseline is at 30, and the subscript drops a third of 20, which is 6
					// pixels, so ink below 32 can only come from it.
					belowBaseline |= y > 32;
				}
			}
		}
		assertTrue(belowBaseline);
	}
}
