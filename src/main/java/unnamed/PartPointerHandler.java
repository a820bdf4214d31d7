package unnamed;

import androidx.compose.foundation.gestures.GesturesKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The pointer handler of a message part (PartRenderer.renderPart): a long press runs the part's action (copying it),
 * a tap the tap action; a press itself does nothing.
 */
public final class PartPointerHandler implements PointerInputEventHandler {
    public final ne4 longPressAction;
    public final ne4 tapAction;

    public PartPointerHandler(ne4 longPressAction, ne4 tapAction) {
        this.longPressAction = longPressAction;
        this.tapAction = tapAction;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return GesturesKt.detectTapGestures(scope, null,
                offset -> {
                    this.longPressAction.invoke();
                    return Unit.INSTANCE;
                },
                (offset, pressContinuation) -> Unit.INSTANCE,
                offset -> {
                    this.tapAction.invoke();
                    return Unit.INSTANCE;
                },
                continuation);
    }
}
