/*
 * Immutable holder for one Session reference, set at construction.
 */
package unnamed;

public final class SessionHolder {
    public final Session session;

    public SessionHolder(Session session) {
        this.session = session;
    }
}
