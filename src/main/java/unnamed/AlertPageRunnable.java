package unnamed;

import com.calvalio.droid.alert.AlertPageView;

/**
 * Work an alerts page posts to its views: kind 0 refreshes the service picker's names once the
 * picker is laid out, kind 1 adjusts the list's bottom spacing once the list is laid out.
 */
public final class AlertPageRunnable implements Runnable {
    public final AlertPageView view;
    public final byte kind;

    public AlertPageRunnable(AlertPageView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            AlertPageView.refreshAlertServiceNames(this.view);
        } else {
            this.view.adjustBottomSpacing();
        }
    }
}
