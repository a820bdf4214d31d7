package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvalio.droid.shared.ui.TransitImageView;

/**
 * View binding of layout bannerview_layout: GO's banner (go.BannerView), its container, close button, icon, texts
 * and accessory image. The view looks them up itself and passes them in.
 */
public final class BannerviewLayoutBinding {
    public final LinearLayout container;
    public final ImageView closeButton;
    public final TransitImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final TransitImageView accessory;

    public BannerviewLayoutBinding(LinearLayout container, ImageView closeButton, TransitImageView icon, TextView subtitle,
            TextView title, TransitImageView accessory) {
        this.container = container;
        this.closeButton = closeButton;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.accessory = accessory;
    }
}
