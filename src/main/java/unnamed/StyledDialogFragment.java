/*
 * DialogFragment that builds an AppCompatDialog with the fragment's theme and applies the style
 * code to it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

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
        // Styles 1 and 2 only remove the title. Style 3 also makes the window neither focusable
        // nor touchable. Any other value, including 0, returns without changing the dialog.
        switch (style) {
            case 1: 
            case 2: 
                break;
            case 3: 
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                break;
            default: 
                return;
        }
        dlg.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
