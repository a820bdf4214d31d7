/*
 * Shows a menu through a dialog and keeps the two in step: item clicks run the matching menu item,
 * closing the menu dismisses the dialog, and dismissing the dialog reports the menu as closed to
 * the list presenter. The menu, dialog and listPresenter fields must be set before the dialog
 * raises any of these callbacks, because the handlers read them without null checks, apart from
 * onCloseMenu's check on dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogPresenter implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback
{
    public MenuListPresenter listPresenter;
    public CompatAlertDialog dialog;
    public ViewTransaction menu;

    @Override
    public final boolean onOpenSubMenu(ViewTransaction menu)
    {
        return false;
    }

    @Override
    public final void onCloseMenu(ViewTransaction menu, boolean allMenusAreClosing)
    {
        // The dialog is dismissed only when every menu is closing or when this presenter's own
        // menu closes; closes of other menus are ignored.
        if (allMenusAreClosing || menu == this.menu)
        {
            CompatDialog dialog = this.dialog;
            if (dialog != null)
            {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ViewTransaction menu = this.menu;
        MenuListPresenter listPresenter = this.listPresenter;
        // The adapter is created on the first click and kept on the list presenter, so the click
        // position is mapped to an item through that same adapter.
        MenuListAdapter adapter = listPresenter.adapter;
        if (adapter == null)
        {
            adapter = new MenuListAdapter(listPresenter);
            listPresenter.adapter = adapter;
        }
        menu.performItemAction(adapter.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        // Passing true tells the list presenter that all menus are closing.
        listPresenter.onCloseMenu(menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        ViewTransaction menu = this.menu;
        // Menu and back keys are handled as a press-release pair: the first down event starts
        // tracking and is consumed, and a tracked, uncancelled release closes the menu and
        // dismisses the dialog. Any other key, or a pair that cannot be tracked, falls through to
        // the menu's shortcut handling.
        if (keyCode != KeyEvent.KEYCODE_MENU && keyCode != KeyEvent.KEYCODE_BACK)
        {
            // no-op
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0)
        {
            Window window = this.dialog.getWindow();
            if (window != null)
            {
                View decor = window.getDecorView();
                if (decor != null)
                {
                    KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                    if (ds != null)
                    {
                        ds.startTracking(event, this);
                        return true;
                    }
                }
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled())
        {
            Window window = this.dialog.getWindow();
            if (window != null)
            {
                View decor = window.getDecorView();
                if (decor != null)
                {
                    KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                    if (ds != null && ds.isTracking(event))
                    {
                        menu.close(true);
                        // This dismisses through the dialog passed to onKey, not through the
                        // dialog field.
                        dialog.dismiss();
                        return true;
                    }
                }
            }
        }

        return menu.performShortcut(keyCode, event, 0);
    }
}
