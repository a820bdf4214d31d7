package unnamed;

import kotlin.Unit;

/**
 * The time picker's dialogs' dismiss request (kind 1 the date dialog, kind 2 the time dialog): the selection handler
 * gets no values, so the calendar keeps its fields and the dialog closes. Body inferred from DateTimeInputHandler,
 * the handler it wraps, which leaves a field unchanged for a null value and always closes its dialog.
 */
public final class PickerDismissLambda implements Action0<Object> {
    public final BinaryInvoker onSelect;
    public final byte kind;

    public PickerDismissLambda(BinaryInvoker onSelect, byte kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onSelect.invoke(null, null);
        return Unit.INSTANCE;
    }
}
