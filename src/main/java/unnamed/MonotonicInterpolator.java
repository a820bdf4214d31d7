/*
 * Evaluates a monotonic spline through knots x and their rows of values by handing each query to
 * one MonotonicCurveFit built in the constructor; interpolate reads only the first column, while
 * the array forms fill one entry per column.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

/**
 * The monotonic spline through the knots x and their rows of values, as constraintlayout's
 * MonotonicCurveFit computes it.
 */
public final class MonotonicInterpolator extends DrawingUtils {
    private final MonotonicCurveFit fit;

    public MonotonicInterpolator(double[] x, double[][] values) {
        this.fit = new MonotonicCurveFit(x, values);
    }

    @Override
    public double interpolate(double x) {
        return fit.getPos(x, 0);
    }

    @Override
    public void evaluateInto(double x, double[] yValues) {
        fit.getPos(x, yValues);
    }

    @Override
    public void evaluateFloatsInto(double x, float[] yValues) {
        fit.getPos(x, yValues);
    }

    @Override
    public void derivativeInto(double x, double[] dydx) {
        // Writes each column's slope at x into dydx.
        fit.getSlope(x, dydx);
    }

    @Override
    public double[] getKnots() {
        return fit.getTimePoints();
    }
}
