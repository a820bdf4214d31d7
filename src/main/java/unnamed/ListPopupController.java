/*
 * Creates and shows a menu popup for an anchor view, choosing a cascading or a standard popup from
 * the display's smallest side. The popup is built on the first getPopup call from the settings
 * held at that moment and is then reused; dismiss clears it, so the next show builds a fresh one.
 * The internal listener is created once and attached to every popup built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.calvalio.droid.R;

public class ListPopupController {

    public final Context context;
    public final ViewTransaction menu;
    public final boolean forceShowIcon;
    public final int defStyleAttr;
    public final int defStyleRes;
    public final PopupDismissListener internalListener;
    public MenuPopup popup;
    public View anchorView;
    public PresenterCallback presenterCallback;
    public PopupWindow.OnDismissListener onDismissListener;
    public boolean overlapAnchor;
    /**
     * Read only when the popup is built, so changing it, overlapAnchor or presenterCallback after
     * that reaches the popup only after dismiss clears it.
     */
    public int gravity = 8388611;

    public ListPopupController(int defStyleAttr, int defStyleRes, ViewTransaction menuBuilder, Context context, View view, boolean forceShowIcon) {
        this.internalListener = new PopupDismissListener(this);
        this.context = context;
        this.menu = menuBuilder;
        this.anchorView = view;
        this.forceShowIcon = forceShowIcon;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    public final MenuPopup getPopup() {
        MenuPopup menuPopup;
        if (this.popup == null) {
            Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // The device's real display size is used, so the smaller of width and height decides;
            // when it is at least the cascading-menu minimum dimension, the cascading popup is
            // chosen.
            if (Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                menuPopup = new CascadingPopup(this.context, this.anchorView, this.defStyleAttr, this.defStyleRes, this.forceShowIcon);
            } else {
                menuPopup = new StandardPopup(this.defStyleAttr, this.defStyleRes, this.menu, this.context, this.anchorView, this.forceShowIcon);
            }
            menuPopup.addMenu(this.menu);
            menuPopup.setOnDismissListener(this.internalListener);
            menuPopup.setAnchorView(this.anchorView);
            menuPopup.setCallback(this.presenterCallback);
            menuPopup.setOverlapAnchor(this.overlapAnchor);
            menuPopup.setGravity(this.gravity);
            this.popup = menuPopup;
        }
        return this.popup;
    }

    /**
     * False before the first popup is built and after dismiss, without building anything.
     */
    public final boolean isShowing() {
        Showable current = this.popup;
        return current != null && current.isShowing();
    }

    public void dismiss() {
        // Dropping the reference forces a new popup on the next getPopup before the user's
        // listener is told.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
        MenuPopup popup = this.getPopup();
        popup.setShowTitle(showTitle);
        if (useOffsets) {
            // Gravity is first resolved against the anchor's layout direction; when its low three
            // bits equal 5, x is moved left by the anchor's width.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // The epicenter is a 48 dp square centred on the adjusted point; at density 2.0
            // halfSize is 48, giving a rect from x - 48, y - 48 to x + 48, y + 48.
            int halfSize = (int) (48.0F * this.context.getResources().getDisplayMetrics().density / 2.0F);
            popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }
}
