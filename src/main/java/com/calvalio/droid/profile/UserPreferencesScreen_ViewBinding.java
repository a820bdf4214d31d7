/*
 * Binds the preferences screen's drag-to-dismiss layout and its page slider on top of the base
 * fragment binding, and releases them on unbind. The stored screen is nulled first, so a repeated
 * unbind throws IllegalStateException. The superclass unbind runs after this class's own fields
 * are cleared.
 */
package com.calvalio.droid.profile;

import android.view.View;

import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.screen.BaseFragment_ViewBinding;
import com.calvalio.droid.shared.ui.Slider;
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout;

public class UserPreferencesScreen_ViewBinding extends BaseFragment_ViewBinding {
  private UserPreferencesScreen target;

  public UserPreferencesScreen_ViewBinding(UserPreferencesScreen target, View source) {
    super(target, source);

    this.target = target;

    target.dragToDismissLayout = Utils.findRequiredViewAsType(source, R.id.dragToDismissLayout, "field 'dragToDismissLayout'", DragToDismissConstraintLayout.class);
    // The slider is found under the layout id page_slider.
    target.screenSlider = Utils.findRequiredViewAsType(source, R.id.page_slider, "field 'screenSlider'", Slider.class);
  }

  @Override
  public void unbind() {
    UserPreferencesScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dragToDismissLayout = null;
    target.screenSlider = null;

    super.unbind();
  }
}
