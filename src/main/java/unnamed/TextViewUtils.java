/*
 * Holds a shared Paint, an LruCache of capacity 30, and a helper that applies font variation
 * settings even when the TextView already reports the same string.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.collection.LruCache;

import java.util.Objects;

public abstract class TextViewUtils {
    public static Paint paint;
    /**
     * With the default entry size of 1, holds at most 30 entries.
     */
    public static final LruCache cache = new LruCache(30);

    public static void setFontVariationSettingsSafe(TextView textView, String string) {
        // Clear first so that an identical value is applied again
        if (Objects.equals(textView.getFontVariationSettings(), string)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(string);
    }
}
