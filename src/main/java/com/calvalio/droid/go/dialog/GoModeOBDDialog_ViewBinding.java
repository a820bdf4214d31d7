/*
 * Connects a dialog's view fields to the views of its layout. The constructor finds each view by
 * id in the given source, casts it where a specific type is needed, stores it on the dialog, and
 * wires the how-works button to the dialog's click method. unbind reverses this by clearing the
 * held target, nulling every view field and removing the click listener, and it may run only once.
 */
package com.calvalio.droid.go.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class GoModeOBDDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private GoModeOBDDialog target;

  /**
   * Kept only so unbind can detach the click listener from the how-works button.
   */
  private View howWorksButtonView;

  public GoModeOBDDialog_ViewBinding(GoModeOBDDialog target, View source) {
    this.target = target;

    // Each required lookup throws an error naming the field when the id is absent from the source,
    // so a layout that drops or renames one of these ids fails here, when the dialog is bound.
    target.goLogo = Utils.findRequiredView(source, R.id.go_logo, "field 'goLogo'");
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitleText'", TextView.class);
    target.timelineFrame = Utils.findRequiredViewAsType(source, R.id.timeline_frame, "field 'timelineFrame'", FrameLayout.class);
    target.endPointImage = Utils.findRequiredViewAsType(source, R.id.end_point_image, "field 'endPointImage'", ImageView.class);
    target.routeImage = Utils.findRequiredViewAsType(source, R.id.route_image, "field 'routeImage'", ImageView.class);
    target.manImage = Utils.findRequiredViewAsType(source, R.id.man_image, "field 'manImage'", ImageView.class);
    target.userPositionImage = Utils.findRequiredViewAsType(source, R.id.user_position_image, "field 'userPositionImage'", ImageView.class);
    target.userPositionFrame = Utils.findRequiredViewAsType(source, R.id.user_position_frame, "field 'userPositionFrame'", FrameLayout.class);
    target.firstCollisionElement = Utils.findRequiredViewAsType(source, R.id.first_collision_Element, "field 'firstCollisionElement'", ImageView.class);
    target.endLineView = Utils.findRequiredView(source, R.id.end_line_view, "field 'endLineView'");
    View view;
    // The button is found once as a plain view and then cast to Button for the field, so the same
    // view serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.how_works_button, "field 'howWorksButton' and method 'howWorksButtonClick'");
    target.howWorksButton = Utils.castView(view, R.id.how_works_button, "field 'howWorksButton'", Button.class);
    howWorksButtonView = view;
    // The debouncing listener drops clicks that arrive in rapid succession, so quick taps lead to
    // a single howWorksButtonClick call; the call goes to the constructor's target parameter, not
    // to the field that unbind clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.howWorksButtonClick();
      }
    });
    target.bubbleText = Utils.findRequiredViewAsType(source, R.id.bubble_text, "field 'bubbleText'", TextView.class);
    target.bubbleFrame = Utils.findRequiredViewAsType(source, R.id.bubble_frame, "field 'bubbleFrame'", FrameLayout.class);
    target.dialogButton = Utils.findRequiredViewAsType(source, R.id.dialog_button, "field 'dialogButton'", Button.class);
    target.crowdCountLinear = Utils.findRequiredViewAsType(source, R.id.crowd_count, "field 'crowdCountLinear'", LinearLayout.class);
    target.crowdNumberText = Utils.findRequiredViewAsType(source, R.id.crowd_number, "field 'crowdNumberText'", TextView.class);
    target.smileOne = Utils.findRequiredViewAsType(source, R.id.smile_one, "field 'smileOne'", ImageView.class);
    target.smileTwo = Utils.findRequiredViewAsType(source, R.id.smile_two, "field 'smileTwo'", ImageView.class);
    target.smileThree = Utils.findRequiredViewAsType(source, R.id.smile_three, "field 'smileThree'", ImageView.class);
    target.routeBulletsContainer = Utils.findRequiredView(source, R.id.route_bullets_container, "field 'routeBulletsContainer'");
    target.newInText = Utils.findRequiredViewAsType(source, R.id.new_in_text, "field 'newInText'", TextView.class);
  }

  @Override
  public void unbind() {
    GoModeOBDDialog target = this.target;
    // Copying target to a local and nulling the field first makes a second call throw instead of
    // clearing the same dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goLogo = null;
    target.subtitleText = null;
    target.timelineFrame = null;
    target.endPointImage = null;
    target.routeImage = null;
    target.manImage = null;
    target.userPositionImage = null;
    target.userPositionFrame = null;
    target.firstCollisionElement = null;
    target.endLineView = null;
    target.howWorksButton = null;
    target.bubbleText = null;
    target.bubbleFrame = null;
    target.dialogButton = null;
    target.crowdCountLinear = null;
    target.crowdNumberText = null;
    target.smileOne = null;
    target.smileTwo = null;
    target.smileThree = null;
    target.routeBulletsContainer = null;
    target.newInText = null;

    // Removing the listener drops the listener's reference to the dialog, so the button can no
    // longer call into an unbound dialog.
    howWorksButtonView.setOnClickListener(null);
    howWorksButtonView = null;
  }
}
