package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

/**
 * Watches a view's window insets: the latest insets (the larger of system bars and tappable
 * elements on each side), the same ignoring visibility, and the entries told when either changes.
 */
public final class InsetsObserver {
    public final ArrayList listeners = new ArrayList();
    public Insets insets = Insets.NONE;
    public Insets insetsIgnoringVisibility = Insets.NONE;
}
