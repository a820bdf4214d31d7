package unnamed;

/**
 * Holds a piece of text; MultiCaseFunction2's kind 2 maps a holder to its text's length.
 */
public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
