package unnamed;

/**
 * The icon at the start of a trip history row (AppUiUtils.TripHistoryRow): the icon state it is
 * drawn from, kept as given.
 */
public final class RowIcon {
    public final Object state;

    public RowIcon(Object state) {
        this.state = state;
    }
}
