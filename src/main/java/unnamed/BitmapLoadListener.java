package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Size;

import java.util.List;

/**
 * Turns the first loaded bitmap into a drawable and passes it, along with its pixel size, to
 * onLoaded.
 */
public final class BitmapLoadListener implements BitmapListCallback {
    public final Context context;
    public final BinaryInvoker onLoaded;
    public final boolean singleImage;
    public final IntState loadCount;

    public BitmapLoadListener(Context context, BinaryInvoker onLoaded, boolean singleImage, IntState loadCount) {
        this.context = context;
        this.onLoaded = onLoaded;
        this.singleImage = singleImage;
        this.loadCount = loadCount;
    }

    @Override
    public final void onBitmapsLoaded(List list, boolean loaded) {
        Bitmap bitmap;
        // A failed load or an empty list yields no bitmap, so neither onLoaded nor the counter
        // runs. Only the first list entry is used.
        if (loaded) {
            list.getClass();
            bitmap = !list.isEmpty() ? (Bitmap) list.get(0) : null;
        } else {
            bitmap = null;
        }
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(this.context.getResources(), bitmap);
            Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
            this.onLoaded.invoke(size, drawable);
            // The counter goes up only when singleImage is false, and only after a bitmap was
            // delivered.
            if (!this.singleImage) {
                IntState loadCount = this.loadCount;
                loadCount.setValue(((Number) loadCount.getValue()).intValue() + 1);
            }
        }
    }
}
