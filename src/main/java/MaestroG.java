import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

/**
 * Drawing helpers shared by the panels and canvases: arrowheads, circles, thick lines and labels
 * with subscripts and superscripts.
 */
public class MaestroG {

	/**
	 * Filled arrowhead in g's colour, its base centred on (x, y) and its tip 10 pixels away: 5 up,
	 * 6 down, 7 right, 8 left, 10 down-left.
	 */
	public static void drawArrow(int x, int y, int direction, Graphics g) {
		arrowHead(x, y, direction, 1.0, g);
	}

	/**
	 * The same head, its size times scale: 1 up, 2 down, 3 right, 4 left.
	 */
	public static void drawArrowScaled(int x, int y, int direction, double scale, Graphics g) {
		// Scaled codes 1 to 4 are shifted by four onto the unscaled codes 5 to 8.
		arrowHead(x, y, direction + 4, scale, g);
	}

	private static void arrowHead(int x, int y, int direction, double scale, Graphics g) {
		// d is cos 45 degrees, so the down-left vector (-d, d) has unit length like the others.
		double d = Math.sqrt(0.5);
		// Any other code leaves (ux, uy) at zero, and the head shrinks to a single point.
		double ux = direction == 7 ? 1 : direction == 8 ? -1 : direction == 10 ? -d : 0;
		double uy = direction == 5 ? -1 : direction == 6 ? 1 : direction == 10 ? d : 0;
		double len = 10 * scale, half = 4 * scale;
		// The tip lies len along (ux, uy), and the base corners lie half to either side along
		// (-uy, ux). Code 5 at (20, 20) gives tip (20, 10) and corners (24, 20) and (16, 20).
		int[] xs = { (int) Math.round(x + ux * len), (int) Math.round(x - uy * half), (int) Math.round(x + uy * half) };
		int[] ys = { (int) Math.round(y + uy * len), (int) Math.round(y + ux * half), (int) Math.round(y - ux * half) };
		g.fillPolygon(xs, ys, 3);
	}

	public static void drawCircle(int xc, int yc, int diameter, Graphics g) {
		// Integer division puts an odd diameter's circle half a pixel right of and below the
		// centre. Diameter 5 at 10 spans 8 to 13.
		g.drawOval(xc - diameter / 2, yc - diameter / 2, diameter, diameter);
	}

	public static void fillCircle(int xc, int yc, int diameter, Graphics g) {
		g.fillOval(xc - diameter / 2, yc - diameter / 2, diameter, diameter);
	}

	public static void drawCircleThick(Graphics g, double xc, double yc, double radius, int thickness, Color c) {
		stroke(g, new Ellipse2D.Double(xc - radius, yc - radius, 2 * radius, 2 * radius), thickness, c);
	}

	public static void fillCircleThick(Graphics g, double xc, double yc, double radius, int thickness, Color c) {
		g.setColor(c);
		((Graphics2D) g).fill(new Ellipse2D.Double(xc - radius, yc - radius, 2 * radius, 2 * radius));
	}

	public static void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thickness, Color c) {
		stroke(g, new Line2D.Double(x1, y1, x2, y2), thickness, c);
	}

	/**
	 * Draws the shape thickness pixels wide in c, then puts g's stroke back for the thin lines
	 * that follow.
	 */
	private static void stroke(Graphics g, Shape shape, int thickness, Color c) {
		// g must be a Graphics2D, as screen and image graphics are; any other kind throws
		// ClassCastException.
		Graphics2D g2 = (Graphics2D) g;
		Stroke old = g2.getStroke();
		g2.setColor(c);
		// Round caps reach half the thickness past each end of a line.
		g2.setStroke(new BasicStroke(thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		g2.draw(shape);
		// g keeps colour c afterwards, because only the stroke is put back.
		g2.setStroke(old);
	}

	/**
	 * text in italic serif, then sub lowered and sup raised, in g's colour.
	 */
	public static void subscripterItalic(String text, String sub, String sup, Graphics g, int fontSize, int x, int y) {
		// The empty parts in between draw nothing, so only text, sub and sup show.
		subsubsupItalic(text, sub, "", "", "", sup, "", g, fontSize, x, y);
	}

	/**
	 * One italic serif line: t1, sub1 lowered, t2, sub2 lowered, t3, sup3 raised, t4.
	 */
	public static void subsubsupItalic(String t1, String sub1, String t2, String sub2, String t3, String sup3,
			String t4, Graphics g, int fontSize, int x, int y) {
		Font font = g.getFont();
		g.setFont(new Font("Serif", Font.ITALIC, fontSize));
		// A marker inside any of the strings is read as markup too.
		STR.displayString(t1 + "*subscript*" + sub1 + "*end-subscript*" + t2 + "*subscript*" + sub2
				+ "*end-subscript*" + t3 + "*superscript*" + sup3 + "*end-superscript*" + t4, g, x, y);
		g.setFont(font);
	}

	/**
	 * One line in g's font face at fontSize: t1, sub lowered, symbol in italic serif, t2 and t3.
	 */
	public static void titlespecial(String t1, String sub, String symbol, String t2, String t3, Graphics g,
			int fontSize, int x, int y) {
		Font font = g.getFont();
		String[] parts = { t1, sub, symbol, t2 + t3 };
		// The subscript is 0.7 of the size, as in STR. The symbol changes face to Serif italic and
		// keeps g's other style bits.
		Font[] fonts = { font.deriveFont((float) fontSize), font.deriveFont(fontSize * 0.7f),
				new Font("Serif", font.getStyle() | Font.ITALIC, fontSize), font.deriveFont((float) fontSize) };
		for (int i = 0; i < parts.length; i++) {
			g.setFont(fonts[i]);
			// Only the subscript is lowered, by a third of fontSize, so 12 gives 4 pixels.
			g.drawString(parts[i], x, i == 1 ? y + fontSize / 3 : y);
			// Width is measured after setFont, so each part advances x by its own font's width.
			x += g.getFontMetrics().stringWidth(parts[i]);
		}
		g.setFont(font);
	}
}
