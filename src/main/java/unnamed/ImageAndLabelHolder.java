/*
 * Keeps an ImageView and a TextView together so callers reach both through one object.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageAndLabelHolder {
    public final ImageView image;
    public final TextView label;

    public ImageAndLabelHolder(ImageView imageView, TextView textView) {
        this.image = imageView;
        this.label = textView;
    }
}
