package databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.calvalio.droid.shared.ui.MinibarView;

/**
 * Views of layout trip_header, looked up by the TripHeader itself: the row of actions and the
 * minibar.
 */
public final class TripHeaderBinding {
    public LinearLayout actions;
    public MinibarView minibar;

    public TripHeaderBinding() {
    }
}
