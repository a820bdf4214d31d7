package unnamed;

/** Text given as it is: ResolvableText.resolve returns it unchanged, with no resource lookup. */
public final class LiteralText extends ResolvableText {
    public final String text;

    public LiteralText(String text) {
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LiteralText && this.text.equals(((LiteralText) obj).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "ActualString(string=" + this.text + ")";
    }
}
