// Stand-in for Compose foundation's AndroidFlingSpline (see DecayModel): Android OverScroller's spline of
// a fling's position over its duration, sampled at 100 points.
package unnamed;

public final class FlingSpline {
    static final float INFLECTION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    private static final float P1 = START_TENSION * INFLECTION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLECTION);
    private static final int SAMPLES = 100;
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1e-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0f;
    }

    private FlingSpline() {
    }

    /** The share of the distance covered, and the velocity coefficient, at time (0 to 1) of the fling. */
    public static Position flingPosition(float time) {
        int index = (int) (SAMPLES * time);
        float distanceCoefficient = 1.0f;
        float velocityCoefficient = 0.0f;
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            velocityCoefficient = (dSup - dInf) / (tSup - tInf);
            distanceCoefficient = dInf + (time - tInf) * velocityCoefficient;
        }
        return new Position(distanceCoefficient, velocityCoefficient);
    }

    public static final class Position {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        Position(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }
}
