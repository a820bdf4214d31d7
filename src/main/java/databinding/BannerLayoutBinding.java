package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RoyaleNearbyBanner;
import com.calvalio.droid.shared.ui.TransitImageView;

/**
 * View binding of layout banner_layout, merged into the TransitBanner itself: the banner card (its
 * container with image, title, message and dismiss button) and the royale banner shown instead of
 * it for royale banners.
 */
public final class BannerLayoutBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final View container;
    public final TransitImageView image;
    public final TextView title;
    public final TextView message;
    public final ImageView dismissButton;
    public final RoyaleNearbyBanner royaleBanner;

    private BannerLayoutBinding(ViewGroup rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.banner_content);
        this.image = rootView.findViewById(R.id.banner_image);
        this.title = rootView.findViewById(R.id.banner_title);
        this.message = rootView.findViewById(R.id.banner_message);
        this.dismissButton = rootView.findViewById(R.id.banner_dismiss);
        this.royaleBanner = rootView.findViewById(R.id.royale_banner);
    }

    /** Inflates the layout into parent, which becomes the root. */
    public static BannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.banner_layout, parent);
        return new BannerLayoutBinding(parent);
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }
}
