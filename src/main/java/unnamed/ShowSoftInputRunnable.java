package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Posted to a focused view to show the soft keyboard for it. */
public final class ShowSoftInputRunnable implements Runnable {
    public final View view;

    public ShowSoftInputRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.view.getContext().getSystemService("input_method")).showSoftInput(this.view, 0);
    }
}
