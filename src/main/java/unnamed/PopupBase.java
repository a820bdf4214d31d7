package unnamed;

import android.view.View;

/** A popup view that slides in from a start position; view is null until it is shown. */
public abstract class PopupBase {
    public View view;
    public float startY;
}
