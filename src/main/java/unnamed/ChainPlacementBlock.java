/*
 * Places a layout of measured layers when invoked with an EventData and returns Unit. node goes at
 * (offsetX, 0), the first start and end layers form a header row bottom-aligned at offsetY -
 * spacing, and then each entry in sizes adds one row of height sizes[i] starting at offsetY. Each
 * row places one mid layer at x 0 and one start and one end layer in their columns, with a
 * midNodesAfter layer above every row after the first. startNodes and endNodes therefore need
 * sizes.length + 1 entries, midNodes sizes.length and midNodesAfter sizes.length - 1.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class ChainPlacementBlock implements Action1 {
    public final PlaceableLayer node;
    public final int offsetX;
    public final int offsetY;
    public final int spacing;
    public final ArrayList startNodes;
    public final int gapStart;
    public final int gapEnd;
    public final ArrayList endNodes;
    public final int endGap;
    public final int[] sizes;
    public final ArrayList midNodes;
    public final ArrayList midNodesAfter;

    public ChainPlacementBlock(PlaceableLayer placeableLayer, int i, int i2, int i3, ArrayList arrayList, int i4, int i5, ArrayList arrayList2, int i6, int[] iArr, ArrayList arrayList3, ArrayList arrayList4) {
        this.node = placeableLayer;
        this.offsetX = i;
        this.offsetY = i2;
        this.spacing = i3;
        this.startNodes = arrayList;
        this.gapStart = i4;
        this.gapEnd = i5;
        this.endNodes = arrayList2;
        this.endGap = i6;
        this.sizes = iArr;
        this.midNodes = arrayList3;
        this.midNodesAfter = arrayList4;
    }

    @Override
    public final Object invoke(Object obj) {
        EventData eventData = (EventData) obj;
        int i = this.offsetX;
        eventData.place(this.node, i, 0, 0.0f);
        int i2 = this.offsetY;
        // The header row sits in the spacing band just above offsetY: each header layer's y is
        // that line minus its own height, so its bottom edge meets the line.
        int iSpacing = i2 - this.spacing;
        ArrayList startNodes = this.startNodes;
        ArrayList endNodes = this.endNodes;
        int iGapEnd = this.gapEnd;
        int iGapStart = this.gapStart;
        int iEndGap = this.endGap;
        PlaceableLayer placeableLayer = (PlaceableLayer) startNodes.get(0);
        // The start column spans gapStart with width gapEnd and the end column spans offsetX with
        // width endGap; Helpers.divideOffset positions each layer within its column from that
        // width and the layer's measured width.
        eventData.place(placeableLayer, Helpers.divideOffset(iGapEnd, ((PlaceableLayer) startNodes.get(0)).getMeasuredWidth(), 2, iGapStart), iSpacing - ((PlaceableLayer) startNodes.get(0)).getMeasuredHeight(), 0.0f);
        PlaceableLayer placeableLayer2 = (PlaceableLayer) endNodes.get(0);
        eventData.place(placeableLayer2, Helpers.divideOffset(iEndGap, ((PlaceableLayer) endNodes.get(0)).getMeasuredWidth(), 2, i), iSpacing - ((PlaceableLayer) endNodes.get(0)).getMeasuredHeight(), 0.0f);
        int i4 = 0;
        for (int i5 : this.sizes) {
            int next = i4 + 1;
            PlaceableLayer placeableLayer3 = (PlaceableLayer) this.midNodes.get(i4);
            // Row i uses entry i + 1 of startNodes and endNodes because entry 0 was used for the
            // header row.
            PlaceableLayer placeableLayer4 = (PlaceableLayer) startNodes.get(next);
            PlaceableLayer placeableLayer5 = (PlaceableLayer) endNodes.get(next);
            // From the second row on, the midNodesAfter entry is placed at the row's top before
            // the row's own layers.
            if (i4 > 0) {
                eventData.place((PlaceableLayer) this.midNodesAfter.get(i4 - 1), 0, i2, 0.0f);
            }
            eventData.place(placeableLayer3, 0, Helpers.divideOffset(i5, placeableLayer3.getMeasuredHeight(), 2, i2), 0.0f);
            eventData.place(placeableLayer4, Helpers.divideOffset(iGapEnd, placeableLayer4.getMeasuredWidth(), 2, iGapStart), Helpers.divideOffset(i5, placeableLayer4.getMeasuredHeight(), 2, i2), 0.0f);
            eventData.place(placeableLayer5, Helpers.divideOffset(iEndGap, placeableLayer5.getMeasuredWidth(), 2, i), Helpers.divideOffset(i5, placeableLayer5.getMeasuredHeight(), 2, i2), 0.0f);
            // The next row starts where this one ends, so rows stack without gaps in the order of
            // sizes.
            i2 += i5;
            i4 = next;
        }
        return Unit.INSTANCE;
    }
}
