/*
 * Gathers the riding mode screen's eleven child views under their LinearLayout root. bind calls
 * require once per constructor argument. Java evaluates those arguments left to right, so the
 * views are checked in the listed order, and the first missing one stops the call before the
 * constructor runs. require infers each view's type from the parameter it feeds, so the id order
 * in bind must line up with the constructor's parameter order.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvalio.droid.R;
import com.calvalio.droid.go.CrowdsourceIndicatorView;
import com.calvalio.droid.shared.ui.RewardIncrementView;
import com.calvalio.droid.shared.ui.RidingModeRecyclerView;
import com.calvalio.droid.shared.ui.TripHeader;
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout;

/**
 * View binding of layout screen_riding_mode: the drag to dismiss layout, the trip header over the
 * legs list, the action, speech and locate buttons, the crowdsource indicator, the reward counter
 * and the request, info and bottom cards. RidingModeScreen binds it in onViewCreated.
 */
public final class RidingModeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final DragToDismissConstraintLayout dragToDismissLayout;
    public final TripHeader tripHeader;
    public final RidingModeRecyclerView recyclerView;
    /**
     * These three buttons share the FloatingActionButton type, so swapping their ids in bind would
     * still compile and bind the wrong button to each field.
     */
    public final FloatingActionButton actionButton;
    public final FloatingActionButton speechButton;
    public final FloatingActionButton locateButton;
    public final CrowdsourceIndicatorView crowdsourceIndicator;
    public final RewardIncrementView rupeeView;
    /**
     * The three cards are kept as plain Views, so a view of any type under those ids binds without
     * a cast failure.
     */
    public final View requestCard;
    public final View infoCard;
    public final View bottomCard;

    private RidingModeBinding(LinearLayout rootView, DragToDismissConstraintLayout dragToDismissLayout,
            TripHeader tripHeader, RidingModeRecyclerView recyclerView, FloatingActionButton actionButton,
            FloatingActionButton speechButton, FloatingActionButton locateButton,
            CrowdsourceIndicatorView crowdsourceIndicator, RewardIncrementView rupeeView, View requestCard,
            View infoCard, View bottomCard) {
        this.rootView = rootView;
        this.dragToDismissLayout = dragToDismissLayout;
        this.tripHeader = tripHeader;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.speechButton = speechButton;
        this.locateButton = locateButton;
        this.crowdsourceIndicator = crowdsourceIndicator;
        this.rupeeView = rupeeView;
        this.requestCard = requestCard;
        this.infoCard = infoCard;
        this.bottomCard = bottomCard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws a NullPointerException naming the first view the layout lacks. */
    public static RidingModeBinding bind(View rootView) {
        // Example: if the layout has no R.id.speech_button, the first four arguments resolve and
        // the fifth require throws, naming speech_button. The remaining ids are never looked up.
        return new RidingModeBinding((LinearLayout) rootView,
                require(rootView, R.id.dragToDismissLayout),
                require(rootView, R.id.trip_header),
                require(rootView, R.id.recycler_view),
                require(rootView, R.id.action_button),
                require(rootView, R.id.speech_button),
                require(rootView, R.id.locate_button),
                require(rootView, R.id.crowdsource_indicator),
                require(rootView, R.id.rupee_view),
                require(rootView, R.id.request_card),
                require(rootView, R.id.info_card),
                require(rootView, R.id.bottom_card));
    }

    /**
     * Returns the view under id, typed as whatever T the call site needs. A null result becomes a
     * NullPointerException carrying the id's resource name. A view of the wrong class instead
     * fails with ClassCastException at the caller, where the erased View is converted to the
     * parameter type.
     */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
