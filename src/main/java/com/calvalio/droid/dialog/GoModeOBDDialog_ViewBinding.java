/*
 * Attaches GoModeOBDDialog to its layout by storing 21 views in the dialog's fields, and clears
 * them all in unbind. Only the how-works button gets a click handler, so it is the only view this
 * class keeps for itself. The constructor must run before the dialog reads any of these fields,
 * and after unbind every one of them is null.
 */
package com.calvalio.droid.dialog;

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

public class GoModeOBDDialog_ViewBinding<T extends GoModeOBDDialog> implements Unbinder {
	protected T target;

	/**
	 * Kept only so unbind can detach the click listener; no other view here has one.
	 */
	private View howWorksButtonView;

	public GoModeOBDDialog_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// goLogo, endLineView and routeBulletsContainer are bound as plain View with no type
		// check; the others are cast to the widget class named in each call.
		target.goLogo = Utils.findRequiredView(source, R.id.go_logo, "field 'goLogo'");
		target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitleText'", TextView.class);
		target.timelineFrame = Utils.findRequiredViewAsType(source, R.id.timeline_frame, "field 'timelineFrame'", FrameLayout.class);
		target.endPointImage = Utils.findRequiredViewAsType(source, R.id.end_point_image, "field 'endPointImage'", ImageView.class);
		target.routeImage = Utils.findRequiredViewAsType(source, R.id.route_image, "field 'routeImage'", ImageView.class);
		target.manImage = Utils.findRequiredViewAsType(source, R.id.man_image, "field 'manImage'", ImageView.class);
		target.userPositionImage = Utils.findRequiredViewAsType(source, R.id.user_position_image, "field 'userPositionImage'", ImageView.class);
		target.userPositionFrame = Utils.findRequiredViewAsType(source, R.id.user_position_frame, "field 'userPositionFrame'", FrameLayout.class);
		// The id keeps its mixed-case spelling, first_collision_Element, and must match the layout
		// exactly.
		target.firstCollisionElement = Utils.findRequiredViewAsType(source, R.id.first_collision_Element, "field 'firstCollisionElement'", ImageView.class);
		target.endLineView = Utils.findRequiredView(source, R.id.end_line_view, "field 'endLineView'");
		// Looked up and cast in two steps, so the same View can fill the field and also take the
		// listener.
		view = Utils.findRequiredView(source, R.id.how_works_button, "field 'howWorksButton' and method 'howWorksButtonClick'");
		target.howWorksButton = Utils.castView(view, R.id.how_works_button, "field 'howWorksButton'", Button.class);
		this.howWorksButtonView = view;
		// Clicks call howWorksButtonClick with no arguments, through a debouncing listener.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.howWorksButtonClick();
			}
		});

		// Each lookup is independent, so binding the remaining fields after the button does not
		// change them.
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
		T target = this.target;
		// Calling unbind twice throws, because target is cleared at the end.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Every field set in the constructor is cleared here, so the dialog holds no view
		// references after unbinding.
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

		// The listener is removed before the reference is dropped, so the button can no longer
		// call into the dialog.
		this.howWorksButtonView.setOnClickListener(null);
		this.howWorksButtonView = null;

		this.target = null;
	}
}
