package unnamed;

/**
 * A label's text, shown with the default colour and style.
 */
public final class LabelSpec {
    public final String text;

    public LabelSpec(String text) {
        this.text = text;
    }
}
