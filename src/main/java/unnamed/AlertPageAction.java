package unnamed;

import com.calvalio.droid.alert.AlertPageView;

/**
 * Work the alerts page posts to the UI thread: kind 2 measures the list's bottom spacing again,
 * as after a cell's animation ends.
 */
public final class AlertPageAction implements Runnable {
    public final AlertPageView page;
    public final byte kind;

    public AlertPageAction(AlertPageView page, byte kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        page.adjustBottomSpacing();
    }
}
