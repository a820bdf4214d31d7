package unnamed;

/**
 * Blocks of a text field's selection, chosen by kind. 9 is the selection magnifier's center (the
 * sourceCenter that MultiCaseLambda kind 12 hands the magnifier element): where the dragged selection
 * handle of the field's TextFieldSelectionManager is, or an unspecified offset (NaN, NaN) while no
 * handle is dragged, which hides the magnifier. sizeState is the magnifier's size, as
 * DensityLambda kind 1 keeps it. 11 is a trip details row's selection: the row's item is selected, or no longer
 * selected, in the list's SelectionPolicy.
 */
public final class SelectionLambda implements Action0<Object>, Action {
    public final Object target;
    public final MutableValue sizeState;
    public final byte kind;

    public SelectionLambda(androidx.compose.foundation.text.selection.g manager, MutableValue sizeState, byte kind) {
        this.target = manager;
        this.sizeState = sizeState;
        this.kind = kind;
    }

    public SelectionLambda(SelectionPolicy policy, sydeto.java.src.TripDetailsListItem item, byte kind) {
        this.target = policy;
        this.sizeState = null;
        this.kind = kind;
        this.item = item;
    }

    /** The row's item, for kind 11. */
    public sydeto.java.src.TripDetailsListItem item;

    @Override
    public Object invoke() {
        if (this.kind == 11) {
            ((SelectionPolicy) this.target).toggle(this.item);
            return kotlin.Unit.INSTANCE;
        }
        TextFieldSelectionState state = ((androidx.compose.foundation.text.selection.g) this.target).state;
        Object dragPosition = state != null ? state.getDragPosition() : null;
        return dragPosition != null ? dragPosition : new androidx.compose.ui.geometry.Offset(Float.NaN, Float.NaN);
    }
}
