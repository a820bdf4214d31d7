/*
 * Binds the banner view of a base map screen into its target and clears it on unbind. The banner
 * is optional, so a layout without it leaves the field null, and a second unbind throws because
 * the target reference is nulled after the first.
 */
package com.calvalio.droid.screen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.TransitBanner;

public class BaseMapScreen_ViewBinding<T extends BaseMapScreen> implements Unbinder {
  protected T target;

  public BaseMapScreen_ViewBinding(T target, View source) {
    this.target = target;

    target.banner = Utils.findOptionalViewAsType(source, R.id.banner, "field 'banner'", TransitBanner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;

    this.target = null;
  }
}
