// Stand-in for Compose text's LinkAnnotation.Clickable, under the name the re-homed saver code gives it: a clickable
// span's tag, its link styles and the listener told when it is clicked.
package unnamed;

public final class TagValue {
    public final String value;
    public final LinkStyles styles;
    public final androidx.compose.ui.text.LinkInteractionListener listener;

    public TagValue(String value) {
        this(value, null, null);
    }

    public TagValue(String value, LinkStyles styles, androidx.compose.ui.text.LinkInteractionListener listener) {
        this.value = value;
        this.styles = styles;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TagValue && java.util.Objects.equals(((TagValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
