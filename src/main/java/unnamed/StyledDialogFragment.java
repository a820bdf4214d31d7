package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class StyledDialogFragment extends androidx.fragment.app.DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ThemedDialog(getContext(), getTheme());
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void setupDialog(Dialog dialog, int style) {
        // Only ThemedDialog gets the custom handling. Any other dialog falls back to the framework
        // setup.
        if (!(dialog instanceof ThemedDialog)) {
            super.setupDialog(dialog, style);
            return;
        }
        ThemedDialog dlg = (ThemedDialog) dialog;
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
        dlg.delegate().requestFeature(1);
    }
}
