package unnamed;

/**
 * The first end of a move met while dispatching a diff, parked until its partner is met. shift
 * is adjusted as later items are inserted or removed.
 */
public final class PendingMove {
    public final int position;
    public int shift;
    public final boolean addition;

    public PendingMove(int position, int shift, boolean addition) {
        this.position = position;
        this.shift = shift;
        this.addition = addition;
    }
}
