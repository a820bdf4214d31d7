package unnamed;

/**
 * Blocks of a text field's selection, chosen by kind. 9 is the selection magnifier's center (the
 * sourceCenter that MultiCaseLambda kind 12 hands the magnifier element): where the dragged selection
 * handle of the field's TextFieldSelectionManager is, or an unspecified offset (NaN, NaN) while no
 * handle is dragged, which hides the magnifier. sizeState is the magnifier's size, as
 * DensityLambda kind 1 keeps it.
 */
public final class SelectionLambda implements Action0<Object> {
    public final Object target;
    public final MutableValue sizeState;
    public final byte kind;

    public SelectionLambda(androidx.compose.foundation.text.selection.g manager, MutableValue sizeState, byte kind) {
        this.target = manager;
        this.sizeState = sizeState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TextFieldSelectionState state = ((androidx.compose.foundation.text.selection.g) this.target).state;
        Object dragPosition = state != null ? state.getDragPosition() : null;
        return dragPosition != null ? dragPosition : new androidx.compose.ui.geometry.Offset(Float.NaN, Float.NaN);
    }
}
