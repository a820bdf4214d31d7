/*
 * Connects the views of a favorite bottom-sheet layout to the fields of a FavoriteBottomSheet, and
 * later releases them. The constructor looks up nine views by ID in the source view and assigns
 * them straight to the target's fields, so those fields cannot be private. unbind nulls the same
 * fields and drops the target.
 */
package com.calvalio.droid.routedetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class FavoriteBottomSheet_ViewBinding implements Unbinder {
  private FavoriteBottomSheet target;

  public FavoriteBottomSheet_ViewBinding(FavoriteBottomSheet target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type; the quoted text names
    // the field in that error.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.favorite_bottom_sheet, "field 'constraintLayout'", ConstraintLayout.class);
    target.favoriteTitle = Utils.findRequiredViewAsType(source, R.id.favorite_title, "field 'favoriteTitle'", TextView.class);
    target.favoriteImage = Utils.findRequiredViewAsType(source, R.id.favorite_image, "field 'favoriteImage'", ImageView.class);
    target.instructionFirstTime = Utils.findRequiredViewAsType(source, R.id.favorite_instruction_first_time, "field 'instructionFirstTime'", TextView.class);
    target.favoriteInstruction = Utils.findRequiredViewAsType(source, R.id.favorite_instruction, "field 'favoriteInstruction'", TextView.class);
    // background is looked up without a type check, so any kind of View fits.
    target.background = Utils.findRequiredView(source, R.id.background, "field 'background'");
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button_1, "field 'button1'", TextView.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button_2, "field 'button2'", TextView.class);
    target.noThanks = Utils.findRequiredViewAsType(source, R.id.favorite_no_thanks, "field 'noThanks'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteBottomSheet target = this.target;
    // A second unbind throws instead of doing nothing, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.favoriteTitle = null;
    target.favoriteImage = null;
    target.instructionFirstTime = null;
    target.favoriteInstruction = null;
    target.background = null;
    target.button1 = null;
    target.button2 = null;
    target.noThanks = null;
  }
}
