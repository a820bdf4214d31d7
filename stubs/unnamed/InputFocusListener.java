// Stand-in for the input focus listener of the Intercom SDK's feedback prompt under the name the
// re-homed code in `unnamed` gives it: the focused input shows the soft keyboard.
package unnamed;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public final class InputFocusListener implements View.OnFocusChangeListener {
    private final AlertDialog dialog;

    public InputFocusListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
