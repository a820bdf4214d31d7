package unnamed;

/** Holds a text, as given. */
public final class TextHolder {
    public final CharSequence text;

    /** The span SwitchTask's kind 2 reads; no constructor is given one, so it stays null. */
    public SpanInfo span;

    public TextHolder(CharSequence text) {
        this.text = text;
    }
}
