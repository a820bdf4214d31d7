package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.shared.ui.TransitImageView;

/**
 * View binding of the vehicle sheet's crowding prediction part: its image, title and subtitle.
 * VehicleBottomSheet looks the views up and builds it; layout is the number the minified build gave
 * the binding's layout.
 */
public final class CrowdingPredictionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TransitImageView image;
    public final TextView subtitle;
    public final TextView title;
    public final int layout;

    public CrowdingPredictionBinding(ConstraintLayout rootView, TransitImageView image, TextView subtitle, TextView title,
            int layout) {
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
        this.layout = layout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
