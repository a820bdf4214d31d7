/*
 * Holds display text, a text-to-speech string and a color packed into a long, with an EMPTY
 * instance that uses empty strings and ColorValue.UNSPECIFIED. equals and hashCode both cover all
 * three fields, so equal values hash alike. text must be non-null, since both methods call it
 * directly.
 */
package unnamed;

public final class SuffixText {
    public static final SuffixText EMPTY;
    public final String text;
    public final String ttsText;
    public final long color;

    public SuffixText(String text, String ttsText, long color) {
        this.text = text;
        this.ttsText = ttsText;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuffixText) {
                SuffixText suffixText = (SuffixText) obj;
                int marker = ColorValue.SENTINEL;
                // Colors are compared with PackedLong.isEqual on the raw long.
                if (this.text.equals(suffixText.text) && ObjectUtils.areEqual(this.ttsText, suffixText.ttsText) && PackedLong.isEqual(this.color, suffixText.color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The text's hash times 31 is combined with ttsText, and the color's Long.hashCode is then
        // added.
        int hash = ExceptionUtils.combineHash(this.text.hashCode() * 31, 31, this.ttsText);
        int marker = ColorValue.SENTINEL;
        return Long.hashCode(this.color) + hash;
    }

    @Override
    public final String toString() {
        String text = this.text;
        String ttsText = this.ttsText;
        // The color is printed through ColorValue.asString rather than as a raw long.
        String color = ColorValue.asString(this.color);
        StringBuilder sb = new StringBuilder("SuffixText(text=");
        sb.append(text);
        sb.append(", ttsText=");
        sb.append(ttsText);
        sb.append(", color=");
        sb.append(color);
        sb.append(")");
        return sb.toString();
    }

    static {
        EMPTY = new SuffixText("", "", ColorValue.UNSPECIFIED);
    }
}
