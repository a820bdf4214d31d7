package unnamed;

import kotlin.Unit;

/** A callback that ignores its value: the app theme page's default shadow alpha listener (kind 5). */
public final class IndexedAction implements Action1 {
    public final byte kind;

    public IndexedAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
