/*
 * A placement scope that positions child layers. Each helper packs x into the high 32 bits and y
 * into the low 32 bits of a long, adds the layer's own offset, and calls placeAt or
 * placeWithLayer. The relative helpers mirror x against the scope width when the layout runs right
 * to left. Before every placement, notifyPlacing hands the placing flag to tracked layers;
 * runPlacing sets that flag while its block runs. Subclasses supply the measure result, the layout
 * direction and the width.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class EventData implements DensityScope {
    /**
     * True only while a runPlacing block runs; notifyPlacing copies it into tracked layers.
     */
    public boolean placing;

    /**
     * Any mask that includes the value-8 flag, such as 9 or 12, ignores the passed layerBlock and
     * uses the default one instead. Placement is always at z 0.
     */
    public static void placeWithLayerDefault(EventData eventData, PlaceableLayer placeableLayer, int i, int i2, Action1 layerBlock, int mask) {
        // Bit 8 of the mask selects the default layer block.
        eventData.placeWithLayer(placeableLayer, i, i2, 0.0f, (mask & 8) != 0 ? PlacementDefaults.layerBlock : layerBlock);
    }

    /**
     * Places at z 0 with no layer block and never mirrors.
     */
    public static void placeAt(EventData eventData, PlaceableLayer placeableLayer, int i, int i2) {
        eventData.place(placeableLayer, i, i2, 0.0f);
    }

    public static void placeAtOffset(EventData eventData, PlaceableLayer placeableLayer, long j) {
        eventData.notifyPlacing(placeableLayer);
        // Absolute placement: the offset is used as given in both layout directions.
        placeableLayer.placeAt(IntOffsets.plus(j, placeableLayer.offset), 0.0f, null);
    }

    public static void placeRelativeInts(EventData eventData, PlaceableLayer placeableLayer, int i, int i2) {
        // Masking y keeps a negative y from filling the high half with sign bits, so x and y stay
        // separate.
        long packInts = (long) i << 32 | i2 & 4294967295L;
        // Left-to-right layouts, or a scope of width 0, place the child as given; otherwise x is
        // mirrored.
        if (eventData.getLayoutDirection() == LayoutDirection.Ltr || eventData.getWidth() == 0) {
            eventData.notifyPlacing(placeableLayer);
            placeableLayer.placeAt(IntOffsets.plus(packInts, placeableLayer.offset), 0.0f, null);
            return;
        }
        int width = eventData.getWidth() - placeableLayer.getMeasuredWidth();
        int packedValue = (int) (packInts >> 32);
        // The mirrored x is the width, minus the child width, minus x. For example, width 100,
        // child 30 and x 10 give 60, keeping the child 10 from the right edge. y is unchanged.
        long packInts2 = (long) (width - packedValue) << 32 | (int) (packInts & 4294967295L) & 4294967295L;
        eventData.notifyPlacing(placeableLayer);
        placeableLayer.placeAt(IntOffsets.plus(packInts2, placeableLayer.offset), 0.0f, null);
    }

    public static void placeRelativeWithLayerInts(EventData eventData, PlaceableLayer placeableLayer, int i, int i2) {
        // Works the same as placeRelativeInts, but attaches the default layer block.
        DefaultLayerBlock layerBlock = PlacementDefaults.layerBlock;
        long packInts = (long) i << 32 | i2 & 4294967295L;
        if (eventData.getLayoutDirection() == LayoutDirection.Ltr || eventData.getWidth() == 0) {
            eventData.notifyPlacing(placeableLayer);
            placeableLayer.placeAt(IntOffsets.plus(packInts, placeableLayer.offset), 0.0f, layerBlock);
            return;
        }
        int width = eventData.getWidth() - placeableLayer.getMeasuredWidth();
        int packedValue = (int) (packInts >> 32);
        long packInts2 = (long) (width - packedValue) << 32 | (int) (packInts & 4294967295L) & 4294967295L;
        eventData.notifyPlacing(placeableLayer);
        placeableLayer.placeAt(IntOffsets.plus(packInts2, placeableLayer.offset), 0.0f, layerBlock);
    }

    public static void placeRelativeOffset(EventData eventData, PlaceableLayer placeableLayer, long j) {
        DefaultLayerBlock layerBlock = PlacementDefaults.layerBlock;
        if (eventData.getLayoutDirection() == LayoutDirection.Ltr || eventData.getWidth() == 0) {
            eventData.notifyPlacing(placeableLayer);
            placeableLayer.placeAt(IntOffsets.plus(j, placeableLayer.offset), 0.0f, layerBlock);
            return;
        }
        // The high half of the offset is x and the low half is y; x is mirrored and y is kept, as
        // in the int version.
        long packInts = (int) (j & 4294967295L) & 4294967295L | (long) ((eventData.getWidth() - placeableLayer.getMeasuredWidth()) - ((int) (j >> 32))) << 32;
        eventData.notifyPlacing(placeableLayer);
        placeableLayer.placeAt(IntOffsets.plus(packInts, placeableLayer.offset), 0.0f, layerBlock);
    }

    /**
     * Mirrors like the other relative helpers but attaches an explicit graphics layer instead of a
     * layer block.
     */
    public static void placeRelativeWithGraphicsLayer(EventData eventData, PlaceableLayer placeableLayer, long j, androidx.compose.ui.graphics.layer.a layer) {
        if (eventData.getLayoutDirection() == LayoutDirection.Ltr || eventData.getWidth() == 0) {
            eventData.notifyPlacing(placeableLayer);
            placeableLayer.placeWithLayer(IntOffsets.plus(j, placeableLayer.offset), 0.0f, layer);
            return;
        }
        long packInts = (int) (j & 4294967295L) & 4294967295L | (long) ((eventData.getWidth() - placeableLayer.getMeasuredWidth()) - ((int) (j >> 32))) << 32;
        eventData.notifyPlacing(placeableLayer);
        placeableLayer.placeWithLayer(IntOffsets.plus(packInts, placeableLayer.offset), 0.0f, layer);
    }

    /**
     * Never mirrors, whatever the direction, and always uses the default layer block.
     */
    public static void placeAbsoluteOffset(EventData eventData, PlaceableLayer placeableLayer, long j) {
        DefaultLayerBlock layerBlock = PlacementDefaults.layerBlock;
        eventData.notifyPlacing(placeableLayer);
        placeableLayer.placeAt(IntOffsets.plus(j, placeableLayer.offset), 0.0f, layerBlock);
    }

    /**
     * Only tracked layers receive the flag; other layers are left alone.
     */
    public final void notifyPlacing(PlaceableLayer placeableLayer) {
        if (placeableLayer instanceof TrackedPlaceable) {
            ((TrackedPlaceable) placeableLayer).setPlacing(this.placing);
        }
    }

    /**
     * The flag is cleared only after the block returns normally, so an exception from the block
     * leaves it set.
     */
    public final void runPlacing(Action1 block) {
        this.placing = true;
        block.invoke(this);
        this.placing = false;
    }

    public final void place(PlaceableLayer placeableLayer, int i, int i2, float f) {
        long packInts = i2 & 4294967295L | (long) i << 32;
        notifyPlacing(placeableLayer);
        placeableLayer.placeAt(IntOffsets.plus(packInts, placeableLayer.offset), f, null);
    }

    public final void placeWithLayer(PlaceableLayer placeableLayer, int i, int i2, float f, Action1 layerBlock) {
        long packInts = i2 & 4294967295L | (long) i << 32;
        notifyPlacing(placeableLayer);
        placeableLayer.placeAt(IntOffsets.plus(packInts, placeableLayer.offset), f, layerBlock);
    }

    /**
     * By default returns the value unchanged and ignores the operator.
     */
    public float resolveValue(FloatOperator floatOperator, float f) {
        return f;
    }

    public abstract LayoutResult getMeasureResult();

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();
}
