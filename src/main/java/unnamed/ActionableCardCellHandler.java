package unnamed;

/**
 * Handler of an actionable search result card cell (SearchActionableCard's row): the cell's events go to
 * eventSink.
 */
public final class ActionableCardCellHandler {
    public final CellEventSink eventSink;

    public ActionableCardCellHandler(CellEventSink eventSink) {
        this.eventSink = eventSink;
    }
}
