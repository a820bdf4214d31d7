package unnamed;

/**
 * The shared formulas of EaseInterpolator's power, bounce and elastic curves. Each takes t from 0
 * to 1 and gives 0 at t = 0 and 1 at t = 1.
 */
public final class Easings {
    private Easings() {
    }

    /** Decelerating power curve: 1 - (1 - t)^power. */
    public static double easeOut(double power, float t) {
        return 1 - Math.pow(1 - t, power);
    }

    /** Power curve that accelerates over the first half and decelerates over the second. */
    public static double easeInOut(double power, float t) {
        if (t < 0.5f) {
            return Math.pow(2, power - 1) * Math.pow(t, power);
        }
        return 1 - Math.pow(-2 * t + 2, power) / 2;
    }

    /** A ball dropped from 1 bouncing three times, each bounce lower, before it rests at 1. */
    public static double bounceOut(float t) {
        double n = 7.5625;
        double d = 2.75;
        if (t < 1 / d) {
            return n * t * t;
        } else if (t < 2 / d) {
            double u = t - 1.5 / d;
            return n * u * u + 0.75;
        } else if (t < 2.5 / d) {
            double u = t - 2.25 / d;
            return n * u * u + 0.9375;
        }
        double u = t - 2.625 / d;
        return n * u * u + 0.984375;
    }

    /**
     * Overshoots 1 and settles in decaying oscillations. amplitude scales the swing and period is
     * the length of one oscillation, as a fraction of the whole run; like ELASTIC_IN, the phase m
     * is asin(1 / amplitude) * period / (2π).
     */
    public static double elasticOut(double amplitude, double period, float t) {
        if (t == 0f || t == 1f) {
            return t;
        }
        double m = Math.asin(1 / amplitude) * period / (2 * Math.PI);
        return amplitude * Math.pow(2, -10 * t) * Math.sin((t - m) * (2 * Math.PI) / period) + 1;
    }
}
