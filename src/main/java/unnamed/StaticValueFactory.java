package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A factory of one fixed value, which kind selects. Kind 6 (the agency selector's layer action,
 * EventDispatcher kind 1) gives Unit: the sheet only needs to know that a result came. Inferred from
 * that one site.
 */
public final class StaticValueFactory implements Function0<Object> {
    public final byte kind;

    public StaticValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
