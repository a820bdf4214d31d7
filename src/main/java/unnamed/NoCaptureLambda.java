package unnamed;

import kotlin.Unit;

/**
 * A block that captures nothing, created once and kept: the semantics block of the following pill
 * (kind 0), the service list's modifier while services are shown (kind 1, which ComposeExtensionsKt.applyIf
 * builds on the empty modifier: no file shows what it adds, so it gives that modifier back), the search
 * bar's scroll callback while no services are shown (kind 2) and the map view's block (kind 9). None
 * sets or does anything.
 */
public final class NoCaptureLambda implements Action1<Object>, pe4 {
    public final byte kind;

    public NoCaptureLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 1) {
            return arg;
        }
        return Unit.INSTANCE;
    }
}
