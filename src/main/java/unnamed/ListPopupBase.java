/*
 * Shared base for list-based popup menus. It measures how wide a list's items need to be, answers
 * the menu-presenter callbacks with no-ops, and routes item clicks to the menu builder behind the
 * list's adapter. The abstract setters leave anchoring, gravity, offsets, icon and title display,
 * and dismissal to subclasses.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class ListPopupBase implements Popup, MenuPresenter, AdapterView.OnItemClickListener {

    public Rect mEpicenterBounds;

    /**
     * Returns the widest item width, capped at maxWidth. It stops early once any item reaches the
     * cap. For example, widths 80 and 120 with a cap of 100 return 100 at the second item; an
     * empty adapter returns 0.
     */
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxWidth) {
        int count = listAdapter.getCount();
        int width = 0;
        View itemView = null;
        FrameLayout frameLayout = null;
        // Mode 0 is UNSPECIFIED, so each item is measured at its natural width and height.
        int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int spec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int itemType = 0;
        for (int i = 0; i < count; i++) {
            int positionType = listAdapter.getItemViewType(i);
            // When the view type changes, the reused view is dropped so the adapter never gets a
            // convertView of the wrong type.
            if (positionType != itemType) {
                itemView = null;
                itemType = positionType;
            }
            // A single FrameLayout is created lazily and serves only as the parent argument for
            // getView.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            itemView = listAdapter.getView(i, itemView, frameLayout);
            itemView.measure(spec, spec2);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxWidth) {
                return maxWidth;
            } else if (itemWidth > width) {
                width = itemWidth;
            }
        }
        return width;
    }

    public void bindMenu(ViewTransaction menu) {
    }

    public abstract void setAnchorView(View anchorView);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    @Override
    public final boolean onSubMenuSelected(MenuItemEntry item) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, ViewTransaction menu) {
    }

    @Override
    public final boolean onCloseSubMenu(MenuItemEntry item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // When headers or footers are added, the list wraps the menu adapter in a
        // HeaderViewListAdapter, so it is unwrapped to reach the MenuAdapter. The item itself is
        // still read from the outer adapter, whose positions include the headers.
        Adapter listAdapter = (ListAdapter) adapter.getAdapter();
        MenuAdapter menuAdapter;
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter) listAdapter;
        }
        // The flag argument is 4 when this popup is a CascadingPopup and 0 otherwise.
        menuAdapter.menuBuilder.performItemAction((MenuItem) listAdapter.getItem(position), this, !(this instanceof CascadingPopup) ? 0 : 4);
    }
}
