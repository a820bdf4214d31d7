/*
 * Shows a rideshare leg as a RecyclerView row with start and end titles and times, a leg image,
 * origin and destination stop paths, a service chooser, and a request-ride button styled from the
 * model. bind stores the model, sets text visibility through one ConstraintSet, starts the
 * leg-image binding, and wires up the chooser and the button. Every user action ends the same way:
 * a CustomRidingModeAction carrying the stored model goes to the listener's update, then its
 * onClick is called. Product choices first record the chosen product on the model.
 */
package com.calvalio.droid.go.adapter.cells;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.go.RidingModeScreen;
import com.calvalio.droid.nearby.ui.ChooseServiceView;
import unnamed.Callback;
import com.calvalio.droid.shared.model.CustomRidingModeAction;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.StopPath;
import com.calvalio.droid.shared.model.cpp.riding.LegViewModel;
import com.calvalio.droid.shared.model.cpp.riding.RideshareSelectionLegViewModel;
import com.calvalio.droid.shared.ui.StopPathImage;
import com.calvalio.droid.shared.ui.leg.LegIconRenderer;
import com.calvalio.droid.shared.util.HtmlTextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RideshareLegCell extends RecyclerView.ViewHolder implements View.OnClickListener {

	@BindView(R.id.request_ride_text)
	protected TextView resquestRideTextButton;

	@BindView(R.id.choose_service)
	protected ChooseServiceView chooseServiceView;

	@BindView(R.id.leg_request_ride)
	protected View requestRideButton;

	@BindView(R.id.leg_start_title)
	protected TextView startTitle;

	@BindView(R.id.leg_start_detail)
	protected TextView startDetail;

	@BindView(R.id.leg_details)
	protected TextView details;

	@BindView(R.id.leg_end_title)
	protected TextView endTitle;

	@BindView(R.id.leg_end_detail)
	protected TextView endDetail;

	@BindView(R.id.external_link)
	protected ImageView rideshareDeeplink;

	@BindView(R.id.leg_image)
	protected ImageView waypointsImage;

	@BindView(R.id.constraint_layout)
	protected ConstraintLayout constraintLayout;

	@BindView(R.id.touch_helper)
	protected View touchHelper;

	@BindView(R.id.originStopPathImage)
	protected StopPathImage originStopPathImage;

	@BindView(R.id.destinationStopPathImage)
	protected StopPathImage destinationStopPathImage;

	/**
	 * Receives every action this row raises, always through update followed by onClick.
	 */
	private Callback<CustomRidingModeAction> actionListener;
	/**
	 * Model from the latest bind. The click handlers read it, so it must be set before any click
	 * arrives.
	 */
	private RideshareSelectionLegViewModel legModel;
	/**
	 * Handle from the latest leg-image binding; it is disposed on rebind.
	 */
	private Disposable disposable;
	/**
	 * Built once per row around the item view and reused for every leg image.
	 */
	private LegIconRenderer iconRenderer;

	private RideshareLegCell(View itemView, Callback<CustomRidingModeAction> actionListener) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.actionListener = actionListener;
		iconRenderer = new LegIconRenderer((ViewGroup) itemView);
	}

	public static RideshareLegCell create(ViewGroup parent, Callback<CustomRidingModeAction> actionListener) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_leg_rideshare, parent, false);
		return new RideshareLegCell(itemView, actionListener);
	}

	@Override
	public void onClick(View v) {
		// RequestRide carries only the row's own height, whereas product actions carry the row's
		// position on screen.
		if (v.getId() == requestRideButton.getId()) {
			actionListener.update(new CustomRidingModeAction(
					CustomRidingModeAction.Type.RequestRide,
					legModel,
					itemView.getHeight()));
			actionListener.onClick(v);
		}
	}

	public void bind(RideshareSelectionLegViewModel model, RidingModeScreen.ChooseServiceCallback chooseServiceCallback) {
		legModel = model;
		// legModel is assigned before this check, so a null bind also clears the model that is
		// later sent with RequestRide.
		if (model == null) {
			return;
		}
		itemView.setContentDescription(HtmlTextUtils.toDisplayText(model.getAccessibilityLabel(), itemView.getContext()));

		// The start title, end details and start time all write visibilities into this set, which
		// is applied once afterwards. The end time detail is handled inside bindEndDetails.
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(constraintLayout);
		bindStartTitle(model.getLeg(), constraintSet);
		bindEndDetails(model.getLeg(), constraintSet);
		LegBinder.bindTimeDetail(itemView.getContext(), model.getLeg().start, startDetail, constraintSet);
		constraintSet.applyTo(constraintLayout);

		// Disposes the previous leg-image binding so the holder keeps at most one active.
		if (disposable != null) {
			disposable.dispose();
		}
		disposable = LegBinder.bindLegImage(model.getLeg(), waypointsImage, iconRenderer);

		// Two subjects are handed to chooseServiceView. Each one's consumer forwards a product to
		// dispatchProductAction, one as ChooseRideshareTrip and the other as ChangeCategory.
		io.reactivex.subjects.a_2<RideshareProduct> chooseSubject = io.reactivex.subjects.a_2.j();
		chooseSubject.c((Consumer<RideshareProduct>) rideshareProduct -> dispatchProductAction(rideshareProduct, CustomRidingModeAction.Type.ChooseRideshareTrip));

		io.reactivex.subjects.a_2<RideshareProduct> changeCategorySubject = io.reactivex.subjects.a_2.j();
		changeCategorySubject.c((Consumer<RideshareProduct>) rideshareProduct -> dispatchProductAction(rideshareProduct, CustomRidingModeAction.Type.ChangeCategory));

		chooseServiceView.setData(model.getProducts(), model.getProductCategories(), chooseSubject, changeCategorySubject, chooseServiceCallback);

		// SRC_ATOP tints the button background with the model's color while keeping the drawable's
		// shape. The button must have a background for this call to work.
		requestRideButton.getBackground().setColorFilter(
				model.getButtonColor().getColor(requestRideButton.getContext()),
				PorterDuff.Mode.SRC_ATOP);

		resquestRideTextButton.setTextColor(model.getButtonTextColor().getColor(resquestRideTextButton.getContext()));
		resquestRideTextButton.setText(model.getRequestRideText());

		// The refresh happens after the new products and categories have been set.
		chooseServiceView.refreshLayout();

		// The external-link icon is shown only when the model has a deeplink, and it is tinted to
		// match the button text color.
		rideshareDeeplink.setVisibility(model.hasDeeplink() ? View.VISIBLE : View.GONE);
		rideshareDeeplink.setColorFilter(model.getButtonTextColor().getColor(rideshareDeeplink.getContext()), PorterDuff.Mode.SRC_ATOP);

		// This row handles the click itself in onClick, which checks for the request button's id.
		requestRideButton.setOnClickListener(this);

		// Forwards touches on the helper view to the rideshare pager
		touchHelper.setOnTouchListener(
				(v, event) -> chooseServiceView.findViewById(R.id.rideshare_view_pager).onTouchEvent(event));

		// Both stop paths are optional, and a null one hides its image. Both are drawn against the
		// elevated item background color.
		StopPath originStopPath = model.getLeg().stopPaths.getOrigin();

		int background = ContextCompat.getColor(itemView.getContext(), R.color.elevated_item_background);
		if (originStopPath != null) {
			originStopPathImage.setVisibility(View.VISIBLE);
			originStopPathImage.bindStopPath(originStopPath, background);
		}
		else {
			originStopPathImage.setVisibility(View.GONE);
		}

		StopPath destinationStopPath = model.getLeg().stopPaths.getDestination();

		if (destinationStopPath != null) {
			destinationStopPathImage.setVisibility(View.VISIBLE);
			destinationStopPathImage.bindStopPath(destinationStopPath, background);
		}
		else {
			destinationStopPathImage.setVisibility(View.GONE);
		}
	}

	private void dispatchProductAction(RideshareProduct product, CustomRidingModeAction.Type type) {
		// The chosen product is recorded on the model before the action is sent, so the listener
		// receives the updated model.
		legModel.setSelectedProduct(product);
		int[] location = new int[2];
		itemView.getLocationOnScreen(location);
		// y is the row's bottom edge in screen pixels. For example, a top at 300 and a height of
		// 200 give 500.
		int y = location[1] + itemView.getHeight();
		actionListener.update(new CustomRidingModeAction(type, legModel, y));
		actionListener.onClick(itemView);
	}

	private void bindEndDetails(LegViewModel leg, ConstraintSet constraintSet) {
		// When the leg has an end point, an empty details or end title becomes INVISIBLE and keeps
		// its space. Without an end point, all three end views are GONE and the row closes up.
		if (leg.end != null) {
			if (!TextUtils.isEmpty(leg.details)) {
				HtmlTextUtils.setHtmlText(leg.details, details);
				constraintSet.setVisibility(details.getId(), View.VISIBLE);
			}
			else {
				constraintSet.setVisibility(details.getId(), View.INVISIBLE);
			}

			if (!TextUtils.isEmpty(leg.end.title)) {
				HtmlTextUtils.setHtmlTextWithBufferType(leg.end.title, endTitle, TextView.BufferType.NORMAL);
				endTitle.setTextColor(leg.end.titleColor.getColor(endTitle.getContext()));
				constraintSet.setVisibility(endTitle.getId(), View.VISIBLE);
			}
			else {
				constraintSet.setVisibility(endTitle.getId(), View.INVISIBLE);
			}

			LegBinder.bindTimeDetail(endDetail.getContext(), leg.end, endDetail, constraintSet);
		}
		else {
			constraintSet.setVisibility(details.getId(), View.GONE);
			constraintSet.setVisibility(endTitle.getId(), View.GONE);
			constraintSet.setVisibility(endDetail.getId(), View.GONE);
		}
	}

	private void bindStartTitle(LegViewModel leg, ConstraintSet constraintSet) {
		// The title's text and color come from the start point; an empty title is set to GONE.
		if (!TextUtils.isEmpty(leg.start.title)) {
			HtmlTextUtils.setHtmlTextWithBufferType(leg.start.title, startTitle, TextView.BufferType.NORMAL);
			startTitle.setTextColor(leg.start.titleColor.getColor(startTitle.getContext()));
			constraintSet.setVisibility(startTitle.getId(), View.VISIBLE);
		}
		else {
			constraintSet.setVisibility(startTitle.getId(), View.GONE);
		}
	}
}
