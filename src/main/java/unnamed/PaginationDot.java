package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of crowdsourcing_dialog_pager, one dot of the crowdsourcing dialog's page row:
 * its root, the service name it shows and the layout that holds it.
 */
public final class PaginationDot implements ViewBinding {
    public final FrameLayout root;
    public final View serviceName;
    public final FrameLayout dotLayout;

    public PaginationDot(FrameLayout root, View serviceName, FrameLayout dotLayout) {
        this.root = root;
        this.serviceName = serviceName;
        this.dotLayout = dotLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
