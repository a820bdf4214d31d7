// Stand-in for Compose text's AnnotatedString.Builder (androidx.compose.ui.text), under the name the re-homed code
// gives it: the text is appended piece by piece, and styles and links are pushed and popped around it. The built
// AnnotatedText carries the text only, as nothing is drawn.
package unnamed;

public final class AnnotatedTextBuilder {
    private final StringBuilder text = new StringBuilder();
    /** How many pushed styles and links are still open. */
    private int open;

    public void append(String value) {
        text.append(value);
    }

    public void addStyle(TextAnnotation style, int start, int end) {
    }

    public int pushStyle(TextAnnotation style) {
        return open++;
    }

    public int pushLink(TagValue link) {
        return open++;
    }

    /** Closes what was pushed at index and everything pushed after it. */
    public void pop(int index) {
        open = Math.min(open, index);
    }

    public AnnotatedText toAnnotatedText() {
        return new AnnotatedText(text.toString());
    }
}
