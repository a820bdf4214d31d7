/*
 * Keeps its slots in an AtomicReferenceArray sized by SemaphoreConstants.SEGMENT_SIZE, the same
 * value g reports to SegmentBase.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {
    public final AtomicReferenceArray g = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override // unnamed.SegmentBase
    public final int g() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override // unnamed.SegmentBase
    public final void h(int index, ElementContext context) {
        // The slot is overwritten through the atomic array before i runs.
        this.g.set(index, SemaphoreConstants.CLEARED_SLOT);
        i();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.d + ", hashCode=" + hashCode() + "]";
    }
}
