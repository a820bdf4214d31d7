/*
 * Handles each pointer change during a drag across a selection grid and turns it into a range
 * selection. It shifts the pointer position by the stored offset of selectedItemId and finds the
 * first cell in itemBoundsState whose square hit area contains that point. When an anchor key is
 * set, dragging is enabled and a cell was hit, it recomputes selectedKeysState from the starting
 * selection and the anchor-to-hit range under the current DragMode. Cells entering the range get a
 * PressedInteraction in itemStates and a launched coroutine; cells leaving it get another
 * coroutine and are removed. It relies on the anchor, the starting set and the mode being written
 * beforehand, as SelectionGridTapHandler does on a press.
 */
package com.calvalio.droid.shared.compose.component;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import unnamed.ActionDispatcher;
import unnamed.ActionSink;
import unnamed.BinaryInvoker;
import unnamed.ColorValue2;
import unnamed.CommonUtils;
import unnamed.CoroutineLauncher;
import unnamed.DerivedStateOwner;
import unnamed.LayoutStateHolder;
import unnamed.MutableValue;
import unnamed.PointerDensity;
import unnamed.PointerEventChange;
import unnamed.PressedInteraction;
import unnamed.UiUtils;

public final class SelectionGridDragHandler implements BinaryInvoker {
    public final MutableValue candidateSetState;
    public final MutableValue dragEnabledState;
    public final ActionSink hapticFeedback;
    /**
     * Multiplier on the density's g() value that sets the side length of every cell's square hit
     * area.
     */
    public final float hitScale;
    /**
     * Maps each key inside the dragged range to the PressedInteraction created for it. It is
     * brought in line with the range on every move, and it also records which cells have already
     * had their entry coroutine launched.
     */
    public final Map itemStates;
    public final MutableValue selectedKeysState;
    public final PointerDensity pointerDensity;
    public final MutableValue itemBoundsState;
    public final MutableValue hoveredKeyState;
    public final MutableValue dragModeState;
    public final LayoutStateHolder scope;
    public final Map itemBindings;
    public final String selectedItemId;

    public SelectionGridDragHandler(
            String selectedItemId,
            PointerDensity pointerDensity,
            float hitScale,
            MutableValue itemBoundsState,
            MutableValue hoveredKeyState,
            Map itemStates,
            ActionSink hapticFeedback,
            MutableValue dragEnabledState,
            MutableValue selectedKeysState,
            MutableValue candidateSetState,
            MutableValue dragModeState,
            LayoutStateHolder scope,
            Map itemBindings
    ) {
        this.selectedItemId = selectedItemId;
        this.pointerDensity = pointerDensity;
        this.hitScale = hitScale;
        this.itemBoundsState = itemBoundsState;
        this.hoveredKeyState = hoveredKeyState;
        this.itemStates = itemStates;
        this.hapticFeedback = hapticFeedback;
        this.dragEnabledState = dragEnabledState;
        this.selectedKeysState = selectedKeysState;
        this.candidateSetState = candidateSetState;
        this.dragModeState = dragModeState;
        this.scope = scope;
        this.itemBindings = itemBindings;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        PointerEventChange change = (PointerEventChange) a;
        long position = change.position;
        DerivedStateOwner boundsState = this.itemBoundsState;
        ColorValue2 ownBounds = (ColorValue2) ((Map) boundsState.getValue()).get(this.selectedItemId);
        // point is position minus the packed value stored for selectedItemId, or position itself
        // when that key has no entry, because 0 is subtracted then.
        long point = ColorValue2.minus(position, ownBounds != null ? ownBounds.packedValue : 0L);
        Map bounds = (Map) boundsState.getValue();
        androidx.compose.ui.input.pointer.d density = (androidx.compose.ui.input.pointer.d) this.pointerDensity;
        // Width and height are the same value, so each cell is tested as a square. With g() = 40
        // and hitScale = 2.5 the side is 100.
        float cellWidth = density.g() * this.hitScale;
        float cellHeight = density.g() * this.hitScale;
        Iterator iterator = bounds.entrySet().iterator();

        // Find the cell whose bounds contain the pointer position.
        Object found;
        // The packed longs hold x in the upper 32 bits and y in the lower 32 bits as float bits.
        // The scan follows the map's iteration order and stops at the first match. Edges are
        // inclusive, so a point on a border shared by two cells hits whichever cell comes first.
        // Example: origin (100, 200), side 100 and point (150, 300) is a hit, since 100 ≤ 150 ≤
        // 200 and 200 ≤ 300 ≤ 300.
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            found = iterator.next();
            long origin = ((ColorValue2) ((Map.Entry) found).getValue()).packedValue;
            float x = Float.intBitsToFloat((int) (point >> 32));
            float originX = Float.intBitsToFloat((int) (origin >> 32));
            if (!(x >= originX) || !(x <= originX + cellWidth)) {
                continue;
            }

            float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
            float originY = Float.intBitsToFloat((int) (origin & 0xffffffffL));
            if (y >= originY && y <= originY + cellHeight) {
                break;
            }
        }

