/*
 * A footer cell for the nearby list that toggles whether inactive routes are shown. bind stores
 * the service and the two flags, paints the background, resets the button and installs the click
 * handler. A click shows a loading state, flips showInactive and posts InactiveToggleEvent and
 * ReloadDataEvent with the new value. It also records a stat and disables the button, which stays
 * disabled until the next bind re-enables it and hides the spinner.
 */
package com.calvalio.droid.adapter.cells.nearby;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.event.ScreenEvents;
import com.calvalio.droid.event.ScrollEvent;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.ui.drawable.RouteBackgroundDrawable;
import com.calvalio.droid.ui.drawable.SpinnerDrawable;
import com.calvalio.droid.util.StatsTracker;

import org.greenrobot.eventbus.EventBus;

public class InactiveCellHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.show_inactive_button)
	protected Button inactiveButton;

	@BindView(R.id.loading_container)
	protected ImageView loadingContainer;

	private NearbyService service;
	private boolean hasInactiveLines;
	/**
	 * Public toggle state: bind overwrites it from the caller and each click flips it, so this
	 * copy can run ahead of the caller's until the next bind.
	 */
	public boolean showInactive = false;

	private Context context;
	private View itemView;

	public InactiveCellHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);

		this.itemView = itemView;
		context = itemView.getContext();
	}

	/**
	 * Each helper reads the fields assigned just above; updateButtonState also clears any loading
	 * state left over from an earlier click.
	 */
	public void bind(NearbyService service, boolean showInactive, boolean hasInactiveLines) {
		this.showInactive = showInactive;
		this.service = service;
		this.hasInactiveLines = hasInactiveLines;
		applyBackground();
		updateButtonState();
		setupClickListener();
	}

	private void applyBackground() {
		RouteBackgroundDrawable drawable = new RouteBackgroundDrawable(context);

		// With no service the background uses fixed colors, and the button keeps whatever text
		// color a previous bind gave it.
		if (service != null) {
			drawable.setService(service);
			inactiveButton.setTextColor(service.getTextColor());
		} else {
			drawable.setColors(0xFF2E2E2E, 0, Integer.MIN_VALUE);
		}

		ViewCompat.setBackground(itemView, drawable);
	}

	private void updateButtonState() {
		loadingContainer.setVisibility(View.GONE);
		// Only showLoading puts a drawable here, so before the first click there is nothing to
		// stop.
		if (loadingContainer.getDrawable() != null) {
			((SpinnerDrawable) loadingContainer.getDrawable()).stop();
		}

		inactiveButton.setVisibility(View.VISIBLE);
		// Three outcomes: not showing gives "show inactive routes"; showing with inactive lines
		// gives "hide"; showing with none gives "no inactive lines".
		if (!showInactive) {
			inactiveButton.setText(R.string.show_inactive_routes);
		} else {
			if (hasInactiveLines) {
				loadingContainer.setVisibility(View.GONE);
				inactiveButton.setText(R.string.hide_inactive_lines);
			} else {
				loadingContainer.setVisibility(View.GONE);
				inactiveButton.setText(R.string.no_inactive_lines);
			}
		}
		inactiveButton.setEnabled(true);
	}

	private void setupClickListener() {
		inactiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showLoading();

				// Flipped before posting, so both events carry the new value; for example, false
				// becomes true and the bundle's "inactive" entry is true.
				showInactive = !showInactive;
				Bundle bundle = new Bundle();
				bundle.putBoolean("inactive", showInactive);

				EventBus.getDefault().post(new ScrollEvent.InactiveToggleEvent(showInactive));
				EventBus.getDefault().post(new ScreenEvents.ReloadDataEvent(bundle));

				StatsTracker.getInstance(context).trackEvent(R.string.stats_nearby, R.string.stats_nearby_load_inactive_routes);

				// Stays disabled until bind runs updateButtonState again, so repeated taps cannot
				// post more toggles while the reload is pending.
				inactiveButton.setEnabled(false);
			}
		});
	}

	private void showLoading() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Created on the first click and kept on the ImageView, so later clicks and
			// updateButtonState reuse the same spinner.
			SpinnerDrawable drawable = (SpinnerDrawable) loadingContainer.getDrawable();
			if (drawable == null) {
				float width = context.getResources().getDimension(R.dimen.progress_width);
				drawable = new SpinnerDrawable(0xFFFFFFFF, width);
				loadingContainer.setImageDrawable(drawable);
			}

			drawable.start();
			inactiveButton.setVisibility(View.GONE);
			loadingContainer.setVisibility(View.VISIBLE);
		} else {
			// Below that SDK level there is no spinner: the button stays visible and shows loading
			// text instead.
			inactiveButton.setVisibility(View.VISIBLE);
			inactiveButton.setText(context.getString(R.string.loading_lines));
		}
	}
}
