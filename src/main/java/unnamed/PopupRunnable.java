/*
 * A Runnable that performs one of two deferred actions on a drop-down popup. Kind 0 hides the list
 * selection and requests a relayout. Any other kind may show the popup again, and does nothing if
 * there is no list.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final byte kind;
    public final DropDownPopup owner;

    public PopupRunnable(DropDownPopup popup, byte b) {
        this.kind = b;
        this.owner = popup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        DropDownPopup popup = this.owner;
        switch (b) {
            case 0:
                PopupListView listView = popup.listView;
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                    break;
                }
                break;
            default:
                View view = popup.listView;
                // Shows again only when the list is attached, holds more items than it has child
                // views, and has no more children than the popup's maximum visible items. For
                // example, 20 items, 5 children and a maximum of 8 qualifies.
                if (view != null && view.isAttachedToWindow() && popup.listView.getCount() > popup.listView.getChildCount() && popup.listView.getChildCount() <= popup.maxVisibleItems) {
                    // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup is shown without
                    // input method interaction.
                    popup.popupWindow.setInputMethodMode(2);
                    popup.show();
                    break;
                }
                break;
        }
    }
}
