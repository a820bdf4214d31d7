package unnamed;

/**
 * A message row's text.
 */
public final class MessageSpec {
    public final String text;

    public MessageSpec(String text) {
        this.text = text;
    }
}
