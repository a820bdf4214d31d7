package unnamed;

import com.calvalio.droid.shared.compose.BottomSheetState;

import kotlin.jvm.functions.Function0;

/**
 * BottomSheet's top-content source (kind 25), in pixels: minus the sheet's top edge as it is now,
 * the list offset less what the list has scrolled while its leading space still shows, and 0 once
 * that space is scrolled away. The top content's layer (OffsetLambda kind 2) is lifted by it, so
 * it rides 16 dp above the sheet. Body inferred from that use and the list offset it reads.
 */
public final class StateSourceLambda implements Function0 {
    public final BottomSheetState state;
    public final DerivedStateOwner listOffset;
    public final byte kind;

    public StateSourceLambda(BottomSheetState state, DerivedStateOwner listOffset, byte kind) {
        this.state = state;
        this.listOffset = listOffset;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        androidx.compose.foundation.lazy.b.Position position = this.state.listState.e;
        float offset = ((Number) this.listOffset.getValue()).floatValue();
        float top = position.a() == 0 ? Math.max(offset - position.b(), 0.0F) : 0.0F;
        return -top;
    }
}
