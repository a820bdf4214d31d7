package unnamed;

import com.calvalio.droid.R;

import kotlin.Unit;

/**
 * The date dialog's dismiss button: a text button "Cancel" in the picker's colour that hands no values to the
 * selection handler, which keeps the calendar's date and closes the dialog. Body inferred from the handler and the
 * confirm button beside it.
 */
public final class DismissButtonContent implements BinaryInvoker {
    public final BinaryInvoker onSelect;
    public final long color;

    public DismissButtonContent(BinaryInvoker onSelect, long color) {
        this.onSelect = onSelect;
        this.color = color;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            androidx.compose.material3.a.e(new PickerDismissLambda(this.onSelect, (byte) 1), null, false, null, null, null,
                    ComposableLambdas.composableLambda(1418431390, composer,
                            new PickerButtonLabel(StringResources.get(composer, R.string.cancel), this.color)),
                    composer, 805306368, 510);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
