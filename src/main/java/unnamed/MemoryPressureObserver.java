/*
 * Watches memory pressure for a coil.a image loader that it holds only weakly. Trim callbacks
 * shrink the loader's caches. registerNetworkObserver installs a connectivity observer once. Any
 * callback that finds the loader gone calls shutdown, which unregisters the callbacks, shuts the
 * observer down and clears the reference. Every method is synchronized on this instance, so that
 * state changes one call at a time.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

public final class MemoryPressureObserver implements ComponentCallbacks2 {
    /**
     * Assigned outside this class. shutdown unregisters the component callbacks from it only when
     * it is non-null.
     */
    public Context context;
    /**
     * Weak, so this observer does not keep the loader alive. shutdown clears it.
     */
    public final WeakReference imageLoaderRef;
    /**
     * Starts as true and is replaced by the observer's isShutdown() result when an observer is
     * registered.
     */
    public boolean online;
    public Shutdownable networkObserver;
    /**
     * One-way flag that makes shutdown run its steps at most once.
     */
    public boolean shutDown;

    public MemoryPressureObserver(coil.a aVar) {
        this.imageLoaderRef = new WeakReference(aVar);
        this.online = true;
    }

    /**
     * Creates an observer only when none is set yet, so later calls do nothing. If the loader has
     * already been collected, it shuts down instead.
     */
    public final synchronized void registerNetworkObserver() {
        coil.a aVar = (coil.a) this.imageLoaderRef.get();
        if (aVar == null) {
            shutdown();
        } else if (this.networkObserver == null) {
            Context context = aVar.a_3;
            ConnectivityManager systemService = context.getSystemService(ConnectivityManager.class);
            Shutdownable observer;
            // Falls back to GzipCompression((byte) 20) when no ConnectivityManager exists or the
            // permission check returns a nonzero result.
            if (systemService == null || PermissionChecks.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                observer = new GzipCompression((byte) 20);
            } else {
                // Building the ConnectivityManager-backed observer may throw, and any Exception
                // falls back to the same GzipCompression observer.
                try {
                    observer = new ToStringValueHolder(systemService, this);
                } catch (Exception unused) {
                    observer = new GzipCompression((byte) 20);
                }
            }
            this.networkObserver = observer;
            this.online = observer.isShutdown();
        }
    }

    public final synchronized void shutdown() {
        if (this.shutDown) {
            return;
        }
        // Set before the cleanup, so a nested or repeated call returns at the check above.
        this.shutDown = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        Shutdownable networkObserver = this.networkObserver;
        if (networkObserver != null) {
            networkObserver.shutdown();
        }
        this.imageLoaderRef.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((coil.a) this.imageLoaderRef.get()) == null) {
            shutdown();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onLowMemory() {
        // Treats low memory as trim level 80, the most severe trim level.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final synchronized void onTrimMemory(int i) {
        MemoryCacheHolder value;
        coil.a aVar = (coil.a) this.imageLoaderRef.get();
        if (aVar == null) {
            value = null;
            shutdown();
        } else {
            value = (MemoryCacheHolder) aVar.c.getValue();
        }
        if (value != null) {
            // The strong cache is trimmed at every level. The trim level decides how much it
            // frees.
            value.strongCache.trimMemory(i);
            WeakCache weakCache = value.weakCache;
            synchronized (weakCache) {
                // The weak cache is cleared at level 10 or above, except at 20. So 15 clears it,
                // while 5 and 20 leave it.
                if (i >= 10 && i != 20) {
                    weakCache.clearMemory();
                }
            }
        }
    }
}
