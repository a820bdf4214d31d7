package unnamed;

import androidx.compose.ui.unit.Density;

import com.calvalio.droid.shared.compose.BottomSheetState;

import kotlin.jvm.functions.Function0;

/**
 * BottomSheet's list offset (kind 5), in pixels: how far below the top the sheet rests, its
 * offset from the top (state.maxHeight, dp) less the extra height it was given
 * (BottomSheetKt.sheetOffsetState), yet low enough that the top content (its size, in dp, in
 * sizeState), which floats 16 dp above the sheet, stays on screen. Body inferred from its keys
 * (the top content's size and the extra height), the state and the top content's offset.
 */
public final class SizeDerivedLambda implements Function0 {
    public final MutableValue sizeState;
    public final BottomSheetState state;
    public final Density density;
    public final byte kind;

    public SizeDerivedLambda(MutableValue sizeState, BottomSheetState state, Density density, byte kind) {
        this.sizeState = sizeState;
        this.state = state;
        this.density = density;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        float topContentHeight = PackedSize.getHeight(((PackedSize) this.sizeState.getValue()).packedValue);
        float offset = this.density.toPx(this.state.maxHeight) - ((androidx.compose.runtime.FloatState) BottomSheetKt.sheetOffsetState).getFloatValue();
        float lowest = topContentHeight > 0.0F ? this.density.toPx(topContentHeight + 16.0F) : 0.0F;
        return Math.max(offset, lowest);
    }
}
