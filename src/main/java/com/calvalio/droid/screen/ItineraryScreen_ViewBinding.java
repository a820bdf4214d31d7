/*
 * Binds the itinerary screen's warning views and stop list, and connects the dismiss button and
 * the list items to the target's handlers. The views that carry listeners are kept in fields so
 * unbind can detach those listeners as well as null the target's fields.
 */
package com.calvalio.droid.screen;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.HybridListView;

public class ItineraryScreen_ViewBinding<T extends ItineraryScreen> extends BaseItinerariesScreen_ViewBinding<T> {
  /**
   * Both fields are set in the constructor and used only in unbind to remove the listeners
   * attached here.
   */
  private View warningDismissView;
  private View stopListView;

  public ItineraryScreen_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener onItemLongClickListener;
    target.warning = Utils.findRequiredViewAsType(source, R.id.vehicle_warning, "field 'warning'", LinearLayout.class);
    target.warningDetails = Utils.findRequiredViewAsType(source, R.id.vehicle_warning_details, "field 'warningDetails'", TextView.class);
    target.warningImage = Utils.findRequiredViewAsType(source, R.id.vehicle_image, "field 'warningImage'", ImageView.class);
    // findRequiredView returns a plain View so it can receive a listener, and castView then checks
    // its type for the field; a mismatch throws and names the field.
    view = Utils.findRequiredView(source, R.id.warning_dismiss, "field 'warningDismiss' and method 'onDismissClick'");
    target.warningDismiss = Utils.castView(view, R.id.warning_dismiss, "field 'warningDismiss'", ImageButton.class);
    warningDismissView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap calls onDismissClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDismissClick(clickedView);
      }
    });
    // The stop list view must be an AdapterView, because the item listeners below are attached
    // through that cast.
    view = Utils.findRequiredView(source, R.id.stop_list, "field 'listView', method 'onStopClick', and method 'onStopLongClick'");
    target.listView = Utils.castView(view, R.id.stop_list, "field 'listView'", HybridListView.class);
    stopListView = view;
    onItemClickListener = new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onStopClick(parent, position);
      }
    };
    ((AdapterView<?>) view).setOnItemClickListener(onItemClickListener);
    onItemLongClickListener = new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The handler's boolean is returned as is; true marks the long click as consumed, so no
        // normal click follows.
        return target.onStopLongClick(parent, position);
      }
    };
    ((AdapterView<?>) view).setOnItemLongClickListener(onItemLongClickListener);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() nulls this.target.
    T target = this.target;

    super.unbind();

    target.warning = null;
    target.warningDetails = null;
    target.warningImage = null;
    target.warningDismiss = null;
    target.listView = null;

    // Removing the listeners stops the views from calling back into a screen whose fields are now
    // null.
    warningDismissView.setOnClickListener(null);
    warningDismissView = null;
    ((AdapterView<?>) stopListView).setOnItemClickListener(null);
    ((AdapterView<?>) stopListView).setOnItemLongClickListener(null);
    stopListView = null;
  }
}
