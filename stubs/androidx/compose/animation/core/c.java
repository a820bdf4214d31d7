// Stand-in for androidx.compose.animation.core.InfiniteTransition under its minified name c: a holds
// its running animations (unnamed.AnimationEntry), b whether its children need a refresh (an
// animation was added), c the start time of the current run in nanoseconds (Long.MIN_VALUE before
// the first frame) and d whether any animation still runs.
package androidx.compose.animation.core;

import androidx.compose.runtime.StateKt;
import unnamed.MutableValue;

public final class c {
    public final Entries a = new Entries();
    public final MutableValue<Object> b = StateKt.mutableStateOf(Boolean.FALSE);
    public long c = Long.MIN_VALUE;
    public final MutableValue<Object> d = StateKt.mutableStateOf(Boolean.FALSE);

    /** The animations: items holds the first size of them. */
    public static final class Entries {
        public Object[] items = new Object[16];
        public int size;

        public void add(Object entry) {
            if (size == items.length) {
                items = java.util.Arrays.copyOf(items, size * 2);
            }
            items[size++] = entry;
        }

        /** Removes the first occurrence of entry, keeping the order of the others. */
        public void remove(Object entry) {
            for (int i = 0; i < size; i++) {
                if (items[i] == entry) {
                    System.arraycopy(items, i + 1, items, i, size - i - 1);
                    items[--size] = null;
                    return;
                }
            }
        }
    }
}
