package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout about_top: the about screen's header, its logo, mission and version. The
 * screen looks the views up itself and passes them in.
 */
public final class AboutTopBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView logo;
    public final TextView mission;
    public final TextView version;

    public AboutTopBinding(LinearLayout rootView, ImageView logo, TextView mission, TextView version) {
        this.rootView = rootView;
        this.logo = logo;
        this.mission = mission;
        this.version = version;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
