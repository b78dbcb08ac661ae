/**
 * Complex number; Trans_State only builds constants and declares fields of this type.
 */
public class Complex {
	/**
	 * Real part re and imaginary part im; both stay changeable after construction.
	 */
	double re, im;

	public Complex(double re, double im) {
		this.re = re;
		this.im = im;
	}
}
