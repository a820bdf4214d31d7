package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a lowered composable: it keeps the arguments the composable was called with.
 * The stand-in composition composes the whole content again on a state change, so the block is kept
 * and never called to restart one composable alone.
 */
public final class RestartLambda implements Function2 {
    public final Object[] arguments;
    public final int changed;
    public final byte kind;

    public RestartLambda(Object first, Object second, int changed, byte kind) {
        this.arguments = new Object[] {first, second};
        this.changed = changed;
        this.kind = kind;
    }

    public RestartLambda(Object first, Object second, Object third, int changed, byte kind) {
        this.arguments = new Object[] {first, second, third};
        this.changed = changed;
        this.kind = kind;
    }

    public RestartLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, byte kind) {
        this.arguments = new Object[] {first, second, third, fourth, fifth};
        this.changed = changed;
        this.kind = kind;
    }

    public RestartLambda(byte kind, int changed, Object first, Object second, Object third) {
        this.arguments = new Object[] {first, second, third};
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        return Unit.INSTANCE;
    }
}
