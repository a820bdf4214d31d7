/*
 * Finds the EtaCard's container, logo, title, subtitle, divider and click-holder views by id under
 * a root view and assigns them to the card's fields; unbind sets them back to null.
 * EtaCard.initView binds right after inflating its layout, so every id here must exist in that
 * layout.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class EtaCard_ViewBinding implements Unbinder {
  private EtaCard target;

  public EtaCard_ViewBinding(EtaCard target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    // Divider and click holder are kept as plain View, so they are not checked against a specific
    // widget type.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.clickHolder = Utils.findRequiredView(source, R.id.trip_click_holder, "field 'clickHolder'");
  }

  @Override
  public void unbind() {
    EtaCard target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.logo = null;
    target.title = null;
    target.subtitle = null;
    target.divider = null;
    target.clickHolder = null;
  }
}
