/*
 * Callback pair for a view transaction's menu, covering item selection and item preparation.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    void onMenuItemSelected(ViewTransaction viewTransaction, MenuItem menuItem);

    void onItemPrepared(ViewTransaction viewTransaction, MenuEntry entry);
}
