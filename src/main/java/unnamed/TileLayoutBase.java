/*
 * Keeps ten Insets slots, one per single-bit side flag from 1 to 512, and pushes them to subclass
 * callbacks. Construction copies each flag's bounding rectangles from the source into innerRects,
 * and into outerRects except for flag 8. assign fills the slots for every flag in a mask. applyAll
 * hands the component-wise larger of slots 0 and 1 to onStart, then passes the slots for flags 16,
 * 32 and 64, when set, to onTop, onEnd and onBottom.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.graphics.Rect;

import java.util.List;

public abstract class TileLayoutBase {
    public final InsetsSnapshot source;
    public Insets[] slots;

    /**
     * Both arrays are indexed by BitIndex.bitToIndex of the flag; outerRects keeps no entry for
     * flag 8.
     */
    public final Rect[][] innerRects = new Rect[10][];
    public final Rect[][] outerRects = new Rect[10][];

    public TileLayoutBase(InsetsSnapshot source) {
        this.source = source;

        loadRects(source);
    }

    public TileLayoutBase() {
        this(new InsetsSnapshot((InsetsSnapshot) null));
    }

    public final void applyAll() {
        // Does nothing until assign has created the slots.
        if (slots != null) {
            Insets startAfterFallback = slots[0];
            Insets topBelowFallback = slots[1];
            // An unset slot falls back to the source's own insets before the two are merged: slot
            // 1 to type 2 and slot 0 to type 1.
            if (topBelowFallback == null) topBelowFallback = source.impl.getInsets(2);
            if (startAfterFallback == null) startAfterFallback = source.impl.getInsets(1);
            onStart(Insets.max(startAfterFallback, topBelowFallback));

            Insets endAfterFallback = slots[BitIndex.bitToIndex(16)];
            if (endAfterFallback != null) onTop(endAfterFallback);

            Insets endTopAfterFallback = slots[BitIndex.bitToIndex(32)];
            if (endTopAfterFallback != null) onEnd(endTopAfterFallback);

            Insets endBottomAfterFallback = slots[BitIndex.bitToIndex(64)];
            if (endBottomAfterFallback != null) onBottom(endBottomAfterFallback);

        }
    }

    public void loadRects(InsetsSnapshot insets) {
        for (int side = 1; side <= 512; side <<= 1) {
            List<Rect> innerRect = (List) insets.impl.getBoundingRects(side);
            Rect[] rectArray = (Rect[]) innerRect.toArray(new Rect[innerRect.size()]);
            innerRects[BitIndex.bitToIndex(side)] = rectArray;
            if (side == 8) continue;

            List<Rect> outerRect = (List) insets.impl.getBoundingRectsOuter(side);
            rectArray = (Rect[]) outerRect.toArray(new Rect[outerRect.size()]);
            outerRects[BitIndex.bitToIndex(side)] = rectArray;
        }
    }


    public void assign(int sideMask, Insets bounds) {
        // Slots are created on first use; a later assign overwrites any flag it shares with an
        // earlier one.
        if (slots == null) slots = new Insets[10];
        for (int side = 1; side <= 512; side <<= 1) {
            if ((sideMask & side) != 0) {
                slots[BitIndex.bitToIndex(side)] = bounds;
            }
        }
    }

    public abstract InsetsSnapshot getSource();

    public abstract void addSide(Insets bounds);

    public abstract void onStart(Insets bounds);

    public void onTop(Insets bounds) {
    }

    public void onEnd(Insets bounds) {
    }

    public void onBottom(Insets bounds) {
    }
}
