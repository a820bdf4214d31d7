package unnamed;

import androidx.constraintlayout.core.motion.utils.LinearCurveFit;

/**
 * Straight lines between the knots in times and their rows of values, as constraintlayout's
 * LinearCurveFit computes them. The fields are set after construction, so the fit is made on
 * first use.
 */
public final class LinearInterpolator extends DrawingUtils {
    public double[] slopeTemp;
    public double[] times;
    public double[][] values;
    private LinearCurveFit fit;

    private LinearCurveFit fit() {
        if (fit == null) {
            fit = new LinearCurveFit(times, values);
        }
        return fit;
    }

    @Override
    public double interpolate(double x) {
        return fit().getPos(x, 0);
    }

    @Override
    public void evaluateInto(double x, double[] yValues) {
        fit().getPos(x, yValues);
    }

    @Override
    public void evaluateFloatsInto(double x, float[] yValues) {
        fit().getPos(x, yValues);
    }

    @Override
    public void derivativeInto(double x, double[] dydx) {
        fit().getSlope(x, dydx);
    }

    @Override
    public double[] getKnots() {
        return times;
    }
}
