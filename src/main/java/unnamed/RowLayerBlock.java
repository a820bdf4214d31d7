package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Royale comparison table's per-row enter blocks, fed by the row's animation value (a
 * DeferredFloatSupplier): kinds 0 (the title) and 2 (the Royale image) are Modifier.layout blocks
 * that place the content lower by the part of its height not yet entered, kind 1 the title's
 * graphicsLayer block fading in with it. Bodies inferred from the sites and from
 * ProgressAnimationBlock's layer blocks beside them, which fade with the clamped progress.
 */
public final class RowLayerBlock implements Action1, Function3 {
    public final Action fraction;
    public final byte kind;

    public RowLayerBlock(Action fraction, byte kind) {
        this.fraction = fraction;
        this.kind = kind;
    }

    private float value() {
        return kotlin.ranges.RangesKt.coerceIn(((Number) this.fraction.invoke()).floatValue(), 0.0f, 1.0f);
    }

    @Override
    public final Object invoke(Object layer) {
        ((GraphicsLayerScope) layer).setAlpha(value());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        Placeable placeable = ((Measurable) measurable).measure((Constraints) constraints);
        int offset = Math.round((1.0f - value()) * placeable.getHeight());
        return ((MeasureScope) scope).layout(placeable.getWidth(), placeable.getHeight(), placementScope -> {
            placementScope.place(placeable, 0, offset);
            return Unit.INSTANCE;
        });
    }
}
