package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A zero-argument action that runs the function it wraps, by kind: 7 is an accessibility click
 * action, which answers true once the click ran; every other kind answers what the function gave.
 */
public final class ActionLambda3 implements Function0 {
    public final Function0 target;
    public final byte kind;

    public ActionLambda3(Function0 target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result = this.target.invoke();
        if (this.kind == 7) {
            return Boolean.TRUE;
        }
        return result;
    }
}
