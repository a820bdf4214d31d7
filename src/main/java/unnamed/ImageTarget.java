package unnamed;

import android.graphics.drawable.Drawable;

/** Where an image request shows its placeholder when it starts, then its result or its error drawable. */
public interface ImageTarget {
    void onStart2(Drawable placeholder);

    void onSuccess(Drawable result);

    void onError(Drawable error);
}
