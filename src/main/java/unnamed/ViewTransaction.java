package unnamed;

import android.view.KeyEvent;
import android.view.MenuItem;

/**
 * The menu an action bar or popup shows. Its callback hears mode changes; an enabled item's action
 * closes the menu unless the item opens a submenu.
 */
public class ViewTransaction {
    public ViewTransactionListener callback;
    public boolean closed;

    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        boolean handled = item != null && item.isEnabled();
        if (handled && !item.hasSubMenu()) {
            close(true);
        }
        return handled;
    }

    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return false;
    }

    public void close(boolean allMenusAreClosing) {
        this.closed = true;
    }
}
