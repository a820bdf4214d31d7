/*
 * Assigns the five SettingItemViewHolder view fields from the source view by id (three TextViews
 * and two ImageViews) and nulls each on unbind.
 */
package com.calvalio.droid.settings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SettingItemViewHolder_ViewBinding implements Unbinder {
  private SettingItemViewHolder target;

  public SettingItemViewHolder_ViewBinding(SettingItemViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if its id is absent or the view has the wrong type,
    // so every one of the five views must exist in the row layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'title'", TextView.class);
    target.titleDesc = Utils.findRequiredViewAsType(source, R.id.setting_title_desc, "field 'titleDesc'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.setting_subtitle, "field 'subtitle'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.setting_check, "field 'check'", ImageView.class);
    target.settingMore = Utils.findRequiredViewAsType(source, R.id.setting_more, "field 'settingMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingItemViewHolder target = this.target;
    // The null check plus clearing target on the next line make unbind usable only once; a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views after unbinding.
    target.title = null;
    target.titleDesc = null;
    target.subtitle = null;
    target.check = null;
    target.settingMore = null;
  }
}
