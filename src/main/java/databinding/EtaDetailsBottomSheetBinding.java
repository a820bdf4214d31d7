/*
 * Holds the views of the ETA details sheet once bind has found them all under a FrameLayout root.
 * bind walks a fixed id array in order and stops at the first missing view. It then casts each
 * found view to its field type and passes the results to the private constructor. getRoot returns
 * the same FrameLayout that bind received.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvalio.droid.R;

/**
 * View binding of layout eta_details_bottom_sheet: the frame behind the sheet, its icon and title, the container
 * of the schedule rows and the learn more button. ETADetailsBottomSheet binds it in onViewCreated.
 */
public final class EtaDetailsBottomSheetBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View backgroundView;
    public final ImageView headerView;
    public final TextView titleText;
    public final LinearLayout scheduleItemContainer;
    public final Button learnMoreButton;

    private EtaDetailsBottomSheetBinding(FrameLayout rootView, View backgroundView, ImageView headerView, TextView titleText,
            LinearLayout scheduleItemContainer, Button learnMoreButton) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.headerView = headerView;
        this.titleText = titleText;
        this.scheduleItemContainer = scheduleItemContainer;
        this.learnMoreButton = learnMoreButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Throws a NullPointerException naming the first view the layout lacks. */
    public static EtaDetailsBottomSheetBinding bind(View rootView) {
        // This array's order fixes the index each view gets in views, and the constructor call
        // below reads them back by those indexes. Reordering one without the other swaps views or
        // causes a ClassCastException.
        int[] ids = {R.id.backgroundView, R.id.headerView, R.id.titleText, R.id.scheduleItemContainer, R.id.learnMoreButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its package:type/name form, so the
                // message names the missing view rather than a number.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root itself must be a FrameLayout; any other type throws ClassCastException here,
        // after all five children have been found.
        return new EtaDetailsBottomSheetBinding((FrameLayout) rootView, views[0], (ImageView) views[1], (TextView) views[2],
                (LinearLayout) views[3], (Button) views[4]);
    }
}
