package unnamed;

import android.view.View;

/** Holds the view an input connection is made for. */
public final class InputConnectionHost {
    public final View view;

    public InputConnectionHost(View view) {
        this.view = view;
    }
}
