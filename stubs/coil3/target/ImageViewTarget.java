// Stand-in for coil3's ImageViewTarget: a request's result goes into this image view.
package coil3.target;

import android.widget.ImageView;

public class ImageViewTarget implements unnamed.ViewTarget {
    private final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public ImageView getView() {
        return view;
    }
}
