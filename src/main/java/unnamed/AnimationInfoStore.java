/*
 * Tracks one animation record per view holder, and each record carries a pre-layout and a
 * post-layout ItemHolderInfo marked by flag bits 4 and 8; it also keeps a long-keyed table of
 * changed holders. addPostLayoutInfo creates or reuses a pooled record and sets its post bit.
 * popInfo takes one side back out and returns the record to the pool once neither bit is left.
 * removeHolder drops a holder from both tables. Records come from ItemAnimationInfo.obtain and go
 * back through ItemAnimationInfo.pool.release after their fields are cleared.
 */
package unnamed;

public final class AnimationInfoStore {
    /**
     * Values are holders; a removal puts the DELETED marker in the slot and sets needsCompaction
     * instead of shifting entries.
     */
    public final LongSparseArray2 changedHolders = new LongSparseArray2(null);
    public final ArrayMap viewHolderInfos = new ArrayMap(0);

    /**
     * Reuses an existing record for the holder, so a pre-layout info stored earlier stays next to
     * the new post info.
     */
    public final void addPostLayoutInfo(androidx.recyclerview.widget.q holder, ItemHolderInfo itemHolderInfo) {
        ArrayMap arrayMap = this.viewHolderInfos;
        ItemAnimationInfo itemAnimationInfo = (ItemAnimationInfo) arrayMap.get(holder);
        if (itemAnimationInfo == null) {
            itemAnimationInfo = ItemAnimationInfo.obtain();
            arrayMap.put(holder, itemAnimationInfo);
        }
        itemAnimationInfo.postInfo = itemHolderInfo;
        itemAnimationInfo.flags |= 8;
    }

    /**
     * Returns null when the holder has no record or the requested bit is not set. Example: with
     * flags 12, popInfo(h, 4) returns preInfo and leaves 8, so the record is kept; a later
     * popInfo(h, 8) leaves 0, so the record is removed and recycled.
     */
    public final ItemHolderInfo popInfo(androidx.recyclerview.widget.q holder, int flag) {
        ItemHolderInfo itemHolderInfo;
        ArrayMap arrayMap = this.viewHolderInfos;
        int index = arrayMap.indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        ItemAnimationInfo itemAnimationInfo = (ItemAnimationInfo) arrayMap.valueAt(index);
        if (itemAnimationInfo != null) {
            int flags = itemAnimationInfo.flags;
            if ((flags & flag) != 0) {
                // The bit is cleared before the info is read, so each side can be popped only
                // once.
                int remaining = flags & (~flag);
                itemAnimationInfo.flags = remaining;
                if (flag == 4) {
                    itemHolderInfo = itemAnimationInfo.preInfo;
                } else if (flag == 8) {
                    itemHolderInfo = itemAnimationInfo.postInfo;
                } else {
                    ThrowHelper.fail("Must provide flag PRE or POST");
                    return null;
                }
                // Neither the PRE nor the POST flag is left, so the entry is recycled.
                if ((remaining & 12) == 0) {
                    arrayMap.removeAt(index);
                    itemAnimationInfo.flags = 0;
                    itemAnimationInfo.preInfo = null;
                    itemAnimationInfo.postInfo = null;
                    ItemAnimationInfo.pool.release(itemAnimationInfo);
                }
                return itemHolderInfo;
            }
        }
        return null;
    }

    public final void clearLowestFlag(androidx.recyclerview.widget.q holder) {
        ItemAnimationInfo itemAnimationInfo = (ItemAnimationInfo) this.viewHolderInfos.get(holder);
        if (itemAnimationInfo == null) {
            return;
        }
        // -2 has every bit set except the lowest, so only bit 1 is cleared; for example, flags 13
        // become 12.
        itemAnimationInfo.flags = itemAnimationInfo.flags & (-2);
    }

    public final void removeHolder(androidx.recyclerview.widget.q holder) {
        LongSparseArray2 longSparseArray2 = this.changedHolders;
        // Scans from the end and stops at the first slot that holds this exact holder, compared by
        // identity rather than equals.
        for (int position = longSparseArray2.size() - 1; position >= 0; position--) {
            if (holder == longSparseArray2.valueAt(position)) {
                Object[] values = longSparseArray2.values;
                Object current = values[position];
                Object deleted = ArrayHelpers.DELETED;
                if (current != deleted) {
                    values[position] = deleted;
                    longSparseArray2.needsCompaction = true;
                }
                break;
            }
        }
        // A record, if present, has its flags and both infos cleared before pooling, so the next
        // obtain never sees this holder's data.
        ItemAnimationInfo itemAnimationInfo = (ItemAnimationInfo) this.viewHolderInfos.remove(holder);
        if (itemAnimationInfo != null) {
            itemAnimationInfo.flags = 0;
            itemAnimationInfo.preInfo = null;
            itemAnimationInfo.postInfo = null;
            ItemAnimationInfo.pool.release(itemAnimationInfo);
        }
    }
}
