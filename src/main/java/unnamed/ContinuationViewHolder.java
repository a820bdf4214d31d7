package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.model.cpp.ContinuationInfo;

/**
 * The service alerts row that continues a route's alerts from another direction. Its roles are the
 * root, the hint, the direction view and the service name view; info is the row it was last bound
 * to.
 */
public final class ContinuationViewHolder extends RecyclerView.ViewHolder {
    public final MultiRoleHolder roles;
    public ContinuationInfo info;

    public ContinuationViewHolder(MultiRoleHolder roles) {
        super((View) roles.first);
        this.roles = roles;
    }
}
