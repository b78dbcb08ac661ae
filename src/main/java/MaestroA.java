import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numeric helpers shared by the state, the frame and the field canvases.
 */
public class MaestroA {

	/**
	 * Rounds half-up to the given number of decimals: 0.86*1080/574 = 1.6181... gives 1.62.
	 */
	public static double rounder(double value, int decimals) {
		// BigDecimal.valueOf starts from the double's shortest decimal string, so 2.675 rounds to
		// 2.68, where the exact binary value would give 2.67.
		return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * Straight-line map taking xmax to yAtXmax and xmin to yAtXmin; the field canvases use it to
	 * turn a value in [-300, 300] into a palette index 0..1023.
	 */
	public static double mapper(double x, double yAtXmax, double yAtXmin, double xmax, double xmin) {
		// Equal xmax and xmin divide by zero. mapper(75, 1023, 0, 300, -300) = 375 * 1023 / 600 =
		// 639.375.
		return yAtXmin + (x - xmin) * (yAtXmax - yAtXmin) / (xmax - xmin);
	}
}
