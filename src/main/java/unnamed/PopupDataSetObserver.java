/*
 * Data-set observer that keeps a list popup in step with its adapter. A change shows the popup
 * again only while it is already visible, and invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataSetObserver extends DataSetObserver {
   public final ListPopupHost owner;

   public PopupDataSetObserver(ListPopupHost owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onChanged() {
      ListPopupHost owner = this.owner;
      // A hidden popup stays hidden, because a change never opens one.
      if (owner.popup.isShowing()) {
         owner.show();
      }

   }

   @Override
   public final void onInvalidated() {
      this.owner.dismiss();
   }
}
