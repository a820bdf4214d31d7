/*
 * Acts as a text segment that only reports the fixed size given at construction; applyStyle adds
 * nothing to the spannable.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.HashMap;

public final class StyledSpan extends TextSegmenterBase {
    public final int size;

    public StyledSpan(TextSegmenterBase parent, int size) {
        super(parent);
        this.size = size;
    }

    @Override
    public void applyStyle(SpannableStringBuilder spannable, HashMap text) {

    }

    @Override
    public int getSize() {
        return this.size;
    }
}
