/*
 * Answers every query of the interpolator contract from the one stored row, whatever x is; value
 * must be set before any call, and its length decides how many output slots each call writes.
 */
package unnamed;

/**
 * One knot: every x gives the same row of values and a slope of zero.
 */
public final class ConstantInterpolator extends DrawingUtils {
    public double time;
    public double[] value;

    @Override
    public double interpolate(double x) {
        // Only the first component comes back here; a caller that needs the whole row uses
        // evaluateInto.
        return value[0];
    }

    @Override
    public void evaluateInto(double x, double[] yValues) {
        System.arraycopy(value, 0, yValues, 0, value.length);
    }

    @Override
    public void evaluateFloatsInto(double x, float[] yValues) {
        for (int i = 0; i < value.length; i++) {
            yValues[i] = (float) value[i];
        }
    }

    @Override
    public void derivativeInto(double x, double[] dydx) {
        for (int i = 0; i < value.length; i++) {
            dydx[i] = 0.0;
        }
    }

    @Override
    public double[] getKnots() {
        return new double[]{time};
    }
}
