/*
 * Packs several unrelated roles into one class made of a type byte, an untyped data object and an
 * int size, each read differently by the methods of that role. Type 0 is a fixed-capacity double
 * array holding a floating-point expansion, which addExpansion merges exactly using the static
 * error-free sum and product helpers. Type 6 is a growable char buffer that can be recycled into a
 * shared pool. Data may instead be a 1-based HeapNode array ordered by sortKey, an 8-byte scratch
 * buffer for variable-length integers, a dispatch target, a map service or a brand list. Every
 * method casts data to the shape it expects, so calling one on the wrong role throws
 * ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.camera.camera2.pipe.CameraGraph$RepeatingRequestRequirementsBeforeCapture$CompletionBehavior;

import com.google.common.primitives.ImmutableIntArray;
import com.calvalio.droid.shared.core.service.MapBusinessService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.dyn4j.exception.InvalidIndexException;
import org.dyn4j.exception.ValueOutOfRangeException;

public final class ExpansionBuffer implements SingleArgFunction, SharedOperations {
    public byte type;
    public Object data;
    public int size;

    /**
     * Type 11 keeps size as a plain number with no array. Every other type needs a positive size,
     * allocates a double array of that capacity and starts empty, so ExpansionBuffer(4, (byte) 0)
     * accepts four append calls.
     */
    public ExpansionBuffer(int size, byte type) {
        this.type = type;
        switch (type) {
            case 11:
                this.size = size;
                return;
            default:
                if (size <= 0) {
                    throw new ValueOutOfRangeException("length", size, "greater than", 0);
                }
                this.data = new double[size];
                this.size = 0;
                return;
        }
    }

    /**
     * In-memory database names are left alone. For any other name with at least one non-blank
     * character, the database at that path is deleted, using the untrimmed string, and any
     * exception from the deletion is ignored.
     */
    public static void deleteDatabase(String str) {
        if (!str.equalsIgnoreCase(":memory:")) {
            // Trim surrounding whitespace so blank names are skipped
            int end = str.length() - 1;
            int start = 0;
            int trimmingEnd = 0;
            // trimmingEnd is 0 while start skips leading blanks and 1 while end backs over
            // trailing ones. For "  ab ", start stops at 2 and end at 3, leaving "ab". A character
            // counts as blank when compareInts against the space code 32 is not positive.
            while (start <= end) {
                boolean isBlank = Checks.compareInts(str.charAt(trimmingEnd == 0 ? start : end), 32) <= 0;
                if (trimmingEnd == 0) {
                    if (!isBlank) {
                        trimmingEnd = 1;
                    } else {
                        start++;
                    }
                } else if (!isBlank) {
                    break;
                } else {
                    end--;
                }
            }
            if (str.subSequence(start, end + 1).toString().length() != 0) {
                try {
                    SQLiteDatabase.deleteDatabase(new File(str));
                } catch (Exception ignored) {
                }
            }
        }
    }

    // Roundoff error of x = a - b
    public static final double twoSumError(double a, double b, double x) {
        // bVirtual is the share of b that the rounded difference kept. The two bracketed terms
        // recover what a and b each lost, so when x is the rounded a - b, x plus the result equals
        // a - b exactly.
        double bVirtual = a - x;
        return a - (x + bVirtual) + (bVirtual - b);
    }

    /**
     * Each factor is split with the PrecisionConstants.mantissaDigits multiplier into a high part
     * (a10, b1) and a low part (a11, b2). The partial products are then subtracted from t in
     * order, so when t is the rounded d * b the result is that product's exact rounding error.
     */
    public static final double twoProductError(double d, double b, double t) {
        double mantissaDigits = PrecisionConstants.mantissaDigits;
        double a = mantissaDigits * d;
        double a10 = a - (a - d);
        double a11 = d - a10;
        double b0 = mantissaDigits * b;
        double b1 = b0 - (b0 - b);
        double b2 = b - b1;
        return (a11 * b2) - ((((t - (a10 * b1)) - (b1 * a11)) - (a10 * b2)));
    }

    public static final double fastTwoSumError(double a, double b, double s) {
        // This is Knuth's branch-free two-sum. With s the rounded a + b, it rebuilds the parts of
        // a and b that s holds and returns what was lost, without needing |a| >= |b|.
        double bVirtual = s - a;
        return (a - (s - bVirtual)) + (b - bVirtual);
    }

    /**
     * Folds the components of other, from index onward, into the running sum. Each nonzero
     * rounding error is appended as the next, larger component of result, and the nonzero final
     * sum comes last. Zeros are dropped, and an empty result gets a single 0.0 so later valueAt(0)
     * calls still work.
     */
    public static final void accumulateTail(double sumHi, ExpansionBuffer other, int index, ExpansionBuffer result) {
        double sum = sumHi;
        while (index < other.size) {
            double currVal = other.valueAt(index);

            double newSum = sum + currVal;
            double err = fastTwoSumError(sum, currVal, newSum);

            if (err != 0) {
                result.append(err);
            }

            index++;
            sum = newSum;
        }

        /* Append the remaining sum */
        if (sum != 0) {
            result.append(sum);
        }

        /* All components were zero */
        if (result.size == 0) {
            result.append(0.0);
        }
    }

    public final void append(double d) {
        int i = this.size;
        double[] values = (double[]) this.data;
        // Capacity is fixed by the constructor. addExpansion sizes its result to m + n components,
        // which is enough because merging them takes m + n - 1 additions, each appending at most
        // one error, plus the final sum.
        if (i >= values.length) {
            throw new InvalidIndexException(i);
        }
        this.size = i + 1;
        values[i] = d;
    }

    @Override
    public final Object apply(Object obj) {
        MapBusinessService mapBusinessService = (MapBusinessService) this.data;
        if (mapBusinessService.tileCache == null) {
            int capacity = ColorSpecHelper.toPx(256, ColorSpecHelper.getInstance());
            TileCache tileCache = new TileCache(capacity);
            mapBusinessService.tileCache = tileCache;
        }
        MapBusinessService.refresh(mapBusinessService);
        return new TileRenderState(this, mapBusinessService.tileCache, (byte) 2);
    }

    public final void ensureCapacity(int size, int newCapacity) {
        int newBuffSize = newCapacity + size;
        // newCapacity is the number of chars to add. The array grows when it cannot hold size +
        // newCapacity with one slot to spare, and the new length is that total or double size,
        // whichever is larger. With a length-8 array, size 6 and 3 more chars, the target of 9 is
        // raised to 12.
        if (((char[]) this.data).length <= newBuffSize) {
            int doubled = size * 2;
            if (newBuffSize < doubled) {
                newBuffSize = doubled;
            }
            this.data = Arrays.copyOf((char[]) this.data, newBuffSize);
        }
    }

    public final double valueAt(int index) {
        // Bounds are checked against the component count rather than the array length, so unfilled
        // capacity is never read.
        if (index < 0 || index >= size) {
            throw new InvalidIndexException(index);
        }
        return ((double[]) data)[index];
    }

    /**
     * Heap slots start at 1, so a parent sits at index >> 1 and slot 0 stays unused. The loop
     * stops at the root or when the node's sortKey is not below its parent's. Each larger parent
     * is shifted down with its heapIndex updated, which keeps every node's index matching its
     * slot.
     */
    public final void siftUp(int index, HeapNode node) {
        int parentIndex;
        while (true) {
            parentIndex = index >> 1;
            if (parentIndex == 0) {
                break;
            }
            HeapNode parent = ((HeapNode[]) this.data)[parentIndex];

            parent.getClass();
            long delta = node.sortKey - parent.sortKey;
            if (Checks.compareLongs(0L, delta) <= 0) {
                break;
            }
            parent.heapIndex = index;
            ((HeapNode[]) this.data)[index] = parent;
            index = parentIndex;
        }
        ((HeapNode[]) this.data)[index] = node;
        node.heapIndex = index;
    }

    public void dispatch(SqlStatement statement, int offset, int count) {
        ((DispatchTarget) this.data).dispatch(new SqliteStatementWrapper(statement), offset, count);
    }

    /**
     * Reads a length-prefixed unsigned integer. The count of leading zero bits in the first byte
     * gives the number of extra bytes, the first set bit is cleared as a marker, and the remaining
     * bits and bytes are joined big-endian. For 0x40 followed by 0x05 the result is 5, and size
     * grows by the 2 bytes read. A zero first byte returns Long.MIN_VALUE without reading further.
     */
    public long readVarint(InputReader input) {
        int mask = 128;
        input.readFully(((ByteArrayBuffer) this.data).data, 0, 1, false);
        int firstByte = ((ByteArrayBuffer) this.data).data[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }

        // Leading zero bits of the first byte give the number of extra bytes
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        int varIntFlags = (firstByte & (~mask));
        input.readFully(((ByteArrayBuffer) this.data).data, 1, extraBytes, false);

        long varIntRaw = varIntFlags;
        for (int index = 0; index < extraBytes; index++) {
            varIntRaw <<= 8;
            varIntRaw += (((ByteArrayBuffer) this.data).data[index + 1] & 255);
        }

        size = extraBytes + 1 + size;
        return varIntRaw;
    }

    /**
     * The char array goes to the shared pool under the pool's lock, but only when the pooled total
     * stays below PoolConfig.maxSize; otherwise the array is not kept.
     */
    public final void recycle() {
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] chars = (char[]) this.data;
        pool.getClass();
        synchronized (pool) {
            int count = pool.charCount;
            if (chars.length + count < PoolConfig.maxSize) {
                pool.charCount = count + chars.length;
                pool.arrays.addLast(chars);
            }
        }
    }

    /**
     * Removal moves the last heap node, found at slot size because slots are 1-based. The removed
     * node is marked -1 and the last slot is cleared. The moved node then stays in place on an
     * equal key, sifts down when its key is larger and sifts up when smaller. A node already
     * marked -1 reaches throwIllegalArgument.
     */
    public final void removeNode(HeapNode node) {
        int index = node.heapIndex;
        if (index != -1) {
            int lastIndex = this.size;
            HeapNode last = ((HeapNode[]) this.data)[lastIndex];
            last.getClass();
            node.heapIndex = -1;
            ((HeapNode[]) this.data)[lastIndex] = null;
            this.size = lastIndex - 1;
            if (node == last) {
                return;
            }

            long delta = last.sortKey - node.sortKey;
            int order = Checks.compareLongs(0L, delta);
            if (order == 0) {
                ((HeapNode[]) this.data)[index] = last;
                last.heapIndex = index;
                return;
            } else {
                if (order < 0) {
                    // Sift the moved node down
                    int current = index;
                    while (true) {
                        int leftIndex = current << 1;
                        int rightIndex = leftIndex + 1;
                        int count = this.size;
                        HeapNode child;
                        if (rightIndex <= count) {
                            child = ((HeapNode[]) this.data)[leftIndex];
                            child.getClass();
                            HeapNode right = ((HeapNode[]) this.data)[rightIndex];
                            right.getClass();
                            long childDelta = right.sortKey - child.sortKey;
                            // Ties go to the right child. The smaller child moves up until no
                            // child has a smaller key than last.
                            if (Checks.compareLongs(0L, childDelta) >= 0) {
                                child = right;
                            }
                        } else if (leftIndex > count) {
                            break;
                        } else {
                            child = ((HeapNode[]) this.data)[leftIndex];
                            child.getClass();
                        }

                        long lastKey = last.sortKey;

                        long moveDelta = child.sortKey - lastKey;
                        if (Checks.compareLongs(0L, moveDelta) <= 0) {
                            break;
                        }
                        int childIndex = child.heapIndex;
                        child.heapIndex = current;
                        ((HeapNode[]) this.data)[current] = child;
                        current = childIndex;
                    }
                    ((HeapNode[]) this.data)[current] = last;
                    last.heapIndex = current;
                    return;
                }
                siftUp(index, last);
                return;
            }
        }
        ThrowHelper.throwIllegalArgument("Failed requirement.");
    }

    public final ExpansionBuffer addExpansion(ExpansionBuffer a) {
        int aIndex = 0;
        // Both expansions must be nonempty, because valueAt(0) throws otherwise, and their
        // components are taken in increasing magnitude. The running sum starts from whichever
        // first component is smaller in magnitude.
        ExpansionBuffer result = new ExpansionBuffer(size + a.size, (byte) 0);
        double sum = valueAt(0);
        double aVal = a.valueAt(0);
        double absSum = Math.abs(sum);
        double absA = Math.abs(aVal);
        int thisIndex = 1;
        double thisVal;
        /* Determine which value to start with */
        if (absSum <= absA) {
            if (1 >= size) {
                accumulateTail(sum, a, 0, result);
                return result;
            }
            thisVal = valueAt(1);
        } else {
            if (1 >= a.size) {
                accumulateTail(aVal, this, 0, result);
                return result;
            }
            double next = a.valueAt(1);
            thisIndex = 0;
            aIndex = 1;
            thisVal = sum;
            sum = aVal;
            aVal = next;
        }

        /* Merge both expansions, adding the smaller component first */
        while (true) {
            // Example: this [1e-20, 1.0] plus a [3.0] starts with sum 1e-20. Adding 1.0 appends
            // the lost 1e-20, and the tail then adds 3.0 exactly, giving [1e-20, 4.0].
            if (Math.abs(thisVal) <= Math.abs(aVal)) {
                double previous = sum;
                sum = previous + thisVal;
                double err = fastTwoSumError(previous, thisVal, sum);
                thisIndex++;
                if (err != 0.0) {
                    result.append(err);
                }
                if (thisIndex >= size) {
                    accumulateTail(sum, a, aIndex, result);
                    return result;
                }
                thisVal = valueAt(thisIndex);
                continue;
            }
            double newSum = sum + aVal;
            double err = fastTwoSumError(sum, aVal, newSum);
            sum = newSum;
            aIndex++;
            if (err != 0.0) {
                result.append(err);
            }
            if (aIndex >= a.size) {
                accumulateTail(sum, this, thisIndex, result);
                return result;
            }
            aVal = a.valueAt(aIndex);
        }
    }

    public final void appendString(String str) {
        str.getClass();
        int length = str.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.size, length);
        char[] chars = (char[]) this.data;
        int i = this.size;
        str.getChars(0, str.length(), chars, i);
        this.size += length;
    }

    @Override
    public String toString() {
        byte b = type;
        switch (b) {
            case 6:
                return new String((char[]) this.data, 0, this.size);
            case 14:
                ImmutableIntArray immutableIntArray = (ImmutableIntArray) this.data;
                ArrayList arrayList = new ArrayList(immutableIntArray.length());
                for (int i = 0; i < immutableIntArray.length(); i++) {
                    arrayList.add(MathUtils.formatBrand(immutableIntArray.get(i)));
                }
                return "UnsupportedBrands{major=" + MathUtils.formatBrand(this.size) + ", compatible=" + arrayList + "}";
            case 0:
                double[] values = (double[]) this.data;
                // Type 0 prints every component followed by their plain double sum after "~=",
                // which is only an approximation: [1e-20, 4.0] prints as "[1.0E-20, 4.0] ~= 4.0".
                StringBuilder builder = new StringBuilder(size * 10);
                builder.append('[');
                for (int i = 0; i < size; i++) {
                    builder.append(values[i]);
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                StringBuilder builder2 = builder.append("] ~= ");
                double sum = 0.0;
                for (int i = 0; i < size; i++) {
                    sum += values[i];
                }
                return builder2.append(sum).toString();
            default:
                return super.toString();
        }
    }

    public ExpansionBuffer(byte b) {
        this.type = b;
    }

    public ExpansionBuffer(ThreadConfig settings) {
        this.type = (byte) 13;
        this.data = settings;
        // Uses two fewer threads than there are processors, but never fewer than 4: 8 processors
        // give 6, and 4 give 4.
        this.size = Math.max(4, Runtime.getRuntime().availableProcessors() - 2);
    }

    public ExpansionBuffer(DispatchTarget target, int maxPendingDispatches) {
        // The delegated constructor already stores maxPendingDispatches in size for type 11
        // without allocating an array; data then holds the target that dispatch forwards to.
        this(maxPendingDispatches, (byte) 11);
        this.type = (byte) 11;
        this.data = target;
    }

    public ExpansionBuffer(int initialCapacity, CameraGraph$RepeatingRequestRequirementsBeforeCapture$CompletionBehavior completionBehavior) {
        this.type = (byte) 1;
        completionBehavior.getClass();
        this.size = initialCapacity;
        this.data = completionBehavior;
    }

    public ExpansionBuffer(int majorBrand, int[] compatibleBrands) {
        this.type = (byte) 14;
        this.size = majorBrand;
        if (compatibleBrands != null) {
            this.data = ImmutableIntArray.copyOf(compatibleBrands);
        } else {
            this.data = ImmutableIntArray.of();
        }
    }

    public ExpansionBuffer(boolean first, boolean second, boolean third) {
        this.type = 8;
        this.size = (first || second || third) ? 1 : 0;
    }

    public ExpansionBuffer(Object obj, int i, byte b) {
        this.type = b;
        this.data = obj;
        this.size = i;
    }

    public ExpansionBuffer() {
        this.type = (byte) 12;
        // The 8 bytes fit the first byte plus the at most 7 extra bytes that readVarint reads for
        // any nonzero first byte.
        this.data = new ByteArrayBuffer(8);
    }
}
