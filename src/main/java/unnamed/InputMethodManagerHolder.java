package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Holds the view whose context the input method manager is looked up from. */
public final class InputMethodManagerHolder {
    public final View view;

    public InputMethodManagerHolder(View view) {
        this.view = view;
    }

    /** The input method manager of the view's context, looked up on each call. */
    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) this.view.getContext().getSystemService("input_method");
    }
}
