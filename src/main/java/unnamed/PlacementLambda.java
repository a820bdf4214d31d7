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

    public final byte kind;
    public final Object placeable;
    public final int width;
    public final int height;
    public final List placeables;
    public final Object alignment;
    public final MeasureScope measureScope;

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
    }

    public PlacementLambda(int height, List placeables, Object alignment, int width, MeasureScope measureScope) {
        this.kind = STACKED;
        this.placeable = null;
        this.height = height;
        this.width = width;
        this.placeables = placeables;
        this.alignment = alignment;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        EventData scope = (EventData) obj;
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
