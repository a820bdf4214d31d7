/*
 * Renders a walking leg as a RecyclerView row whose text, height, text size, background drawable
 * and click action all come from a WalkLegViewModel. create inflates the row, and bind may run
 * again each time the row is recycled, so bind resets the click state on every call. A click
 * passes the leg's action to the shared listener and then reports the click.
 */
package com.calvalio.droid.go.adapter.cells;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import unnamed.Callback;
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel;
import com.calvalio.droid.shared.model.cpp.riding.WalkLegViewModel;
import com.calvalio.droid.shared.ui.leg.WalkLegDrawable;
import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.shared.util.HtmlTextUtils;

public class LegWalkingHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.leg_text)
	protected TextView text;

	@BindView(R.id.walkLegContainer)
	protected ViewGroup walkLegContainer;

	private Callback<ActionViewModel> actionListener;

	private LegWalkingHolder(View itemView, Callback<ActionViewModel> actionListener) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.actionListener = actionListener;
	}

	public static LegWalkingHolder create(ViewGroup parent, Callback<ActionViewModel> actionListener) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_leg_walking, parent, false);
		return new LegWalkingHolder(itemView, actionListener);
	}

	public void bind(WalkLegViewModel walkLeg) {
		// A null model leaves the row showing whatever the previous bind set.
		if (walkLeg == null) {
			return;
		}

		// update runs at click time, immediately before onClick, so both calls are made with this
		// leg's action.
		if (walkLeg.getAction() != null) {
			LegBinder.bindClickable(this.text, true, v -> {
				actionListener.update(walkLeg.getAction());
				actionListener.onClick(v);
			});
		} else {
			// A recycled row may still carry a listener from a leg that had an action, so both the
			// listener and the clickable flag are reset here.
			this.text.setOnClickListener(null);
			this.text.setClickable(false);
		}

		if (walkLeg.getBackgroundColor() != null) {
			this.text.setBackgroundColor(walkLeg.getBackgroundColor().getColor(this.itemView.getContext()));
		}

		if (!TextUtils.isEmpty(walkLeg.getText())) {
			HtmlTextUtils.setHtmlText(walkLeg.getText(), text);
		}

		// The height is given in dp and converted to pixels using the text's context, while the
		// width wraps the content. The container's layout params are replaced entirely on every
		// bind.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(walkLeg.getHeight(), text.getContext()));
		walkLegContainer.setLayoutParams(layoutParams);
		// The model's text size is read in sp units, so it scales with the user's font-size
		// setting.
		this.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, walkLeg.getTextSize());

		// A new drawable, built from the whole model, is set on each bind.
		this.itemView.setBackground(new WalkLegDrawable(itemView.getContext(), walkLeg));
		itemView.setContentDescription(HtmlTextUtils.toDisplayText(walkLeg.getAccessibilityLabel(), itemView.getContext()));
	}
}
