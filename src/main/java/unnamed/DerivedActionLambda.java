package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Providers that read a derived state each time they are called, so the reader always sees the
 * current value. Kind 13 gives BottomSheet's sheet offset (a Number) to SheetDraggable; kind 14
 * gives whether the sheet is expanded (a Boolean) to BottomSheet.
 */
public final class DerivedActionLambda implements Function0 {
    public final byte kind;
    public final DerivedStateOwner source;

    public DerivedActionLambda(DerivedStateOwner source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                return (Number) this.source.getValue();
            default:
                return (Boolean) this.source.getValue();
        }
    }
}
