package unnamed;

import android.graphics.drawable.Drawable;

/** An image target backed by a view: the drawable it shows now. */
public interface ImageViewOwner {
    Drawable getDrawable();
}
