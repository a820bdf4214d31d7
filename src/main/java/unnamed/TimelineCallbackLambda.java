package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The blocks TrialTimelineScreen hangs on its root, image, price, title, steps and buttons (kinds
 * 13 to 20): each runs the screen's callback, whatever it is given.
 */
public final class TimelineCallbackLambda implements Function1 {
    public final Function0 callback;
    public final byte kind;

    public TimelineCallbackLambda(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
