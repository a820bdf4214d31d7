/*
 * Connects MarkerBottomSheetActionButton's annotated fields to views inside a given root. The
 * constructor finds each view by id, checks its type and assigns it, and unbind later sets the
 * same fields back to null.
 */
package com.calvalio.droid.shared.data;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class MarkerBottomSheetActionButton_ViewBinding implements Unbinder {
  private MarkerBottomSheetActionButton target;

  public MarkerBottomSheetActionButton_ViewBinding(MarkerBottomSheetActionButton target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent or the view has another type; the
    // quoted field name appears in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.containerText = Utils.findRequiredViewAsType(source, R.id.containerText, "field 'containerText'", LinearLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.action_name, "field 'nameTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.action_description, "field 'descriptionTextView'", TextView.class);
    target.externalLink = Utils.findRequiredViewAsType(source, R.id.external_link, "field 'externalLink'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarkerBottomSheetActionButton target = this.target;
    // A second unbind fails fast, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.containerText = null;
    target.nameTextView = null;
    target.descriptionTextView = null;
    target.externalLink = null;
  }
}
