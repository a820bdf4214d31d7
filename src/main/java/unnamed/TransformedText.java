/*
 * Pairs display text with the offset mapping tied to it; two values are equal only when the texts
 * are equal and both hold the very same mapping instance.
 */
package unnamed;

public final class TransformedText {
    public final OffsetMapping offsetMapping;
    public final AnnotatedText text;

    public TransformedText(AnnotatedText annotatedText, OffsetMapping offsetMapping) {
        this.text = annotatedText;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The mapping is compared by reference; identical instances always share a hashCode, so
        // this stays consistent with hashCode.
        return (obj instanceof TransformedText) && this.text.equals(((TransformedText) obj).text) && this.offsetMapping == ((TransformedText) obj).offsetMapping;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * text hash + mapping hash.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
