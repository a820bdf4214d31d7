package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.shared.ui.OccupancyBubble;
import com.calvalio.droid.shared.ui.ServiceNameView;

/**
 * View binding of layout vehicle_bottom_sheet: the service name, title and location, the
 * occupancy texts and bubble, the crowding prediction, the riders list and its edge shadows. The
 * root is also the sheet's constraint layout (sheetLayout). VehicleBottomSheet looks the views up
 * and builds it; layout is the number the minified build gave the binding's layout.
 */
public final class VehicleBottomSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CrowdingPredictionBinding crowdingPrediction;
    public final View headerSeparator;
    public final View locationSeparator;
    public final TextView locationSubtitle;
    public final OccupancyBubble occupancyBubble;
    public final TextView occupancySubtitle;
    public final TextView occupancyTitle;
    public final RecyclerView ridersRecyclerView;
    public final ServiceNameView serviceNameView;
    public final View shadowLeft;
    public final View shadowRight;
    public final TextView title;
    public final ConstraintLayout sheetLayout;
    public final int layout;

    public VehicleBottomSheetBinding(ConstraintLayout rootView, CrowdingPredictionBinding crowdingPrediction,
            View headerSeparator, View locationSeparator, TextView locationSubtitle, OccupancyBubble occupancyBubble,
            TextView occupancySubtitle, TextView occupancyTitle, RecyclerView ridersRecyclerView,
            ServiceNameView serviceNameView, View shadowLeft, View shadowRight, TextView title,
            ConstraintLayout sheetLayout, int layout) {
        this.rootView = rootView;
        this.crowdingPrediction = crowdingPrediction;
        this.headerSeparator = headerSeparator;
        this.locationSeparator = locationSeparator;
        this.locationSubtitle = locationSubtitle;
        this.occupancyBubble = occupancyBubble;
        this.occupancySubtitle = occupancySubtitle;
        this.occupancyTitle = occupancyTitle;
        this.ridersRecyclerView = ridersRecyclerView;
        this.serviceNameView = serviceNameView;
        this.shadowLeft = shadowLeft;
        this.shadowRight = shadowRight;
        this.title = title;
        this.sheetLayout = sheetLayout;
        this.layout = layout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
