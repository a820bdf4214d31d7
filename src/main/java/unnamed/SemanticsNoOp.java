package unnamed;

import kotlin.Unit;

/** An empty semantics block, {}: sets no property; the kind names the composable it serves (18, the nearby line preview card). */
public final class SemanticsNoOp implements Action1 {
    public final byte kind;

    public SemanticsNoOp(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
