/*
 * Value key that combines five long fields, an optional float array and a required easing spec,
 * for use in hash-based lookups. equals and hashCode read the same seven fields, so a field added
 * to one must also be added to the other, or equal keys would stop hashing alike.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey
{
    public final long timestamp;
    public final long offset;
    public final long duration;
    public final long interval;
    public final long period;
    public final float[] weights;
    public final EasingSpec easing;
    
    /**
     * Stores the weights array as passed, without copying it. Changing the array after the key is
     * placed in a hash structure changes its hash and equality. easing must be non-null, because
     * equals and hashCode both call methods on it.
     */
    public CacheKey(final long timestamp, final long offset, final long duration, final long interval, final long period, final float[] weights, final EasingSpec easing) {
        this.timestamp = timestamp;
        this.offset = offset;
        this.duration = duration;
        this.interval = interval;
        this.period = period;
        this.weights = weights;
        this.easing = easing;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (o.getClass() == CacheKey.class) {
                final CacheKey cacheKey = (CacheKey)o;
                // duration and interval are compared through PackedValues.areEqual rather than ==,
                // while the other three longs are compared directly.
                if (this.timestamp == cacheKey.timestamp && this.offset == cacheKey.offset && this.period == cacheKey.period && PackedValues.areEqual(this.duration, cacheKey.duration) && PackedValues.areEqual(this.interval, cacheKey.interval)) {
                    final float[] weights = cacheKey.weights;
                    final float[] weights2 = this.weights;
                    boolean b;
                    // Two null weight arrays match each other, and a null array never matches a
                    // non-null one.
                    if (weights2 == null) {
                        b = (weights == null);
                    }
                    else if (weights != null) {
                        b = Arrays.equals(weights2, weights);
                    }
                    else {
                        b = false;
                    }
                    return b && this.easing.equals(cacheKey.easing);
                }
            }
            return false;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.timestamp) * 31;
        int hashCode2 = 0;
        final int n = HashCodes.combineLong(this.offset, hashCode, 31);
        final int n2 = HashCodes.combineLong(this.period, n, 31);
        final int n3 = HashCodes.combineLong(this.duration, n2, 31);
        final int n4 = HashCodes.combineLong(this.interval, n3, 31);
        final float[] weights = this.weights;
        // A null array contributes 0 before the final combine with easing.
        if (weights != null) {
            hashCode2 = Arrays.hashCode(weights);
        }
        return this.easing.hashCode() + (n4 + hashCode2) * 31;
    }
}
