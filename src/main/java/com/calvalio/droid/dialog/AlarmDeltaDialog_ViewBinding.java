/*
 * Looks up each view of the minute dialog's layout by id and assigns it to the matching field of
 * the dialog. Required views fail the lookup when absent, while the picker and the EditText are
 * optional.
 */
package com.calvalio.droid.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.HorizontalNumberPicker;

public class AlarmDeltaDialog_ViewBinding<T extends AlarmDeltaDialog> implements Unbinder {
  protected T target;

  public AlarmDeltaDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImage'", ImageView.class);
    target.bellMask = Utils.findRequiredViewAsType(source, R.id.bell_mask, "field 'bellMask'", ImageView.class);
    target.bell = Utils.findRequiredViewAsType(source, R.id.bell, "field 'bell'", ImageView.class);
    target.focusHelper = Utils.findRequiredView(source, R.id.focus_helper, "field 'focusHelper'");
    target.topText = Utils.findRequiredViewAsType(source, R.id.delta_text_top, "field 'topText'", TextView.class);
    // Either of the two optional views may be null, which is why the dialog checks both before
    // use.
    target.deltaPicker = Utils.findOptionalViewAsType(source, R.id.delta_picker, "field 'deltaPicker'", HorizontalNumberPicker.class);
    target.deltaText = Utils.findOptionalViewAsType(source, R.id.delta_picker_text, "field 'deltaText'", EditText.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.delta_text_bottom, "field 'bottomText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleText = null;
    target.mainImage = null;
    target.bellMask = null;
    target.bell = null;
    target.focusHelper = null;
    target.topText = null;
    target.deltaPicker = null;
    target.deltaText = null;
    target.bottomText = null;

    // Dropping the target lets the dialog be released after the views are cleared.
    this.target = null;
  }
}
