/*
 * Merges consecutive list updates of one kind into a single pending range and forwards that range
 * downstream only when an update that cannot be merged arrives, or when dispatchPending is called.
 * pendingType marks the held operation: 0 none, 1 insert, 2 remove, 3 change. Moves are never
 * held, and callers must call dispatchPending after the last update or the final range is never
 * delivered.
 */
package unnamed;

public final class BatchingListUpdateCallback implements ListUpdateCallback {
    public final ListUpdateCallback downstream;
    public byte pendingType = 0;
    public int pendingPosition = -1;
    public int pendingCount = -1;
    public Object pendingPayload = null;

    public BatchingListUpdateCallback(ListUpdateCallback c) {
        downstream = c;
    }

    @Override
    public final void onInserted(int position, int count) {
        byte pType = pendingType;
        // Merges when the insert starts inside or right after the pending range. Example: a
        // pending insert at 5 count 2, then an insert at 7 count 3, becomes 5 count 5.
        if (pType == 1 && position >= pendingPosition && position <= pendingPosition + pendingCount) {
            pendingCount += count;
            pendingPosition = Math.min(position, pendingPosition);
            return;
        }
        dispatchPending();
        pendingPosition = position;
        pendingCount = count;
        pendingType = 1;
    }

    public final void dispatchPending() {
        byte pType = pendingType;
        if (pType == 0) {
            return;
        }
        switch (pType) {
            case 1:
                downstream.onInserted(pendingPosition, pendingCount);
                break;
            case 2:
                downstream.onRemoved(pendingPosition, pendingCount);
                break;
            case 3:
                downstream.onChanged(pendingPosition, pendingCount, pendingPayload);
                break;
        }
        // Position and count are left as they were, because every path that sets a new type
        // overwrites them first.
        pendingPayload = null;
        pendingType = 0;
    }

    @Override
    public final void onRemoved(int position, int count) {
        byte pType = pendingType;
        // Merges when the pending start falls within the new removal. Example: a pending remove at
        // 5 count 2, then a remove at 3 count 2, becomes 3 count 4.
        if (pType == 2 && pendingPosition >= position && pendingPosition <= position + count) {
            pendingCount += count;
            pendingPosition = position;
        } else {
            dispatchPending();
            pendingPosition = position;
            pendingCount = count;
            pendingType = 2;
        }
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        byte pType = pendingType;
        if (pType == 3) {
            int pStart = pendingPosition;
            int pEnd = pendingPosition + pendingCount;
            if (position <= pEnd) {
                int end = position + count;
                // The ranges must touch or overlap, and the payloads must be the same object (==,
                // not equals). Example: pending 2 count 3 plus a change at 4 count 4 becomes 2
                // count 6.
                if (end >= pStart && pendingPayload == payload) {
                    pendingPosition = Math.min(position, pStart);
                    pendingCount = Math.max(pEnd, end) - pendingPosition;
                    return;
                }
            }
        }
        dispatchPending();
        pendingPosition = position;
        pendingCount = count;
        pendingPayload = payload;
        pendingType = 3;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        // Flushing first makes downstream see the held range before the move.
        dispatchPending();
        downstream.onMoved(fromPosition, toPosition);
    }
}
