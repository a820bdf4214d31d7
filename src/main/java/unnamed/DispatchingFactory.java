package unnamed;

import kotlin.Unit;

/**
 * Configuration blocks chosen by kind; 13 is the HTTP client configuration's default engine block
 * (MultiRoleHolder's default kind), which changes nothing.
 */
public final class DispatchingFactory implements Action1 {
    public final byte kind;

    public DispatchingFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object config) {
        return Unit.INSTANCE;
    }
}
