/*
 * Looks up each of the rideshare leg cell's views in the source view by resource id and stores
 * them in the cell's fields, then sets those fields back to null on unbind. The constructor does
 * every lookup at once, so building the binding fails if any listed view is absent. The target
 * field is both the link to the cell and the guard that allows unbind to run only once.
 */
package com.calvalio.droid.go.adapter.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.nearby.ui.ChooseServiceView;
import com.calvalio.droid.shared.ui.StopPathImage;

public class RideshareLegCell_ViewBinding implements Unbinder {
	/**
	 * Holds the cell until unbind, and is null afterwards; a null value is what makes a second
	 * unbind fail.
	 */
	private RideshareLegCell target;

	public RideshareLegCell_ViewBinding(RideshareLegCell target, View source) {
		this.target = target;

		// ButterKnife's findRequiredViewAsType throws an IllegalStateException when the id is
		// missing or the view has the wrong class, and the quoted field text names the field in
		// that message.
		target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
		target.chooseServiceView = Utils.findRequiredViewAsType(source, R.id.choose_service, "field 'chooseServiceView'", ChooseServiceView.class);
		target.waypointsImage = Utils.findRequiredViewAsType(source, R.id.leg_image, "field 'waypointsImage'", ImageView.class);
		target.startTitle = Utils.findRequiredViewAsType(source, R.id.leg_start_title, "field 'startTitle'", TextView.class);
		target.startDetail = Utils.findRequiredViewAsType(source, R.id.leg_start_detail, "field 'startDetail'", TextView.class);
		target.details = Utils.findRequiredViewAsType(source, R.id.leg_details, "field 'details'", TextView.class);
		target.endTitle = Utils.findRequiredViewAsType(source, R.id.leg_end_title, "field 'endTitle'", TextView.class);
		target.endDetail = Utils.findRequiredViewAsType(source, R.id.leg_end_detail, "field 'endDetail'", TextView.class);
		// This and touchHelper are fetched without a type check, so any View subclass with this id
		// is accepted.
		target.requestRideButton = Utils.findRequiredView(source, R.id.leg_request_ride, "field 'requestRideButton'");
		target.resquestRideTextButton = Utils.findRequiredViewAsType(source, R.id.request_ride_text, "field 'resquestRideTextButton'", TextView.class);
		target.rideshareDeeplink = Utils.findRequiredViewAsType(source, R.id.external_link, "field 'rideshareDeeplink'", ImageView.class);
		target.touchHelper = Utils.findRequiredView(source, R.id.touch_helper, "field 'touchHelper'");
		target.originStopPathImage = Utils.findRequiredViewAsType(source, R.id.originStopPathImage, "field 'originStopPathImage'", StopPathImage.class);
		target.destinationStopPathImage = Utils.findRequiredViewAsType(source, R.id.destinationStopPathImage, "field 'destinationStopPathImage'", StopPathImage.class);
	}

	@Override
	public void unbind() {
		RideshareLegCell target = this.target;
		// Checking for null and clearing the target before touching the fields makes a repeated
		// call throw rather than silently succeed.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each field drops the cell's references to the view hierarchy, so the cell no
		// longer keeps those views reachable once unbound.
		target.constraintLayout = null;
		target.chooseServiceView = null;
		target.waypointsImage = null;
		target.startTitle = null;
		target.startDetail = null;
		target.details = null;
		target.endTitle = null;
		target.endDetail = null;
		target.requestRideButton = null;
		target.resquestRideTextButton = null;
		target.rideshareDeeplink = null;
		target.touchHelper = null;
		target.originStopPathImage = null;
		target.destinationStopPathImage = null;
	}
}
