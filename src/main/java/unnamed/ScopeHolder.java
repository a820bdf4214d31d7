/*
 * Owns a ScopeState built with tag 8, plus a tracker and a cache; getScope returns that same state
 * each time.
 */
package unnamed;

public final class ScopeHolder implements ScopeProvider {
    public final ScopeState scope = new ScopeState((byte) 8);
    public final ScopeTracker tracker = new ScopeTracker();
    public final ScopeCache cache = new ScopeCache();

    @Override
    public final ScopeState getScope() {
        return scope;
    }
}
