/*
 * Acts as a read-only property delegate that gives each holder one preferences store, built lazily
 * the first time getValue runs with a Context. The volatile cachedStore and the lock give
 * double-checked creation, so later calls return the cached value without locking. Building the
 * store calls produceMigrations once with the application context. It then passes the migrations,
 * serializer and scope to the store factory along with file storage on okio's system file system.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class PreferencesDataStoreHolder implements kotlin.properties.ReadOnlyProperty {
    public final Action1 produceMigrations;
    public final CorruptionHandlerAdapter serializer;
    public final LayoutStateHolder scope;
    /**
     * Volatile, so a thread that reads a non-null value also sees the fully built store; it stays
     * null until the first getValue.
     */
    public volatile androidx.datastore.preferences.core.a cachedStore;
    public final Object lock = new Object();
    public final String name;

    public PreferencesDataStoreHolder(String name, CorruptionHandlerAdapter serializer,
                                      Action1 produceMigrations, LayoutStateHolder scope) {
        this.name = name;
        this.serializer = serializer;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }

    @Override
    public final Object getValue(Object value, kotlin.reflect.KProperty getter) {
        androidx.datastore.preferences.core.a store;
        // The receiver must be a Context, or this cast throws ClassCastException.
        Context thisRef = (Context) value;
        // Read once into a local, so the fast path touches the volatile field only a single time.
        androidx.datastore.preferences.core.a existingStore = cachedStore;
        if (existingStore == null) {
            // Double-checked creation of the single store instance
            synchronized (lock) {
                // Checked again under the lock because another thread may have built the store
                // between the first check and taking the lock; without this, two stores could be
                // created.
                if (cachedStore == null) {
                    // The storage lambdas and the migrations receive the application context, not
                    // the receiver itself.
                    Context applicationContext =
                            thisRef.getApplicationContext();
                    CorruptionHandlerAdapter storageFactory = serializer;
                    Action1 migrationsProvider = produceMigrations;
                    List<Object> migrations = (List<Object>)
                            migrationsProvider.invoke(applicationContext);
                    LayoutStateHolder coroutineExecutor = scope;
                    DispatchingLambda3 offloadFactory = new DispatchingLambda3(applicationContext, this, (byte) 28);
                    Object fileHandleFactory = PreferencesStorage.DEFAULT;
                    okio.FileSystem softwareDecoder = okio.FileSystem.SYSTEM;
                    ActionLambda3 dispatchFilterSource = new ActionLambda3(offloadFactory, (byte) 24);
                    ActionDispatcher2 defaultImageLoader = new ActionDispatcher2((byte) 27);
                    PreferencesStorage preferencesProducer =
                            new PreferencesStorage(softwareDecoder, defaultImageLoader, dispatchFilterSource);
                    androidx.datastore.core.f dataStore =
                            androidx.datastore.core.b.a(preferencesProducer, storageFactory, migrations, coroutineExecutor);
                    androidx.datastore.preferences.core.a preferencesDataStoreHolder =
                            new androidx.datastore.preferences.core.a(dataStore);
                    // The stored value wraps the preferences instance built just above, which in
                    // turn wraps the core store.
                    cachedStore = new androidx.datastore.preferences.core.a(preferencesDataStoreHolder);
                }
                store = cachedStore;
            }
        } else {
            store = existingStore;
        }
        return store;
    }
}
