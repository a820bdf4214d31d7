package unnamed;

/** Holds a text, as given. */
public final class TextHolder {
    public final CharSequence text;

    public TextHolder(CharSequence text) {
        this.text = text;
    }
}
