/*
 * Takes the result of a bitmap load, wraps the first bitmap in a BitmapDrawable built with the
 * context's resources, and passes that drawable and the bitmap's pixel size to onLoaded. When
 * singleImage is false, each reported bitmap also adds one to the shared loadCount state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Size;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BitmapLoadListener implements BitmapListCallback {
    public final Context context;
    public final Function2<? super Size, ? super Drawable, ?> onLoaded;
    public final boolean singleImage;
    public final MutableIntState loadCount;

    public BitmapLoadListener(Context context, Function2<? super Size, ? super Drawable, ?> onLoaded, boolean singleImage, MutableIntState loadCount) {
        this.context = context;
        this.onLoaded = onLoaded;
        this.singleImage = singleImage;
        this.loadCount = loadCount;
    }

    @Override
    public final void onBitmapsLoaded(List list, boolean loaded) {
        Bitmap bitmap;
        if (loaded) {
            list.getClass();
            // Only the first bitmap is used. A failed load or an empty list leaves bitmap null, so
            // onLoaded is not called and the count stays the same.
            bitmap = !list.isEmpty() ? (Bitmap) list.get(0) : null;
        } else {
            bitmap = null;
        }
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(this.context.getResources(), bitmap);
            Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
            this.onLoaded.invoke(size, drawable);
            if (!this.singleImage) {
                MutableIntState loadCount = this.loadCount;
                // This reads the current value and writes it back plus one, so 2 becomes 3.
                loadCount.setValue(((Number) loadCount.getValue()).intValue() + 1);
            }
        }
    }
}
