package unnamed;

import sydeto.java.src.RoyaleBanner;
import com.calvalio.droid.shared.ui.ShadowImageView;
import com.calvalio.droid.shared.ui.TransitImageView;
import com.calvalio.droid.shared.ui.view.TransitTextView;

/**
 * Holds the banner's four child views in final fields; swapping any view requires building a new
 * holder.
 */
public final class BannerViews {
    public final ShadowImageView shadowImage;
    public final TransitImageView image;
    public final TransitTextView text;
    public final TransitImageView secondaryImage;

    public BannerViews(RoyaleBanner royaleBanner, ShadowImageView shadowImage, TransitImageView image, TransitTextView text, TransitImageView secondaryImage) {
        this.shadowImage = shadowImage;
        this.image = image;
        this.text = text;
        this.secondaryImage = secondaryImage;
    }
}
