package unnamed;

import kotlin.Unit;

/** A dialog's dismiss request: calls the dismiss action; the kind names the dialog (5, the slotted alert dialog). */
public final class DismissRequestLambda implements Action {
    public final Action dismiss;
    public final byte kind;

    public DismissRequestLambda(Action dismiss, byte kind) {
        this.dismiss = dismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dismiss.invoke();
        return Unit.INSTANCE;
    }
}
