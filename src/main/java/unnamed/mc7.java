/*
 * Wraps an lc7 measure policy so it can be used as an oz6. Each measure and intrinsic method
 * forwards to the method of the same name on a. The list argument is replaced by the result of
 * bm5.T on the scope. Equality and hash code follow the wrapped policy, so wrappers around
 * matching policies compare equal.
 */
package unnamed;

import java.util.List;

public final class mc7 implements oz6 {
    public final lc7 a;

    public mc7(lc7 measurePolicy) {
        this.a = measurePolicy;
    }

    @Override
    public final pz6 b(qz6 measured, List measurables, long constraints) {
        // The measurables list passed in is not forwarded; lc7 receives bm5.T(measured) instead.
        return this.a.b(measured, bm5.T(measured), constraints);
    }

    @Override
    public final int c(vl5 height, List measurables, int width) {
        return this.a.c(height, bm5.T(height), width);
    }

    @Override
    public final int e(vl5 intrinsicMeasureScope, List list, int i) {
        return this.a.e(intrinsicMeasureScope, bm5.T(intrinsicMeasureScope), i);
    }

    @Override
    public final int d(vl5 intrinsicMeasureScope, List list, int i) {
        return this.a.d(intrinsicMeasureScope, bm5.T(intrinsicMeasureScope), i);
    }

    @Override
    public final int a(vl5 intrinsicMeasureScope, List list, int i) {
        return this.a.a(intrinsicMeasureScope, bm5.T(intrinsicMeasureScope), i);
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof mc7)) {
            return false;
        }
        mc7 otherPolicy = (mc7) other;
        if (!bm5.m(a, otherPolicy.a)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        // The text names the wrapped policy, so log output shows which lc7 is inside.
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.a + ")";
    }
}
