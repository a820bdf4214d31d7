/*
 * Collects shorts in a growable array; toArray copies only the first size elements into a
 * ShortArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder {
    public int size;
    public short[] samples;

    @Override
    public Object toArray() {
        short[] current = this.samples;
        short[] copy = Arrays.copyOf(current, this.size);
        return new ShortArrayValue(copy);
    }

    @Override
    public void ensureCapacity(int minCapacity) {
        short[] samples = this.samples;
        if (samples.length < minCapacity) {
            // Grows to the larger of double the length and minCapacity: length 4 needing 5 gives
            // 8, while needing 20 gives 20.
            int newSize = samples.length * 2;
            if (minCapacity < newSize) {
                minCapacity = newSize;
            }

            this.samples = Arrays.copyOf(samples, minCapacity);
        }
    }

    @Override
    public int size() {
        return this.size;
    }
}
