package unnamed;

import androidx.core.graphics.Insets;

/**
 * One listener of an InsetsObserver: it is given the new insets and then dispatched to act on them.
 */
public abstract class InsetsListenerEntry {
    public Insets insets = Insets.NONE;
    public Insets insetsIgnoringVisibility = Insets.NONE;

    public abstract void dispatch();
}
