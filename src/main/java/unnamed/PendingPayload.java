/*
 * Mutable holder that groups a payload, a list of entries and an owning ScopeUpdateScope.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingPayload {
    public Object payload;
    public ArrayList entries;
    public ScopeUpdateScope owner;
}
