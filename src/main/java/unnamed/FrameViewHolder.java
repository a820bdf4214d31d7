/*
 * RecyclerView holder whose item view is the MultiRoleHolder's first element, which must be a
 * FrameLayout or the cast throws.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FrameViewHolder extends androidx.recyclerview.widget.q {
    public final MultiRoleHolder holder;

    public FrameViewHolder(MultiRoleHolder multiRoleHolder) {
        super((FrameLayout) multiRoleHolder.first);
        this.holder = multiRoleHolder;
    }
}
