/*
 * A ListPopup whose drop-down list gets this view as its listener; the view passes menu events on
 * to an optional hoverListener. A reflective handle to PopupWindow.setTouchModal is looked up
 * once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuItemPopupView extends ListPopup implements MenuActionListener {
    public static final Method setTouchModalMethod;
    public NodeHost hoverListener;

    static {
        // The lookup runs only on API level 28 or lower. On newer levels, or when the method is
        // absent, the field stays null, so any caller must test it before invoking.
        Method setTouchModal = null;
        try {
            if (Build.VERSION.SDK_INT <= 28) {
                setTouchModal = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            }
        } catch (NoSuchMethodException ignored) {
        }
        setTouchModalMethod = setTouchModal;
    }

    @Override
    public final void onMenuItemSelected(ViewTransaction v, MenuItem item) {
        // The listener is read once into a local so the null test and the call use the same
        // object; nothing happens when none is set.
        NodeHost listener = this.hoverListener;
        if (listener != null) {
            listener.onMenuItemSelected(v, item);
        }
    }

    @Override
    public final void onItemPrepared(ViewTransaction v, MenuEntry item) {
        NodeHost listener = this.hoverListener;
        if (listener != null) {
            listener.onItemPrepared(v, item);
        }
    }

    @Override
    public final DropDownList createPopup(Context context, boolean overflowOnly) {
        // Each new list is given this view through setHoverListener, since the view implements
        // MenuActionListener.
        MenuDropDownList popup = new MenuDropDownList(context, overflowOnly);
        popup.setHoverListener(this);
        return popup;
    }

    public MenuItemPopupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
