package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What the scopes of one callback read (SnapshotStateObserver's ObservedScopeMap): the scope being
 * observed now with the token of its pass and its reads, each scope's reads, and for each state
 * the scopes that read it.
 */
public final class ScopeReadMap {
    public Object currentScope;
    public int currentToken = -1;
    public ReadTokenMap currentScopeReads;
    public final HashMap<Object, ReadTokenMap> scopeToReads = new HashMap<>();
    public final HashMap<Object, Set<Object>> valueToScopes = new HashMap<>();

    /** Records that scope read value in the pass numbered token. */
    public void recordRead(Object value, int token, Object scope, ReadTokenMap reads) {
        reads.put(value, token);
        Set<Object> scopes = valueToScopes.get(value);
        if (scopes == null) {
            scopes = new LinkedHashSet<>();
            valueToScopes.put(value, scopes);
        }
        scopes.add(scope);
    }
}
