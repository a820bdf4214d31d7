package unnamed;

import android.view.autofill.AutofillValue;

/**
 * The value a node offers autofill (its fillable value semantics): it keeps the platform value it
 * is given.
 */
public final class AutofillValueHolder {
    public final AutofillValue value;

    public AutofillValueHolder(AutofillValue value) {
        this.value = value;
    }
}
