/*
 * Holds slider bounds and a float array, each kept in a MutableValue, and compares instances by
 * content. equals checks the bounds with ObjectUtils.areEqual and the arrays element by element.
 * hashCode mixes the two the same way, so equal holders hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class ColorArrayHolder {
    public final MutableValue bounds;
    public final MutableValue values;

    public ColorArrayHolder(SliderBounds sliderBounds, float[] floatArray) {
        this.bounds = androidx.compose.runtime.k.g(sliderBounds);
        this.values = androidx.compose.runtime.k.g(floatArray);
    }

    public final float[] getValues() {
        // Reads the current array out of the state holder on each call rather than caching it.
        return (float[])((MutableValueImpl)this.values).getValue();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ColorArrayHolder)) {
            return false;
        }

        return ObjectUtils.areEqual(((BaseBounds)((MutableValueImpl)this.bounds).getValue()), ((BaseBounds)((MutableValueImpl)((ColorArrayHolder)other).bounds).getValue())) && Arrays.equals(this.getValues(), ((ColorArrayHolder)other).getValues());
    }

    @Override
    public int hashCode() {
        // 0x1F is 31. For example, a bounds hash of 2 and an array hash of 5 give 2*31+5 = 67.
        return ((BaseBounds)((MutableValueImpl)this.bounds).getValue()).hashCode() * 0x1F + Arrays.hashCode(this.getValues());
    }
}
