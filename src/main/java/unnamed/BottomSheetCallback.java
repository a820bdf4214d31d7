package unnamed;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bottom sheet's callback for a result; kind 0 (the agency selector's layer action, EventDispatcher
 * kind 1): the action ran, so the sheet is dismissed. Inferred from that site.
 */
public final class BottomSheetCallback implements Function1<Object, Object> {
    public final Object sheet;
    public final byte kind;

    public BottomSheetCallback(Object sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        ((DialogFragment) sheet).dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
