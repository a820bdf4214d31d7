/*
 * A sequence view that pairs an upstream cx9 with a non-negative count. Both a and b fold a
 * further offset into that count, and iteration is delegated to a CountedIterator built over this
 * object.
 */
package unnamed;

import java.util.Iterator;

public final class CountedSequence implements cx9, vb3 {
    public final int count;
    public final cx9 upstream;

    public CountedSequence(cx9 upstream, int count) {
        upstream.getClass();
        this.upstream = upstream;
        this.count = count;
        // A negative count is reported through ProtoLog.fail, so no instance exists with count
        // below zero.
        if (count < 0) {
            ProtoLog.fail(ExceptionUtils.buildMessage("count must be non-negative, but was ", count, '.'));
            throw null;
        }

    }

    @Override
    public final cx9 a(int i) {
        // If count + i overflows int it turns negative. For example, Integer.MAX_VALUE + 1 wraps.
        // In that case this object is wrapped instead of combining the counts on upstream.
        int i2 = this.count + i;
        if (i2 < 0) {
            return new CountedSequence(this, i);
        }
        return new CountedSequence(this.upstream, i2);
    }

    @Override
    public final cx9 b(int i) {
        int i2 = this.count;
        int i3 = i2 + i;
        // Without overflow the result slices upstream from count to count + i. For example, count
        // 3 and i 4 give (3, 7). On overflow, this object is wrapped in a LimitedSequence instead.
        if (i3 < 0) {
            return new LimitedSequence(this, i);
        }
        return new SlicedSequence(this.upstream, i2, i3);
    }

    @Override
    public final Iterator iterator() {
        return new CountedIterator(this);
    }
}
