/*
 * Connects StopListDialog's fields to the required views of its layout and forwards item clicks on
 * the stop list to onStopClick with the adapter view and position, dropping the row view and the
 * id. unbind clears the fields and the click listener, and a second unbind throws.
 */
package com.calvalio.droid.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class StopListDialog_ViewBinding<T extends StopListDialog> implements Unbinder {
  protected T target;

  private View stopListView;

  public StopListDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.stop_image, "field 'image'", ImageView.class);
    // The list is looked up once and serves as both the listView field and the item-click target.
    view = Utils.findRequiredView(source, R.id.stop_list, "field 'listView' and method 'onStopClick'");
    target.listView = Utils.castView(view, R.id.stop_list, "field 'listView'", ListView.class);
    stopListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onStopClick(p0, p2);
      }
    });
    target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.listView = null;
    target.loadingContainer = null;
    target.loading = null;

    ((AdapterView<?>) stopListView).setOnItemClickListener(null);
    stopListView = null;

    this.target = null;
  }
}
