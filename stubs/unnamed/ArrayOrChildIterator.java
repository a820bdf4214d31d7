// Stand-in for the minified merge of Kotlin's array iterator and androidx.core's ViewGroup children iterator (kind 10): each yields its items in order.
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields array items or ViewGroup children; remove throws here, whereas androidx.core's children
 * iterator removes the last returned view.
 */
public final class ArrayOrChildIterator implements Iterator {
    private final Object source;
    private final byte kind;
    private int index;

    public ArrayOrChildIterator(Object[] array) {
        this.source = array;
        this.kind = (byte) -1;
    }

    public ArrayOrChildIterator(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        if (this.kind == 10) {
            return this.index < ((ViewGroup) this.source).getChildCount();
        }
        return this.index < ((Object[]) this.source).length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (this.kind == 10) {
            return ((ViewGroup) this.source).getChildAt(this.index++);
        }
        return ((Object[]) this.source)[this.index++];
    }
}
