package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The saved-locations editor's save callback (kind 2, the kind built): hands the current selection
 * held in the state to the editor's callback.
 */
public final class ContentCallbackLambda implements Function0 {
    public final Action1 content;
    public final MutableValue state;
    public final byte kind;

    public ContentCallbackLambda(Action1 content, MutableValue state, byte kind) {
        this.content = content;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.content.invoke(this.state.getValue());
        return Unit.INSTANCE;
    }
}
