package unnamed;

import java.util.List;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

/**
 * Placement blocks of measure policies. The stacked kind places its children one under another,
 * each moved across the width by the horizontal alignment; every other kind places its one child
 * at the layout's origin.
 */
public final class PlacementLambda implements Action1 {
    public static final byte STACKED = -1;
    /** Wrapped content (DirectionalSizeModifier's layout): the child placed where the node's alignment puts it. */
    public static final byte WRAPPED = -2;

    public final byte kind;
    public final Object placeable;
    public final int width;
    public final int height;
    public final List placeables;
    public final Object alignment;
    public final MeasureScope measureScope;
    public final DirectionalSizeModifier wrapNode;

    public PlacementLambda(Object placeable, byte kind) {
        this(placeable, 0, kind);
    }

    public PlacementLambda(Object placeable, int height, byte kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.height = height;
        this.width = 0;
        this.placeables = null;
        this.alignment = null;
        this.measureScope = null;
        this.wrapNode = null;
    }

    public PlacementLambda(int height, List placeables, Object alignment, int width, MeasureScope measureScope) {
        this.kind = STACKED;
        this.placeable = null;
        this.height = height;
        this.width = width;
        this.placeables = placeables;
        this.alignment = alignment;
        this.measureScope = measureScope;
        this.wrapNode = null;
    }

    /**
     * The wrapped-content form: a layout of width by height holding the measured child, which the
     * node's alignment (its placementAction) positions in the space the child leaves.
     */
    public PlacementLambda(DirectionalSizeModifier wrapNode, int width, Object placeable, int height, MeasureScope measureScope) {
        this.kind = WRAPPED;
        this.wrapNode = wrapNode;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.placeables = null;
        this.alignment = null;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        EventData scope = (EventData) obj;
        if (this.kind == WRAPPED) {
            PlaceableLayer child = (PlaceableLayer) this.placeable;
            // The space left around the child, packed as an IntSize (width high), goes to the
            // alignment with the layout direction; it answers the child's offset as a packed IntOffset.
            long space = ((long) (this.width - child.getMeasuredWidth()) << 32) | ((this.height - child.getMeasuredHeight()) & 0xffffffffL);
            long offset = (Long) this.wrapNode.placementAction.invoke(space, this.measureScope.getLayoutDirection());
            EventData.placeAtOffset(scope, child, offset);
            return Unit.INSTANCE;
        }
        if (this.kind != STACKED) {
            EventData.placeAt(scope, (PlaceableLayer) this.placeable, 0, 0);
            return Unit.INSTANCE;
        }
        int y = 0;
        for (Object item : this.placeables) {
            PlaceableLayer child = (PlaceableLayer) item;
            EventData.placeAt(scope, child, alignedX(child.getMeasuredWidth(), scope.getLayoutDirection()), y);
            y += child.getMeasuredHeight();
        }
        return Unit.INSTANCE;
    }

    /** Compose's bias alignment: -1 the start, 0 the centre, 1 the end, mirrored right to left. */
    private int alignedX(int childWidth, LayoutDirection layoutDirection) {
        if (!(this.alignment instanceof BiasAlignment.Horizontal)) {
            return 0;
        }
        float bias = ((BiasAlignment.Horizontal) this.alignment).getBias();
        float center = (this.width - childWidth) / 2.0f;
        return Math.round(center * (1 + (layoutDirection == LayoutDirection.Ltr ? bias : -bias)));
    }
}
