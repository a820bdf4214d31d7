package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** A smart string's "alpha" tag: the text from the tag on drawn at alpha (0 to 1) of its colour's opacity. */
public final class AlphaSpan extends CharacterStyle {
    public final byte kind;
    public final float alpha;

    public AlphaSpan(byte kind, float alpha) {
        this.kind = kind;
        this.alpha = alpha;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setAlpha(Math.round(tp.getAlpha() * alpha));
    }
}
