package unnamed;

/**
 * A conversation row offering a part's reply options, keyed by the part's id.
 */
public final class ReplyOptionsRow {
    public final java.util.List options;
    public final String partId;

    public ReplyOptionsRow(java.util.List options, String partId) {
        this.options = options;
        this.partId = partId;
    }
}
