package unnamed;

import kotlin.Unit;

/**
 * Blocks that capture nothing, by kind: 26 the semantics block of a row whose children are merged
 * into one node (semantics(mergeDescendants = true) {}): it sets no property of its own.
 */
public final class SharedActions implements Action1 {
    public final byte kind;

    public SharedActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
