package unnamed;

import android.text.Spanned;

import java.util.Comparator;

/** Orders spans of one text by where they start in it. */
public final class SpanComparator implements Comparator<Object> {
    public final Spanned text;
    public final byte kind;

    public SpanComparator(Spanned text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(text.getSpanStart(a), text.getSpanStart(b));
    }
}
