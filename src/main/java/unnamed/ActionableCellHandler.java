package unnamed;

/**
 * Handler of an actionable search result cell (SearchActionable's row): the cell's events go to eventSink.
 */
public final class ActionableCellHandler {
    public final CellEventSink eventSink;

    public ActionableCellHandler(CellEventSink eventSink) {
        this.eventSink = eventSink;
    }
}
