// Stand-in for Jetpack DataStore's factory (DataStoreFactory, minified to androidx.datastore.core.b):
// creates a store from its storage, corruption handler, migrations and scope.
package androidx.datastore.core;

import java.util.List;

public final class b {
    private b() {
    }

    public static f a(Object storage, Object corruptionHandler, List<Object> migrations, Object scope) {
        return new f(storage, corruptionHandler, migrations, scope);
    }
}
