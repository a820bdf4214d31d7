package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/** The views of offline_banner_cell: an image over a title and a subtitle. */
public final class BannerBinding {
    public final FrameLayout root;
    public final View image;
    public final View subtitle;
    public final View title;

    public BannerBinding(FrameLayout root, View image, View subtitle, View title, byte layout) {
        this.root = root;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }
}
