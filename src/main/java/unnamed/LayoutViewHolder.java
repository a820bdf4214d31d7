/*
 * A list item holder whose root view is the ConstraintLayout held in a binding's first slot,
 * keeping the binding and a listener for later use.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutViewHolder extends VisualItemHolder {
    public static final int DEFAULT_TYPE = 0;
    public final MultiRoleHolder binding;
    public final Action1 listener;

    public LayoutViewHolder(MultiRoleHolder binding, Action1 listener) {
        // The argument to super must be computed before any field is set, so the checks run in a
        // static helper first.
        super(requireFirst(binding, listener));
        this.binding = binding;
        this.listener = listener;
    }

    private static ConstraintLayout requireFirst(MultiRoleHolder binding, Action1 action) {
        // getClass() is used as a null check: it throws NullPointerException for a null listener
        // or a null first view, and a first view that is not a ConstraintLayout fails the cast.
        action.getClass();
        ConstraintLayout first = (ConstraintLayout) binding.first;
        first.getClass();
        return first;
    }
}
