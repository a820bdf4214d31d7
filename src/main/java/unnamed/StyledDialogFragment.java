package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

public class StyledDialogFragment extends androidx.fragment.app.DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void setupDialog(Dialog dialog, int style) {
        // Only AppCompatDialog gets the custom handling. Any other dialog falls back to the framework
        // setup.
        if (!(dialog instanceof AppCompatDialog)) {
            super.setupDialog(dialog, style);
            return;
        }
        AppCompatDialog dlg = (AppCompatDialog) dialog;
        // Styles 1 and 2 only drop the title, and style 3 also changes the window flags. Any other
        // style leaves the dialog untouched.
        switch (style) {
            case 1: 
            case 2: 
                break;
            case 3: 
                // not focusable and not touchable
                dialog.getWindow().addFlags(24);
                break;
            default: 
                return;
        }
        // no title bar
        dlg.getDelegate().requestWindowFeature(1);
    }
}
