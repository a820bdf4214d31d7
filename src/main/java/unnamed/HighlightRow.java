package unnamed;

/**
 * A conversation row that marks the highlighted part: it goes just before that part's own row.
 */
public final class HighlightRow {
    public final String partId;

    public HighlightRow(String partId) {
        this.partId = partId;
    }
}
