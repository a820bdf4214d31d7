/*
 * Displays one alternate route in a recycled list row by coloring the row background, showing or
 * hiding a branch badge, and setting the short name, route images and headsign. The constructor
 * binds the annotated views through ButterKnife before anything else uses them. bindRoute may run
 * many times on the same holder as rows are recycled. It reuses the background drawable and
 * cancels the image load held in overlapDisposable before starting a new one.
 */
package com.calvalio.droid.go.adapter.cells;

import androidx.core.view.ViewCompat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.AlternateRoute;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.ui.RoundedTextView;
import com.calvalio.droid.shared.ui.drawable.RouteBackgroundDrawable;
import unnamed.FontProvider;
import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.shared.util.ImageTypeResolver;

import io.reactivex.disposables.Disposable;

public class SimpleRouteCellHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.image_left) protected ImageView imageLeft;
	@BindView(R.id.short_name) protected TextView shortName;
	@BindView(R.id.image_right) protected ImageView imageRight;
	@BindView(R.id.branch) protected RoundedTextView branch;
	@BindView(R.id.headsign) protected TextView headsign;
	
	/**
	 * Handle of the most recent route-image load; null until the first bind.
	 */
	private Disposable overlapDisposable;
	
	public SimpleRouteCellHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		// Runs once in the constructor, after ButterKnife.bind has filled shortName, because the
		// typeface does not depend on the route.
		shortName.setTypeface(FontProvider.getTypeface(itemView.getContext()));
	}
	
	public void bindRoute(AlternateRoute alt) {
		NearbyRoute route = alt.getRoute();
		RouteBackgroundDrawable background;
		// A drawable left by an earlier bind is reused, and only the first bind creates one with a
		// 3 dp corner radius.
		if (itemView.getBackground() instanceof RouteBackgroundDrawable) {
			background = (RouteBackgroundDrawable) itemView.getBackground();
		} else {
			background = new RouteBackgroundDrawable(itemView.getContext());
			background.setCornerRadius(DensityUtils.dpToPx(3.0F, itemView.getContext()));
			ViewCompat.setBackground(itemView, background);
		}
		// Colors are reset on every bind, since a recycled row may have shown a different route.
		background.setColors(route.getBackgroundColor(itemView.getContext()),
				route.getColor().get(itemView.getContext()),
				route.getBottomGlossColor(itemView.getContext()));
		// Both a null and an empty branch code hide the badge, and GONE removes its space from the
		// layout.
		if (!TextUtils.isEmpty(alt.getBranchCode())) {
			branch.setVisibility(View.VISIBLE);
			// The badge swaps the route's colors, taking the detail color as its fill and the
			// background color as its text.
			branch.setBackgroundColor(route.getForegroundDetailColor(branch.getContext()));
			branch.setTextColor(route.getBackgroundColor(branch.getContext()));
			branch.setText(alt.getBranchCode());
		} else {
			branch.setVisibility(View.GONE);
		}
		
		ImageTypeResolver.applyShortName(shortName, route, false);
		// Cancel the image loading left over from a previous bind
		if (overlapDisposable != null) overlapDisposable.dispose();
		// Keeping the new handle lets the next bind cancel this load if it is still running.
		overlapDisposable = ImageTypeResolver.loadRouteImages(imageLeft, imageRight, shortName, route, R.layout.dialog_overlapping_lines);
		
		headsign.setText(alt.getHeadsign());
		headsign.setTextColor(route.getTextColor(headsign.getContext()));
	}
}
