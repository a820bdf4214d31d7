/*
 * Fills the four LocationSettingViewHolder view fields (title, address, button, image) by id from
 * the source view, and nulls all four on unbind. The ids are setting_title, setting_address,
 * setting_button and setting_image.
 */
package com.calvalio.droid.settings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class LocationSettingViewHolder_ViewBinding implements Unbinder {
  private LocationSettingViewHolder target;

  public LocationSettingViewHolder_ViewBinding(LocationSettingViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so a layout lacking
    // any of the four views fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.setting_address, "field 'address'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.setting_button, "field 'button'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.setting_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationSettingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw rather than run
    // twice.
    this.target = null;

    target.title = null;
    target.address = null;
    target.button = null;
    target.image = null;
  }
}
