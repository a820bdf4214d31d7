package unnamed;

import kotlin.Unit;

/**
 * The draw block of a text that waits for its first layout (kind 7): the content is drawn only once
 * state is true, which the text's onTextLayout sets after reporting its line count.
 */
public final class ColoredTextLambda implements Action1 {
    public final MutableValue state;
    public final byte kind;

    public ColoredTextLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (((Boolean) this.state.getValue()).booleanValue()) {
            ((DrawReceiver) scope).drawContent();
        }
        return Unit.INSTANCE;
    }
}
