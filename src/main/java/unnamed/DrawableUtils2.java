/*
 * Turns drawables into bitmaps and looks up drawables by resource name. Bitmap drawables are
 * returned as they are, and vector drawables are drawn onto a new ARGB_8888 bitmap at a requested
 * size or width. Any other type is rejected. Name lookup normalizes the name, resolves it to a
 * resource id through a static cache, then loads the drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;

public abstract class DrawableUtils2 {
    /**
     * Maps normalized names to resource ids, including 0 for names that match nothing, so a
     * repeated name skips Resources.getIdentifier.
     */
    public static final HashMap resourceIdCache = new HashMap();

    public static Bitmap resourceToBitmap(Context context, int resource, int[] size) {
        final Resources resources = context.getResources();
        final Drawable drawable = resources.getDrawable(resource, null);
        return toBitmapWithSize(drawable, size);
    }

    /**
     * Uses the drawable's current bounds; a drawable never given bounds has 0x0 bounds and so
     * falls back to its intrinsic size in toBitmapWithSize.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        return toBitmapWithSize(drawable, new int[]{drawable.getBounds().width(), drawable.getBounds().height()});
    }

    public static Bitmap toBitmapWithSize(Drawable drawable, int[] size) {
        int height;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }
        // Only vector drawables are rendered. null returns null, and any other type throws
        // IllegalArgumentException.
        if (!(drawable instanceof VectorDrawableCompat) && !(drawable instanceof VectorDrawable)) {
            if (drawable == null) {
                return null;
            }
            throw new IllegalArgumentException("unsupported drawable type");
        }
        int width2 = size[0];
        height = size[1];
        // A zero size falls back to the drawable's intrinsic size
        if (width2 == 0 && height == 0) {
            width2 = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
        }
        final Bitmap bitmap = Bitmap.createBitmap(width2, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width2, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The height keeps the intrinsic aspect ratio: width 100 with an intrinsic 24x48 vector gives
     * round(100*48/24.0) = 200, so a 100x200 bitmap.
     */
    public static Bitmap toBitmapWithWidth(Drawable drawable, int width) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }
        if (!(drawable instanceof VectorDrawableCompat) && !(drawable instanceof VectorDrawable)) {
            if (drawable == null) {
                return null;
            }
            throw new IllegalArgumentException("unsupported drawable type");
        }
        final int round = Math.round(width * drawable.getIntrinsicHeight() / (drawable.getIntrinsicWidth() * 1.0f));
        final Bitmap bitmap = Bitmap.createBitmap(width, round, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, round);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Drawable getDrawableByName(Context context, String name, Boolean showError) {
        // Dashes become underscores and the result is lowercased, so "Ic-Home" looks up "ic_home".
        final String lowerCase = name.replace("-", "_").toLowerCase();
        final int resourceIdByName = getResourceIdByName(context, lowerCase);
        // An id of 0 means neither a drawable nor a mipmap matched, and null is returned without
        // logging.
        if (resourceIdByName > 0) {
            try {
                return context.getDrawable(resourceIdByName);
            } catch (Resources.NotFoundException e) {
                // The failure is logged to Crashlytics only when showError is false; null is
                // returned either way.
                if (!showError) {
                    FirebaseCrashlytics.getInstance().log("Error trying to load drawable: " + lowerCase);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return null;
            }
        }
        return null;
    }

    public static int getResourceIdByName(Context context, String name) {
        final HashMap resourceIdCache = DrawableUtils2.resourceIdCache;
        if (resourceIdCache.containsKey(name)) {
            final Integer n = (Integer)resourceIdCache.get(name);
            return n.intValue();
        }
        final Resources resources = context.getResources();
        // Drawables take precedence, and mipmap is tried only when no drawable of that name
        // exists.
        int identifier = resources.getIdentifier(name, "drawable", context.getPackageName());
        if (identifier == 0) {
            identifier = resources.getIdentifier(name, "mipmap", context.getPackageName());
        }
        resourceIdCache.put(name, Integer.valueOf(identifier));
        return identifier;
    }
}
