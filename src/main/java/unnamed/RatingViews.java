package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

/** The views of the conversation rating dialog: the dialog, its status text and its submit button. */
public final class RatingViews {
    public final Dialog dialog;
    public final TextView statusText;
    public final View submitButton;

    public RatingViews(Dialog dialog, TextView statusText, View submitButton) {
        this.dialog = dialog;
        this.statusText = statusText;
        this.submitButton = submitButton;
    }
}
