/*
 * Growable list of primitive doubles, backed by an array and a logical size, so values are boxed
 * only at the List interface. Every mutator checks mutability through the base class before it
 * touches the array, then checks bounds and edits the array in place. elements may be longer than
 * size; only the slots below size count for equality, hashing and search.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends MutabilityCheckedList implements DoubleList, RandomAccess, NonBoxingCollection {
    /**
     * Shared immutable empty instance; any mutating call on it fails the mutability check.
     */
    public static final DoubleArrayList EMPTY = new DoubleArrayList(new double[0], 0, false);
    public double[] elements;
    public int size;

    public DoubleArrayList(double[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    public final void addDouble(double d) {
        ensureIsMutable();
        int size = this.size;
        double[] values = this.elements;
        if (size == values.length) {
            // When the array is full, it grows to the capacity that HashCombiner2.combine computes
            // from the current size. An empty backing array therefore grows on the first add.
            double[] grown = new double[HashCombiner2.combine(size, 3, 2, 1)];
            System.arraycopy(values, 0, grown, 0, size);
            this.elements = grown;
        }
        double[] current = this.elements;
        int i = this.size;
        this.size = i + 1;
        current[i] = d;
    }

    /**
     * Valid indexes run from 0 to size - 1. For example, index 3 on a list of size 3 is rejected
     * with a message built from "Index:" 3 and ", Size:" 3.
     */
    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            StringBuilder builder = MessageBuilders.startWithInt(i, "Index:", ", Size:");
            Failures.reportIndexError(this.size, builder);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        if (this.size != doubleArrayList.size) {
            return false;
        }
        double[] otherElements = doubleArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0. This matches
            // hashCode, which hashes the same bits.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Double.valueOf(this.elements[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int index = 0; index < this.size; index++) {
            i = (i * 31) + InternalUtil.hashLong(Double.doubleToLongBits(this.elements[index]));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            int count = this.size;
            for (int index = 0; index < count; index++) {
                // Uses ==, so a NaN argument is never found, and 0.0 and -0.0 match each other. A
                // non-Double argument, such as Integer 1, returns -1.
                if (this.elements[index] == doubleValue) {
                    return index;
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * The argument is the capacity of a new mutable copy and must be at least size. With size 3
     * and argument 10, the copy has a 10-slot array holding the 3 values.
     */
    @Override
    public final IntIndexedList sliceFrom(int i) {
        if (i >= this.size) {
            return new DoubleArrayList(Arrays.copyOf(this.elements, i), this.size, true);
        }
        Failures.reportInvalidCapacity();
        return null;
    }

    @Override
    public final boolean add(Object obj) {
        addDouble(((Double) obj).doubleValue());
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = InternalUtil.UTF_8;
        // A null collection fails here. Only another DoubleArrayList takes the array-copy path;
        // any other collection is handed to the base class.
        collection.getClass();
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int added = doubleArrayList.size;
        if (added == 0) {
            return false;
        }
        int current = this.size;
        // Checks that the combined size still fits in an int before adding. The array then grows
        // to exactly the new size, leaving no spare slots.
        if (Integer.MAX_VALUE - current >= added) {
            int newSize = current + added;
            double[] values = this.elements;
            if (newSize > values.length) {
                this.elements = Arrays.copyOf(values, newSize);
            }
            System.arraycopy(doubleArrayList.elements, 0, this.elements, this.size, doubleArrayList.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        ImageLoadSupport.throwOutOfMemory();
        return false;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        double[] values = this.elements;
        double d = values[i];
        int count = this.size;
        // Shifts the tail left over the removed slot; removing the last element needs no copy. The
        // old last slot keeps its value but now lies beyond size.
        if (i < count - 1) {
            System.arraycopy(values, i + 1, values, i, (count - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        // Copies the elements from toIndex onward down to fromIndex. For size 5 and range 1 to 3,
        // elements 3 and 4 move to slots 1 and 2, and size becomes 3.
        if (i2 >= i) {
            double[] values = this.elements;
            System.arraycopy(values, i2, values, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        RangeErrors.reportRangeError("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        // The value is unboxed before the mutability check, so a null argument fails even on an
        // immutable list.
        double doubleValue = ((Double) obj).doubleValue();
        ensureIsMutable();
        ensureIndexInRange(i);
        double[] values = this.elements;
        double d = values[i];
        values[i] = doubleValue;
        return Double.valueOf(d);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureIsMutable();
        if (i >= 0) {
            int count = this.size;
            if (i <= count) {
                double[] values = this.elements;
                // With spare room, the tail shifts right in place. Otherwise a larger array is
                // built with a one-slot gap at i, copying the parts before and after the gap
                // separately.
                if (count < values.length) {
                    System.arraycopy(values, i, values, i + 1, count - i);
                } else {
                    double[] grown = new double[HashCombiner2.combine(count, 3, 2, 1)];
                    System.arraycopy(values, 0, grown, 0, i);
                    System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
                    this.elements = grown;
                }
                this.elements[i] = doubleValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        StringBuilder builder = MessageBuilders.startWithInt(i, "Index:", ", Size:");
        Failures.reportIndexError(this.size, builder);
    }
}
