/*
 * Computes the rounding epsilon of double at class load, with an integer constant and four error
 * bounds derived from it. Also forms a*d - c*b as a four-term expansion from the two products and
 * their rounding errors.
 */
package unnamed;

public abstract class PrecisionConstants {
    public static final int mantissaDigits;
    public static final double errBoundA;
    public static final double errBoundB;
    public static final double errBoundC;
    public static final double errBoundD;

    static {
        int mantissa = 1;
        int toggle = 1;
        double epsilon = 1.0;
        // Halves epsilon until adding it to 1.0 no longer changes the result
        while (epsilon + 1.0 > 1.0) {
            // For IEEE doubles the loop runs 53 times and leaves epsilon at 2^-53; mantissa
            // doubles on passes 1, 3, …, 53, which is 27 times, reaching 2^27.
            if (toggle != 0) {
                mantissa *= 2;
            }
            epsilon *= 0.5;
            toggle ^= 1;
        }
        // With that trace, mantissaDigits is 2^27 + 1 = 134217729.
        mantissaDigits = mantissa + 1;
        // Each bound is a fixed polynomial in epsilon, e.g. errBoundA is 3·epsilon plus
        // 8·epsilon².
        errBoundA = (8.0 * epsilon + 3.0) * epsilon;
        errBoundB = (16.0 * epsilon + 3.0) * epsilon;
        errBoundC = (12.0 * epsilon + 2.0) * epsilon;
        errBoundD = (64.0 * epsilon + 9.0) * epsilon * epsilon;
    }

    // Writes a * d - c * b as a four-component expansion into buf, or into a new buffer when buf is null
    public static ExpansionBuffer twoProductDiff(double a, double b, double c, double d, ExpansionBuffer buf) {
        ExpansionBuffer out = buf;
        double a3 = a * d;
        double b3 = c * b;
        double a4 = ExpansionBuffer.twoProductError(a, d, a3);
        double b1 = ExpansionBuffer.twoProductError(c, b, b3);
        if (buf == null) {
            out = new ExpansionBuffer(4, (byte) 0);
        } else {
            // A reused buffer is emptied first, so the four components replace its contents.
            buf.size = 0;
        }
        double x2 = a4 - b1;
        double b2 = ExpansionBuffer.twoSumError(a4, b1, x2);
        double x1 = a3 + x2;
        double a1 = ExpansionBuffer.fastTwoSumError(a3, x2, x1);
        double x0 = a1 - b3;
        double a2 = ExpansionBuffer.twoSumError(a1, b3, x0);
        double y = x1 + x0;
        double t1 = ExpansionBuffer.fastTwoSumError(x1, x0, y);
        // The three error terms are appended first and y, the rounded total x1 + x0, last.
        out.append(b2);
        out.append(a2);
        out.append(t1);
        out.append(y);
        return out;
    }
}
