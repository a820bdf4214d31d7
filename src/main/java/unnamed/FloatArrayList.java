/*
 * Growable list of primitive floats kept in array, of which only the first size slots are live.
 * The list methods take and return boxed Float values, and addFloat is the unboxed append. Every
 * mutator calls ensureIsMutable first. Insert at an index, addAll, remove and removeRange bump
 * modCount, while set only overwrites. Growth goes through HashCombiner2.scaledCapacity or
 * Arrays.copyOf, and addAll copies a FloatArrayList argument in one arraycopy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends MutableListBase implements FloatList, RandomAccess, PrimitiveList {

    /**
     * Shared instance with zero capacity, created with modTracking false.
     */
    public static final FloatArrayList EMPTY = new FloatArrayList(new float[0], 0, false);

    /**
     * Capacity can exceed size; slots from size onward are not read by the list methods.
     */
    public float[] array;
    public int size;

    public FloatArrayList(float[] array, int size, boolean modTracking) {
        super(modTracking);
        this.array = array;
        this.size = size;
    }

    @Override
    public boolean add(Object obj) {
        addFloat(((Float) obj).floatValue());
        return true;
    }

    @Override
    public void add(int i, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureIsMutable();
        // An index equal to size is allowed and appends; any index outside 0..size is reported
        // through ExceptionThrowers.throwIndexOutOfBounds.
        if (i >= 0) {
            int i2 = this.size;
            if (i <= i2) {
                float[] fArr = this.array;
                // With spare capacity the tail shifts right one slot in place. Otherwise the head
                // and tail are copied into a new array with a gap at i; for example, size 3 at
                // capacity 3 with an insert at 1 puts element 0 in slot 0 and elements 1 and 2 in
                // slots 2 and 3.
                if (i2 < fArr.length) {
                    System.arraycopy(fArr, i, fArr, i + 1, i2 - i);
                } else {
                    float[] fArr2 = new float[HashCombiner2.scaledCapacity(i2, 3, 2, 1)];
                    System.arraycopy(fArr, 0, fArr2, 0, i);
                    System.arraycopy(this.array, i, fArr2, i + 1, this.size - i);
                    this.array = fArr2;
                }
                this.array[i] = floatValue;
                this.size++;
                modCount++;
                return;
            }
        }
        StringBuilder builder = BoolHashing.newMessage(i, "Index:", ", Size:");
        ExceptionThrowers.throwIndexOutOfBounds(this.size, builder);
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = EncodingConstants.CHARSET;
        collection.getClass();
        // Other collections go element by element through the superclass; only another
        // FloatArrayList takes the bulk copy below.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int i = floatArrayList.size;
        // Adding an empty FloatArrayList changes nothing and returns false.
        if (i == 0) {
            return false;
        }
        // Keeps size plus the incoming count from overflowing int; when it would overflow,
        // ImageLoadSupport.throwOutOfMemory is called instead.
        int i2 = Integer.MAX_VALUE - this.size;
        if (i2 >= i) {
            int i3 = this.size;
            int i4 = i3 + i;
            float[] fArr = this.array;
            // Grows to exactly the needed length, so size 3 plus 2 incoming on capacity 4 gives an
            // array of 5.
            if (i4 > fArr.length) {
                float[] copyOf = Arrays.copyOf(fArr, i3 + i);
                this.array = copyOf;
            }
            System.arraycopy(floatArrayList.array, 0, this.array, this.size, floatArrayList.size);
            this.size += i;
            modCount++;
            return true;
        }
        ImageLoadSupport.throwOutOfMemory();
        return false;
    }

    @Override
    public IntIndexedList sliceFrom(int i) {
        // The argument is a new capacity, not a start index: it must be at least size, and the
        // copy keeps the same size. For example, size 3 with argument 10 gives a copy of capacity
        // 10 holding the same 3 floats.
        if (i >= this.size) {
            return new FloatArrayList(Arrays.copyOf(this.array, i), this.size, true);
        }
        ExceptionThrowers.throwIllegalArgument();
        return null;
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public void addFloat(float f) {
        ensureIsMutable();
        int i = this.size;
        float[] fArr = this.array;
        if (i == fArr.length) {
            float[] fArr2 = new float[HashCombiner2.scaledCapacity(i, 3, 2, 1)];
            System.arraycopy(fArr, 0, fArr2, 0, i);
            this.array = fArr2;
        }
        float[] fArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        fArr3[i2] = f;
    }

    public void ensureIndexValid(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        StringBuilder builder = BoolHashing.newMessage(i, "Index:", ", Size:");
        ExceptionThrowers.throwIndexOutOfBounds(this.size, builder);
    }

    /**
     * Compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f; lists that are not
     * FloatArrayList go to the superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] fArr = floatArrayList.array;
        for (int i = 0; i < this.size; i++) {
            if (Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(fArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int i) {
        ensureIndexValid(i);
        return Float.valueOf(this.array[i]);
    }

    /**
     * A 31-based polynomial over the bit patterns, consistent with equals; the single element 1.0f
     * gives 31 + 1065353216 = 1065353247.
     */
    @Override
    public int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + Float.floatToIntBits(this.array[i2]);
        }
        return i;
    }

    /**
     * Uses ==, unlike equals, so NaN is never found and 0.0f matches -0.0f; contains follows the
     * same rule, and any argument that is not a Float, null included, gives -1.
     */
    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.array[i2] == floatValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public Object remove(int i) {
        ensureIsMutable();
        ensureIndexValid(i);
        float[] fArr = this.array;
        float f = fArr[i];
        // Removing the last element needs no shift; an earlier element pulls the tail left by one.
        if (i < this.size - 1) {
            System.arraycopy(fArr, i + 1, fArr, i, (this.size - i) - 1);
        }
        this.size--;
        modCount++;
        return Float.valueOf(f);
    }

    @Override
    public void removeRange(int i, int i2) {
        ensureIsMutable();
        // Only toIndex >= fromIndex is checked here; other bad bounds surface from
        // System.arraycopy. For example, size 5 and range 1 to 3 move elements 3 and 4 into slots
        // 1 and 2, leaving size 3.
        if (i2 >= i) {
            float[] fArr = this.array;
            System.arraycopy(fArr, i2, fArr, i, this.size - i2);
            this.size -= i2 - i;
            modCount++;
            return;
        }
        IllegalStateLogger.fail("toIndex < fromIndex");
    }

    /**
     * Overwrites in place and returns the previous value; modCount is left alone because the
     * structure does not change.
     */
    @Override
    public Object set(int i, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureIsMutable();
        ensureIndexValid(i);
        float[] fArr = this.array;
        float f = fArr[i];
        fArr[i] = floatValue;
        return Float.valueOf(f);
    }

    @Override
    public int size() {
        return this.size;
    }
}
