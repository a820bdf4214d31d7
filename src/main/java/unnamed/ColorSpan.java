package unnamed;

import android.text.style.ForegroundColorSpan;

/** A smart string's "color" tag: the text from the tag on in one colour. */
public final class ColorSpan extends ForegroundColorSpan {
    public ColorSpan(int color) {
        super(color);
    }
}
