/*
 * Finds the cursor stop after or before an index by asking the TextPaint for text-run cursors over
 * the whole text, always treated as left-to-right.
 */
package unnamed;

import android.text.TextPaint;

public final class TextRunCursorAdapter extends DrawableFloatProperty {

    public final CharSequence text;
    public final TextPaint paint;

    public TextRunCursorAdapter(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    // 0 is Paint.CURSOR_AFTER
    @Override
    public int nextCursorPosition(int index) {
        return paint.getTextRunCursor(text, 0, text.length(), false, index, 0);
    }

    // 2 is Paint.CURSOR_BEFORE
    @Override
    public int previousCursorPosition(int index) {
        return paint.getTextRunCursor(text, 0, text.length(), false, index, 2);
    }
}
