/*
 * Looks up each riding-mode view by resource id in the inflated layout, stores it into the
 * matching field of a RidingModeScreen, and clears those fields again on unbind. The base-class
 * constructor runs first, so the fields handled by BaseMapScreen_ViewBinding are set before these
 * sixteen. Unbind reverses that order: it nulls this class's fields and then delegates to
 * super.unbind(). A binding can be used only once, because after unbind the screen reference is
 * null and a second call fails.
 */
package com.calvalio.droid.go;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.screen.BaseMapScreen_ViewBinding;
import com.calvalio.droid.shared.ui.RewardIncrementView;
import com.calvalio.droid.shared.ui.RidingModeRecyclerView;
import com.calvalio.droid.shared.ui.TripHeader;
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout;

public class RidingModeScreen_ViewBinding extends BaseMapScreen_ViewBinding {
	/**
	 * Held only so unbind can reach the screen. It is null after unbind, which is how a repeated
	 * unbind is detected.
	 */
	private RidingModeScreen screen;

	public RidingModeScreen_ViewBinding(RidingModeScreen screen, View view) {
		super(screen, view);
		this.screen = screen;
		// findRequiredViewAsType throws an exception naming the quoted field when the id is absent
		// or the view is not of the given class. A layout change that drops or retypes a view
		// therefore shows up here, at bind time.
		screen.cancelRide = Utils.findRequiredViewAsType(view, R.id.cancel_go, "field 'cancelRide'", FloatingActionButton.class);
		screen.currentLocationButton = Utils.findRequiredViewAsType(view, R.id.current_location_button, "field 'currentLocationButton'", FloatingActionButton.class);
		screen.recyclerView = Utils.findRequiredViewAsType(view, R.id.riding_recycler, "field 'recyclerView'", RidingModeRecyclerView.class);
		screen.tripHeader = Utils.findRequiredViewAsType(view, R.id.static_summary, "field 'tripHeader'", TripHeader.class);
		screen.muteButton = Utils.findRequiredViewAsType(view, R.id.mute_button, "field 'muteButton'", FloatingActionButton.class);
		// These lookups skip the class check because the fields only need a plain View.
		screen.overlappingHud = Utils.findRequiredView(view, R.id.overlapping_hud, "field 'overlappingHud'");
		screen.crowdContainer = Utils.findRequiredView(view, R.id.crowd_container, "field 'crowdContainer'");
		screen.crowd = Utils.findRequiredView(view, R.id.crowd_count, "field 'crowd'");
		screen.crowdHistogram = Utils.findRequiredViewAsType(view, R.id.crowd_histogram, "field 'crowdHistogram'", ImageView.class);
		screen.crowdNumber = Utils.findRequiredViewAsType(view, R.id.crowd_number, "field 'crowdNumber'", TextView.class);
		screen.banner = Utils.findRequiredView(view, R.id.banner, "field 'banner'");
		screen.rewardCountContainer = Utils.findRequiredViewAsType(view, R.id.reward_count_container, "field 'rewardCountContainer'", RewardIncrementView.class);
		screen.compass = Utils.findRequiredView(view, R.id.compass, "field 'compass'");
		screen.topContent = Utils.findRequiredView(view, R.id.top_content, "field 'topContent'");
		screen.dragToDismissLayout = Utils.findRequiredViewAsType(view, R.id.dragToDismissLayout, "field 'dragToDismissLayout'", DragToDismissConstraintLayout.class);
		screen.recyclerOverlay = Utils.findRequiredView(view, R.id.recyclerOverlay, "field 'recyclerOverlay'");
	}

	@Override
	public void unbind() {
		RidingModeScreen screen = this.screen;
		if (screen == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields so that any later unbind call fails the null check above.
		this.screen = null;
		screen.cancelRide = null;
		screen.currentLocationButton = null;
		screen.recyclerView = null;
		screen.tripHeader = null;
		screen.muteButton = null;
		screen.overlappingHud = null;
		screen.crowdContainer = null;
		screen.crowd = null;
		screen.crowdHistogram = null;
		screen.crowdNumber = null;
		screen.banner = null;
		screen.rewardCountContainer = null;
		screen.compass = null;
		screen.topContent = null;
		screen.dragToDismissLayout = null;
		screen.recyclerOverlay = null;
		// Base fields are cleared last, mirroring the constructor, which bound them first.
		super.unbind();
	}
}
