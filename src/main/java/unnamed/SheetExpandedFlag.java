package unnamed;

import com.calvalio.droid.shared.compose.BottomSheetState;

import kotlin.jvm.functions.Function0;

/**
 * SheetLayout's expanded flag (kind 3): the sheet is expanded once its list has scrolled past the
 * leading space above the sheet (the first item). Body inferred from its use: BottomSheet drops
 * the overscroll effect while it holds.
 */
public final class SheetExpandedFlag implements Function0 {
    public final BottomSheetState state;
    public final byte kind;

    public SheetExpandedFlag(BottomSheetState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.state.listState.e.a() > 0;
    }
}
