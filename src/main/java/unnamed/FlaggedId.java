/*
 * Holds a fixed int id with a mutable flag that starts out false.
 */
package unnamed;

public final class FlaggedId {
    public final int id;
    public boolean flagged;

    public FlaggedId(int id) {
        this.id = id;
    }
}
