/*
 * Map cell at the top of the nearby screen, with a center pin, a callout that has favorite and
 * directions buttons, a location button and a shadow line. The cell's height comes from the
 * parent's cell height, reduced or replaced by an offset once the pager goes past its first pages.
 * Global layout passes and deferred posts recompute that height and re-center the pin and callout.
 * While attached, the cell is registered on EventBus: camera events toggle the pin and location
 * button, and page index events switch multi-page mode.
 */
package com.calvalio.droid.adapter.cells.nearby;

import android.location.Location;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.android.gms.maps.model.CameraPosition;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.cells.MapCellHolder;
import com.calvalio.droid.anim.EaseInterpolator;
import com.calvalio.droid.conts.EaseConst;
import com.calvalio.droid.event.MapLayerEvents;
import com.calvalio.droid.event.PageEvents;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.FavoriteUtils;
import com.calvalio.droid.util.GeoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpaceNearbyCellHolder extends MapCellHolder {
	@BindView(R.id.center_pin_linear)
	public LinearLayout centerPinLinear;

	@BindView(R.id.center_pin)
	public ImageView centerPin;

	@BindView(R.id.shadow_line_view)
	protected View shadowLineView;

	@BindView(R.id.current_location_button)
	public FloatingActionButton floatingActionButton;

	@BindView(R.id.callout_container_linear)
	public LinearLayout calloutContainerLinear;

	@BindView(R.id.favorite_button)
	public Button favoriteButton;

	@BindView(R.id.itinerary_button)
	public Button itineraryButton;

	public boolean calloutEnabled = false;

	/**
	 * Set by setMultiPage; while it is false, offset and fromBottom have no effect on the height.
	 */
	private boolean multiPage = false;
	private int offset = 0;
	private boolean fromBottom = true;

	public SpaceNearbyCellHolder(
			View itemView, View contentView, final TransitActivity activity) {
		super(itemView, contentView, activity);
		centerPin.setImageBitmap(AvatarUtils.createPinBitmap(0xFFB91EBE, activity));

		activity.setupTrackingButton(floatingActionButton);
		// Default offset is 120 dp in pixels; at density 2 this is 240.
		offset = (int) DensityUtils.toPixels(120f, activity);
		// Recomputes the height and overlay positions after every layout pass, through
		// onGlobalLayout.
		this.itemView.getViewTreeObserver().addOnGlobalLayoutListener(this);
		centerPinLinear.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						animateCalloutIn();
					}
				});

		favoriteButton.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The placemark is read at click time, so the button acts on whatever is
						// selected when it is tapped.
						FavoriteUtils.addFavorite(activity, activity.getSelectedPlacemark());
					}
				});
		itineraryButton.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						activity.showDirectionsTo(activity.getSelectedPlacemark());
					}
				});
	}

	/**
	 * Applies the new height at once, but only while in multi-page mode.
	 */
	public void setLayoutOffset(int offset, boolean fromBottom) {
		this.offset = offset;
		this.fromBottom = fromBottom;
		updateHeight();
	}

	public void setShadowVisible(boolean visible) {
		if (visible) shadowLineView.setVisibility(View.VISIBLE);
		else shadowLineView.setVisibility(View.GONE);
	}

	public void setFabVisible(boolean visible) {
		if (visible) floatingActionButton.setVisibility(View.VISIBLE);
		else floatingActionButton.setVisibility(View.GONE);
	}

	@Override
	public void onAttached() {
		super.onAttached();
		// Registering only while attached means the @Subscribe methods below receive events only
		// when the view is on screen; onDetached must balance each call.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDetached() {
		super.onDetached();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void updateLayout() {
		updateHeight();
		super.updateLayout();
	}

	@Override
	public void onGlobalLayout() {
		super.onGlobalLayout();
		// updateHeight calls requestLayout only when the height actually changes, so this listener
		// does not trigger endless layout passes.
		updateHeight();
		layoutOverlays();
	}

	// The center pin is shown when the camera is more than 50 m away from the user's location
	private void updateCenterPin(CameraPosition position) {
		Location location = activity.getCurrentLocation();

		// A null location also shows the pin, because there is no distance to compare.
		boolean isVisible = location == null || GeoUtils.distanceBetween(position.target, location) > 50f;
		// INVISIBLE rather than GONE keeps the pin's space in the layout.
		centerPinLinear.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);

		// The location button follows the pin: it is hidden when the camera is near the user and
		// shown again when it moves away. If the button is INVISIBLE, neither branch applies.
		if (!isVisible && floatingActionButton.getVisibility() == View.VISIBLE) {
			floatingActionButton.setVisibility(View.GONE);
		} else if (isVisible && floatingActionButton.getVisibility() == View.GONE) {
			ViewCompat.a(floatingActionButton, floatingActionButton.getWidth() * 2.0f);
			floatingActionButton.setVisibility(View.VISIBLE);
			ViewCompat.animate(floatingActionButton).b(0.0f).a(250L).c();
		}
	}

	/**
	 * Example with a cell height of 1000 and an offset of 240: in multi-page mode from the bottom,
	 * the height becomes 760; from the top it becomes 240; otherwise it stays 1000.
	 */
	private void updateHeight() {
		int height = super.getCellHeight();
		if (multiPage) {
			if (fromBottom) height -= offset;
			else height = offset;
		}
		if (itemView.getLayoutParams().height != height) {
			itemView.getLayoutParams().height = height;
			itemView.requestLayout();
		}
	}

	@Override
	public void layoutOverlays() {
		super.layoutOverlays();
		super.positionView(centerPinLinear, mapHeight / 2);
		// The pin and the callout use the same vertical position, half the map height; for a map
		// height of 800 this is 400.
		super.positionView(calloutContainerLinear, (mapHeight) / 2);
	}

	public void setMultiPage(boolean isMulti) {
		boolean changed = multiPage != isMulti;
		multiPage = isMulti;

		// Acts only on a real change. The post defers the height and overlay update to the view's
		// message queue.
		if (changed && itemView != null) {
			itemView.post(
					new Runnable() {
						@Override
						public void run() {
							updateHeight();
							layoutOverlays();
						}
					});
		}
	}

	public void setCalloutEnabled(boolean calloutEnabled) {
		this.calloutEnabled = calloutEnabled;
	}

	public void showCalloutIfEnabled() {
		if (calloutEnabled) {
			animateCalloutIn();
		}
	}

	private void animateCalloutIn() {
		// The guard stops a second start while the callout is already visible. During
		// animateCalloutOut the callout stays VISIBLE until that animation ends, so a tap in that
		// window does nothing.
		if (!isCalloutVisible()) {
			int width = calloutContainerLinear.getWidth();
			int height = calloutContainerLinear.getHeight();

			// Before the first layout the size is 0, so 144 x 72 dp is used to place the pivot.
			if (width == 0) {
				width = DensityUtils.toPixelSize(144, itemView.getContext());
				height = DensityUtils.toPixelSize(72, itemView.getContext());
			}

			ScaleAnimation animationScale =
					new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, width >> 1, (float) height);
			AlphaAnimation animationAlpha = new AlphaAnimation(0.0f, 1.0f);

			AnimationSet animationSet = new AnimationSet(true);
			animationSet.addAnimation(animationScale);
			animationSet.addAnimation(animationAlpha);
			animationSet.setDuration(400);
			animationSet.setInterpolator(new EaseInterpolator(EaseConst.BACK_OUT));
			animationSet.setFillEnabled(true);
			animationSet.setAnimationListener(
					new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
							calloutContainerLinear.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							calloutContainerLinear.setVisibility(View.VISIBLE);
							ViewCompat.c(calloutContainerLinear, 1.0f);
						}

						@Override
						public void onAnimationRepeat(Animation animation) {}
					});

			calloutContainerLinear.startAnimation(animationSet);
		}
	}

	public void animateCalloutOut() {
		if (isCalloutVisible()) {
			calloutContainerLinear.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

			ScaleAnimation animationScale = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
					calloutContainerLinear.getWidth() / 2, calloutContainerLinear.getHeight());
			AlphaAnimation animationAlpha = new AlphaAnimation(1.0f, 0.0f);

			AnimationSet animationSet = new AnimationSet(true);
			animationSet.addAnimation(animationScale);
			animationSet.addAnimation(animationAlpha);
			animationSet.setDuration(100);
			animationSet.setInterpolator(new AccelerateInterpolator());
			animationSet.setFillEnabled(true);
			animationSet.setAnimationListener(
					new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {}

						@Override
						public void onAnimationEnd(Animation animation) {
							// GONE is set only at the end, so isCalloutVisible stays true while
							// the animation runs.
							calloutContainerLinear.setVisibility(View.GONE);
						}

						@Override
						public void onAnimationRepeat(Animation animation) {}
					});

			calloutContainerLinear.startAnimation(animationSet);
		}
	}

	public boolean isCalloutVisible() {
		return calloutContainerLinear.getVisibility() == View.VISIBLE;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCameraPosition(MapLayerEvents.CameraPositionEvent event) {
		updateCenterPin(event.position);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChangeIndex(PageEvents.IndexChangedEvent event) {
		// The index must be greater than 1 for multi-page mode: index 2 turns it on, and 0 or 1
		// turn it off.
		setMultiPage(event.index > 1);
	}
}