        Map.Entry entry = (Map.Entry) found;

        String hitKey = null;
        if (entry != null) {
            hitKey = (String) entry.getKey();
        }
        String anchorKey = (String) this.hoveredKeyState.getValue();
        // Nothing changes unless an anchor key is set, dragging is enabled and the pointer is over
        // a cell. A move into a gap leaves the previous selection and the pressed cells as they
        // were.
        if (anchorKey != null && (Boolean) this.dragEnabledState.getValue() && hitKey != null) {
            Set previousSelection = (Set) this.selectedKeysState.getValue();
            Set initialSelection = (Set) this.candidateSetState.getValue();
            DragMode mode = (DragMode) this.dragModeState.getValue();
            LinkedHashSet range = ComposeComponents.expandCellRange(anchorKey, hitKey);
            // The new selection always starts from the set saved when the drag began, not from the
            // previous selection, so dragging back shrinks the result. Starting from {a} in SELECT
            // mode, range {b, c} gives {a, b, c}, and returning to b gives {a, b}. In UNSELECT
            // mode the range is removed from the starting set instead.
            this.selectedKeysState.setValue(mode == DragMode.SELECT ? UiUtils.unionWith(initialSelection, range) : UiUtils.subtractElements(initialSelection, range));

            LinkedHashSet activeRange = ComposeComponents.expandCellRange(anchorKey, hitKey);
            for (Object item : activeRange) {
                String itemKey = (String) item;
                // The interaction is stored before its coroutine is launched, so later moves
                // within the range find the key and do not launch it again.
                if (!this.itemStates.containsKey(itemKey)) {
                    PressedInteraction interaction = new PressedInteraction(0L);
                    this.itemStates.put(itemKey, interaction);
                    CoroutineLauncher.launch(this.scope, null, null,
                            new SelectionGridComponentComposeKt$SelectionGridComponentCompose$2$1$1$2$2$1$1$2$1$1$4$1$1$1(this.itemBindings,
                            itemKey, interaction, null), 3);
                }
            }

            // Release cells that left the dragged range.
            ArrayList staleKeys = new ArrayList<>();
            // Stale keys are gathered first and removed in a second loop, so itemStates is not
            // modified while its key set is being iterated.
            for (Object item : this.itemStates.keySet()) {
                if (!activeRange.contains((String) item)) {
                    staleKeys.add(item);
                }
            }
            for (Object item : staleKeys) {
                String itemKey = (String) item;
                PressedInteraction interaction = (PressedInteraction) this.itemStates.get(itemKey);
                if (interaction != null) {
                    CoroutineLauncher.launch(this.scope, null, null,
                            new SelectionGridComponentComposeKt$SelectionGridComponentCompose$2$1$1$2$2$1$1$2$1$1$4$1$2$1$1(this.itemBindings,
                            itemKey, interaction, null), 3);
                }
                this.itemStates.remove(itemKey);
            }

            // previousSelection was read before the update, so the haptic dispatch happens only on
            // moves that actually add or remove a key.
            if (!CommonUtils.isSameSet(previousSelection, (Set) this.selectedKeysState.getValue())) {
                ((ActionDispatcher) this.hapticFeedback).dispatch(26);
            }
        }
        return Unit.INSTANCE;
    }
}
