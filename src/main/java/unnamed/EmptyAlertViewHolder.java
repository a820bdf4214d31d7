package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The service alerts row shown when there are no alerts. Its roles are the root, the icon, the
 * subtitle and the title, in that order.
 */
public final class EmptyAlertViewHolder extends RecyclerView.ViewHolder {
    public final MultiRoleHolder roles;

    public EmptyAlertViewHolder(MultiRoleHolder roles) {
        super((View) roles.first);
        this.roles = roles;
    }
}
