/*
 * Shows the arrival end of a trip leg as one RecyclerView row with a hint, title, subtitle, time
 * and leg image. create inflates the row and the constructor binds the view fields; bind then
 * fills them from the leg's start point. Visibility changes are collected in a ConstraintSet
 * cloned from the row and applied in one step near the end of bind. Title clicks go to the shared
 * action listener, whose action is supplied during bind.
 */
package com.calvalio.droid.go.adapter.cells;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import unnamed.Callback;
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel;
import com.calvalio.droid.shared.model.cpp.riding.LegViewModel;
import com.calvalio.droid.shared.util.HtmlTextUtils;

import io.reactivex.disposables.Disposable;

public class ArrivalLegHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	@BindView(R.id.hint)
	protected TextView hint;
	@BindView(R.id.title)
	protected TextView title;
	@BindView(R.id.subtitle)
	protected TextView subtitle;
	@BindView(R.id.time)
	protected TextView time;
	@BindView(R.id.arrival_dot)
	protected ImageView arrivalLogo;

	/**
	 * Receives this row's action in bind and receives title clicks in onClick.
	 */
	private Callback<ActionViewModel> actionListener;
	/**
	 * Handle from the previous bind's leg-image binding. It is disposed before the next binding
	 * starts, so one holder keeps at most one active.
	 */
	private Disposable disposable;

	private ArrivalLegHolder(View itemView, Callback<ActionViewModel> actionListener) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.actionListener = actionListener;
	}

	public static ArrivalLegHolder create(ViewGroup parent, Callback<ActionViewModel> actionListener) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_arrival_leg, parent, false);
		return new ArrivalLegHolder(itemView, actionListener);
	}

	@Override
	public void onClick(View v) {
		// Clicks from any view other than the title are ignored.
		if (v.getId() == R.id.title) {
			actionListener.onClick(v);
		}
	}

	public void bind(LegViewModel leg, boolean lastChild) {
		// Cloning copies the row's current constraints, so only the visibilities changed below
		// differ when the set is applied.
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone((ConstraintLayout) this.itemView);
		if (disposable != null) {
			disposable.dispose();
		}

		disposable = LegBinder.bindLegImage(leg, arrivalLogo, null);

		// Each text part is shown only when it is non-empty. A null or empty string sets it to
		// GONE so the remaining views close up.
		if (!TextUtils.isEmpty(leg.start.hint)) {
			HtmlTextUtils.setHtmlText(leg.start.hint, hint);
			constraintSet.setVisibility(hint.getId(), View.VISIBLE);
		}
		else {
			constraintSet.setVisibility(hint.getId(), View.GONE);
		}

		if (!TextUtils.isEmpty(leg.start.title)) {
			HtmlTextUtils.setHtmlTextWithBufferType(leg.start.title, title, TextView.BufferType.NORMAL);
			title.setTextColor(leg.start.titleColor.getColor(title.getContext()));
			constraintSet.setVisibility(title.getId(), View.VISIBLE);
		}
		else {
			constraintSet.setVisibility(title.getId(), View.GONE);
		}

		if (!TextUtils.isEmpty(leg.start.subtitle)) {
			HtmlTextUtils.setHtmlText(leg.start.subtitle, subtitle);
			constraintSet.setVisibility(subtitle.getId(), View.VISIBLE);
		}
		else {
			constraintSet.setVisibility(subtitle.getId(), View.GONE);
		}

		LegBinder.bindTimeDetail(time.getContext(), leg.start, time, constraintSet);
		LegBinder.bindClickable(title, leg.start.clickable, this);
		// The action is handed to the listener at bind time, not in onClick. LegWalkingHolder, by
		// contrast, updates on click.
		actionListener.update(new ActionViewModel(leg.start.action));

		// Despite its name, this holds a dimen resource id. The last row gets the large bottom
		// margin and every other row gets the small one.
		int marginPixels = lastChild ? R.dimen.trip_details_large_margin : R.dimen.trip_details_small_margin;
		// The cast holds because a RecyclerView row's layout params are RecyclerView.LayoutParams,
		// which is a MarginLayoutParams subclass.
		int margin = itemView.getResources().getDimensionPixelSize(marginPixels);
		((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).bottomMargin = margin;

		// Applies all the visibility changes made above in a single step.
		constraintSet.applyTo((ConstraintLayout) this.itemView);

		itemView.setContentDescription(HtmlTextUtils.toDisplayText(leg.accessibilityLabel, itemView.getContext()));
	}
}
