package unnamed;

/**
 * The line naming who sent a message: the sender's display name, and a flag the line is shown with
 * (the rows built from parts pass false).
 */
public final class SenderLabel {
    public final String displayName;
    public final boolean highlighted;

    public SenderLabel(String displayName, boolean highlighted) {
        this.displayName = displayName;
        this.highlighted = highlighted;
    }
}
