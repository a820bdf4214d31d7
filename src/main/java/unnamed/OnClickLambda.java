package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click wrapper that calls the click callback it holds (kind 0, the count badge's click, is the
 * kind built).
 */
public final class OnClickLambda implements Function0 {
    public final Function0 onClick;
    public final byte kind;

    public OnClickLambda(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
