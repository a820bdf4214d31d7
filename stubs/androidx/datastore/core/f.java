// Stand-in for Jetpack DataStore's store implementation (DataStoreImpl, minified to
// androidx.datastore.core.f) with the members lowered callers read: the in-memory state cache (h), the
// lazily opened storage connection (j) and the read that refreshes the cache (g). The stand-in keeps
// its state in memory: a read moves the cache from its initial state to the data it holds.
package androidx.datastore.core;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class f {
    /** The store's in-memory cache of its current state (DataStoreInMemoryCache). */
    public static final class StateCache {
        private Object current = UNREAD;

        /** The current state. */
        public Object E() {
            return current;
        }

        /** Sets the state unless a final state was already set (tryUpdate). */
        public void R(Object state) {
            current = state;
        }
    }

    /** The state before the first read. */
    public static final Object UNREAD = new Object();

    public final StateCache h = new StateCache();
    /** The storage connection, opened on first use. */
    public final Lazy j;
    public final Object storage;
    public final Object corruptionHandler;
    public final List<Object> migrations;
    public final Object scope;
    public Object data;

    public f(Object storage, Object corruptionHandler, List<Object> migrations, Object scope) {
        this.storage = storage;
        this.corruptionHandler = corruptionHandler;
        this.migrations = migrations;
        this.scope = scope;
        this.j = LazyKt.lazy(() -> storage);
    }

    /** Reads the data and puts it in the cache (readDataAndUpdateCache). */
    public Object g(boolean requireLock, Continuation<? super Unit> continuation) {
        h.R(data);
        return Unit.INSTANCE;
    }
}
