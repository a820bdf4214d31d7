package unnamed;

/** Text read character by character. */
public final class CharSource {
    public final CharSequence text;

    public CharSource(CharSequence text) {
        this.text = text;
    }
}
