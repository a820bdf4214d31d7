package unnamed;

import android.view.View;

/** Holds the view whose context the input method manager is looked up from. */
public final class InputMethodManagerHolder {
    public final View view;

    public InputMethodManagerHolder(View view) {
        this.view = view;
    }
}
