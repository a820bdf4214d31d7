package unnamed;

/**
 * An event of a search result cell, told apart by kind (21 the actionable cell's swipe action, 24 the
 * actionable card cell's), as ActionRunnable2 sends them before closing the cell's swipe state.
 */
public final class CellEvent {
    public final byte kind;

    public CellEvent(byte kind) {
        this.kind = kind;
    }
}
