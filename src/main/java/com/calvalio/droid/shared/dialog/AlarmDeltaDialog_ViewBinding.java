/*
 * Binds the views of an AlarmDeltaDialog layout into the dialog's fields and clears them again on
 * unbind, following Butter Knife's Unbinder contract.
 */
package com.calvalio.droid.shared.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.HorizontalNumberPicker;

public class AlarmDeltaDialog_ViewBinding implements Unbinder {
  private AlarmDeltaDialog target;

  public AlarmDeltaDialog_ViewBinding(AlarmDeltaDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without any of these required views fails at bind time.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImage'", ImageView.class);
    target.bellMask = Utils.findRequiredViewAsType(source, R.id.bell_mask, "field 'bellMask'", ImageView.class);
    target.bell = Utils.findRequiredViewAsType(source, R.id.bell, "field 'bell'", ImageView.class);
    target.focusHelper = Utils.findRequiredView(source, R.id.focus_helper, "field 'focusHelper'");
    target.topText = Utils.findRequiredViewAsType(source, R.id.delta_text_top, "field 'topText'", TextView.class);
    // deltaPicker and deltaText are optional: a layout without them leaves these fields null, so
    // dialog code has to null-check them.
    target.deltaPicker = Utils.findOptionalViewAsType(source, R.id.delta_picker, "field 'deltaPicker'", HorizontalNumberPicker.class);
    target.deltaText = Utils.findOptionalViewAsType(source, R.id.delta_picker_text, "field 'deltaText'", EditText.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.delta_text_bottom, "field 'bottomText'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmDeltaDialog target = this.target;
    // A second unbind call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the dialog's references to the view tree once it is torn down.
    target.titleText = null;
    target.mainImage = null;
    target.bellMask = null;
    target.bell = null;
    target.focusHelper = null;
    target.topText = null;
    target.deltaPicker = null;
    target.deltaText = null;
    target.bottomText = null;
  }
}
