package unnamed;

import android.graphics.Typeface;

/**
 * How a font request ended: result 0 with the typeface, or another result code telling why it
 * failed.
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
