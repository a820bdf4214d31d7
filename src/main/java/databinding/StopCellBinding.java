/*
 * Binds one stop row of layout stop_cell to typed fields, so an adapter can set the row's path
 * images, stop image, labels and divider without its own lookups. The private constructor looks
 * each child up by id under the ConstraintLayout root once. bind wraps a view that is already
 * inflated, and inflate inflates the layout first and then hands the view to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.TransitImageView;
import com.calvalio.droid.shared.ui.WrapWidthTextView;

/**
 * View binding of layout stop_cell: one stop of an itinerary list, its path above and below, the
 * stop's image and outline, its name with a trailing icon, distance, connected lines, wheelchair
 * boarding, hint and the divider under it.
 */
public final class StopCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView topPathImage;
    public final TransitImageView stopImage;
    public final TransitImageView outlineImage;
    public final ImageView bottomPathImage;
    public final WrapWidthTextView labelStopName;
    public final ImageView labelTrailingIcon;
    public final TextView labelDistance;
    public final TextView labelConnectedLines;
    public final ImageView labelWheelchairBoarding;
    public final TextView hintional;
    public final View divider;

    /**
     * Each field is found by id inside the root's subtree. findViewById gives null for an id the
     * inflated layout lacks, and the field then stays null.
     */
    private StopCellBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.topPathImage = rootView.findViewById(R.id.topPathImage);
        this.stopImage = rootView.findViewById(R.id.stopImage);
        this.outlineImage = rootView.findViewById(R.id.outlineImage);
        this.bottomPathImage = rootView.findViewById(R.id.bottomPathImage);
        this.labelStopName = rootView.findViewById(R.id.labelStopName);
        this.labelTrailingIcon = rootView.findViewById(R.id.labelTrailingIcon);
        this.labelDistance = rootView.findViewById(R.id.labelDistance);
        this.labelConnectedLines = rootView.findViewById(R.id.labelConnectedLines);
        this.labelWheelchairBoarding = rootView.findViewById(R.id.labelWheelchairBoarding);
        this.hintional = rootView.findViewById(R.id.hintional);
        this.divider = rootView.findViewById(R.id.divider);
    }

    public static StopCellBinding bind(View view) {
        // The cast needs the cell's root ConstraintLayout; passing a child or a root of any other
        // type throws ClassCastException.
        return new StopCellBinding((ConstraintLayout) view);
    }

    public static StopCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the cell's own root instead of parent, so
        // bind always gets the ConstraintLayout. The view is added by hand only when asked, which
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.stop_cell, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
