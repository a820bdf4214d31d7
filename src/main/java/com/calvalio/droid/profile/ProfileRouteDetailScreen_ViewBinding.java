/*
 * Binds the route detail screen's drag-to-dismiss layout and its content list after the base
 * fragment binding has run, and clears them on unbind. unbind nulls the stored screen before
 * anything else, so a second call throws IllegalStateException instead of clearing fields twice.
 */
package com.calvalio.droid.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.screen.BaseFragment_ViewBinding;
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout;

public class ProfileRouteDetailScreen_ViewBinding extends BaseFragment_ViewBinding {
  private ProfileRouteDetailScreen target;

  public ProfileRouteDetailScreen_ViewBinding(ProfileRouteDetailScreen target, View source) {
    super(target, source);

    this.target = target;

    target.dragToDismissLayout = Utils.findRequiredViewAsType(source, R.id.dragToDismissLayout, "field 'dragToDismissLayout'", DragToDismissConstraintLayout.class);
    // The list is found under the id content, not an id named after the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileRouteDetailScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dragToDismissLayout = null;
    target.recyclerView = null;

    // The base fragment's bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
