/*
 * Precomputes an easing curve as 101 samples when the class loads, and answers lookups by linear
 * interpolation between neighbouring samples, returning both the value and that segment's slope.
 */
package unnamed;

public abstract class CubicBezierEasing {
    /**
     * Entry i holds the curve's y where its x equals i / 100, and entry 100 is fixed at 1 because
     * the loop stops at 99.
     */
    public static final float[] SAMPLE_LUT = new float[101];

    static {
        // Inverse of the SAMPLE_LUT mapping; filled in but never read.
        float[] inverseLut = new float[101];
        float lowerT = 0.0F;
        float inverseLowerT = 0.0F;
        // Both coordinates have the form 3t(1-t)^2 a + 3t^2(1-t) b + t^3, with a = 0.175 and b =
        // 0.35 for x and a = 0.5 and b = 1 for y. lowerT keeps the previous answer as the next
        // lower bound, since x rises with t and the targets rise with i.
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0F;
            float upperT = 1.0F;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            // Bisect for the curve parameter whose x matches the sample position.
            while (true) {
                t = (upperT - lowerT) / 2.0F + lowerT;
                oneMinusT = 1.0F - t;
                weight = t * 3.0F * oneMinusT;
                cube = t * t * t;
                float x = (t * 0.35000002F + oneMinusT * 0.175F) * weight + cube;
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    upperT = t;
                    continue;
                }
                lowerT = t;
            }
            // Stores y at the t found, so SAMPLE_LUT[50] is the curve's y where x is 0.5, to
            // within 1e-5.
            SAMPLE_LUT[i] = (oneMinusT * 0.5F + t) * weight + cube;
            float inverseUpperT = 1.0F;
            float s;
            float oneMinusS;
            float inverseWeight;
            float inverseCube;
            while (true) {
                s = (inverseUpperT - inverseLowerT) / 2.0F + inverseLowerT;
                oneMinusS = 1.0F - s;
                inverseWeight = s * 3.0F * oneMinusS;
                inverseCube = s * s * s;
                float y = (oneMinusS * 0.5F + s) * inverseWeight + inverseCube;
                if (Math.abs(y - target) < 1e-05) {
                    break;
                }
                if (y > target) {
                    inverseUpperT = s;
                    continue;
                }
                inverseLowerT = s;
            }
            inverseLut[i] = (s * 0.35000002F + oneMinusS * 0.175F) * inverseWeight + inverseCube;
        }
        inverseLut[100] = 1.0F;
        SAMPLE_LUT[100] = 1.0F;
    }

    public static EaseValue lookupEase(float fraction) {
        float slope = 0.0f;
        float value = 1.0f;
        // Out-of-range input is clamped, so -0.5 reads sample 0 and 1.5 returns the value 1.
        float clamped = kotlin.ranges.RangesKt.coerceIn(fraction, 0.0f, 1.0f);
        int index = (int) (100.0f * clamped);
        // A fraction of 1 gives index 100, which has no next sample, so value 1 and slope 0 are
        // returned. A fraction of 0.257 gives index 25, start 0.25, and slope (SAMPLE_LUT[26] -
        // SAMPLE_LUT[25]) / 0.01.
        if (index < 100) {
            float start = index / 100.0f;
            int next = index + 1;
            float[] table = SAMPLE_LUT;
            float startValue = table[index];
            slope = (table[next] - startValue) / ((next / 100.0f) - start);
            value = Helpers.scaleOffset(clamped, start, slope, startValue);
        }
        return new EaseValue(value, slope);
    }
}
