/*
 * Shifts a delegate TimeIndex in time by offset and hands itself back to its owner when recycled.
 * Queries subtract the offset before they reach the delegate, and times it returns have the offset
 * added back. For example, with an offset of 1000, findIndex(5000) asks the delegate about 4000.
 * The kind set by the constructor decides how recycling works.
 */
package unnamed;

import java.util.List;

public final class PooledOffsetSequence extends PooledBase implements TimeIndex {
    public Object owner;
    public TimeIndex delegate;
    public long offset;
    /**
     * 0 for the no-argument constructor, whose owner has to be assigned before recycle() is
     * called; 1 when a Recycler is given.
     */
    public final byte kind;

    public PooledOffsetSequence() {
        this.kind = 0;
    }

    public PooledOffsetSequence(Recycler recycler) {
        this.kind = 1;
        this.owner = recycler;
    }

    @Override
    public final int findIndex(long timeNs) {
        return this.delegate.findIndex(timeNs - this.offset);
    }

    @Override
    public final List getItemsAt(long timeNs) {
        return this.delegate.getItemsAt(timeNs - this.offset);
    }

    @Override
    public final long getTimeAt(int index) {
        return this.delegate.getTimeAt(index) + this.offset;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                // For kind 0 the owner is read as a SwitchingDelegate whose target is the Pool;
                // the object is reset before it rejoins that pool's available list.
                Pool pool = (Pool) ((SwitchingDelegate) this.owner).target;
                reset();
                pool.available.add(this);
                return;
            default:
                ((Recycler) this.owner).release(this);
                return;
        }
    }

    @Override
    public final void reset() {
        this.flags = 0;
        this.timeUs = 0L;
        this.skipped = false;
        this.delegate = null;
    }
}
