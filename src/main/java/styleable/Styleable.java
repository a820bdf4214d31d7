package styleable;

import com.calvalio.droid.R;

/**
 * The attribute sets the drag-to-dismiss views read, in the order of their indices:
 * DragToDismissLayout (automatic, dismiss fraction) and DragToDismissOverlay (background,
 * elevation, title, title color, title style, title translation).
 */
public final class Styleable {
    public static final int[] DragToDismissLayout = R.styleable.DragToDismissLayout;
    public static final int[] DragToDismissOverlay = R.styleable.DragToDismissOverlay;

    private Styleable() {
    }
}
