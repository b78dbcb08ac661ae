import java.awt.Font;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws text marked up with *subscript* ... *end-subscript* and *superscript* ...
 * *end-superscript*: the marked parts are drawn smaller and lowered or raised, the markers not at
 * all.
 */
public class STR {

	/**
	 * group(1) is set for end markers, and group(2) tells sub from super. An end marker of either
	 * kind returns to the baseline.
	 */
	private static final Pattern MARKER = Pattern.compile("\\*(end-)?(subscript|superscript)\\*");

	/**
	 * Draws text on the baseline at (x, y) in g's font and colour; g's font is put back afterwards.
	 */
	public static void displayString(String text, Graphics g, int x, int y) {
		Font font = g.getFont();
		// 0.7 of g's size, so 20 pt gives 14 pt.
		Font small = font.deriveFont(font.getSize2D() * 0.7f);
		// Vertical offset in pixels, with positive meaning lower on the screen.
		int shift = 0;
		int start = 0;
		Matcher m = MARKER.matcher(text);
		while (true) {
			boolean found = m.find();
			// The text before each marker, or the tail, is drawn even when empty, which adds no
			// width.
			String part = text.substring(start, found ? m.start() : text.length());
			g.setFont(shift == 0 ? font : small);
			g.drawString(part, x, y + shift);
			x += g.getFontMetrics().stringWidth(part);
			if (!found) break;
			start = m.end();
			// Subscript drops a third of the full size and superscript rises half of it, so 20 pt
			// gives +6 and -10.
			if (m.group(1) != null) shift = 0;
			else if (m.group(2).equals("subscript")) shift = font.getSize() / 3;
			else shift = -font.getSize() / 2;
		}
		g.setFont(font);
	}
}
