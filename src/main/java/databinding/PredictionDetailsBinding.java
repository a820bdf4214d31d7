/*
 * Collects the ten child views of the prediction details sheet under their LinearLayout root. bind
 * looks the children up one at a time in a fixed order, nesting each lookup inside the success of
 * the one before. Only the innermost branch builds the binding through the private constructor.
 * Every failure falls out of the nests to a single throw, which names whichever id was tried last,
 * so the first missing view is the one reported. getRoot hands back the root that bind received.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvalio.droid.R;
import com.calvalio.droid.prediction_details.PredictionStopsView;
import com.calvalio.droid.prediction_details.RouteBadgeView;

/**
 * View binding of layout prediction_details_bottom_sheet: the route badge, the title, subtitle,
 * detail, footer and note texts, the stops line with its two stop names, and the learn more
 * button. PredictionDetailsBottomSheet binds it in onViewCreated.
 */
public final class PredictionDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RouteBadgeView routeBadge;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final PredictionStopsView stopsView;
    public final TextView firstStopText;
    public final TextView secondStopText;
    public final TextView footerText;
    public final TextView noteText;
    public final Button learnMoreButton;

    private PredictionDetailsBinding(LinearLayout rootView, RouteBadgeView routeBadge, TextView titleText,
            TextView subtitleText, TextView detailText, PredictionStopsView stopsView, TextView firstStopText,
            TextView secondStopText, TextView footerText, TextView noteText, Button learnMoreButton) {
        this.rootView = rootView;
        this.routeBadge = routeBadge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.stopsView = stopsView;
        this.firstStopText = firstStopText;
        this.secondStopText = secondStopText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.learnMoreButton = learnMoreButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws a NullPointerException naming the first view the layout lacks. */
    public static PredictionDetailsBinding bind(View rootView) {
        // id always holds the id currently being looked up. It is reassigned before each lookup
        // and advances only after a success, which is what lets the final throw name the right
        // view.
        int id = R.id.routeBadge;
        // findChildViewById is generic, so its result takes the type of the variable it is
        // assigned to. A view of another class under this id throws ClassCastException here rather
        // than yielding null.
        RouteBadgeView routeBadge = ViewBindings.findChildViewById(rootView, id);
        if (routeBadge != null) {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.subtitleText;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.detailText;
                    TextView detailText = ViewBindings.findChildViewById(rootView, id);
                    if (detailText != null) {
                        id = R.id.stopsView;
                        PredictionStopsView stopsView = ViewBindings.findChildViewById(rootView, id);
                        if (stopsView != null) {
                            id = R.id.firstStopText;
                            TextView firstStopText = ViewBindings.findChildViewById(rootView, id);
                            if (firstStopText != null) {
                                id = R.id.secondStopText;
                                TextView secondStopText = ViewBindings.findChildViewById(rootView, id);
                                if (secondStopText != null) {
                                    id = R.id.footerText;
                                    TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                    if (footerText != null) {
                                        id = R.id.noteText;
                                        TextView noteText = ViewBindings.findChildViewById(rootView, id);
                                        if (noteText != null) {
                                            id = R.id.learnMoreButton;
                                            Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
                                            if (learnMoreButton != null) {
                                                // Reached only when all ten lookups succeeded. The
                                                // cast of rootView requires the layout's top view to
                                                // be a LinearLayout.
                                                return new PredictionDetailsBinding((LinearLayout) rootView, routeBadge,
                                                        titleText, subtitleText, detailText, stopsView, firstStopText,
                                                        secondStopText, footerText, noteText, learnMoreButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if stopsView is absent, id was last set to R.id.stopsView. The first four
        // checks passed and the fifth failed, so the message names stopsView, and nothing after it
        // is looked up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
