/*
 * Applies a size multiplier, read from the image loader's default extras, to the loader's memory
 * cache, and hooks itself into the application's activity lifecycle. The multiplier defaults to
 * 1.0, and at exactly 1.0 register and unregister both do nothing. registerWithContext registers
 * the callbacks and scales the cache maximum. onActivityStarted calls unregisterFromContext, which
 * removes the callbacks and hands the cache's current maximum back to setMaxSize. The loader is
 * reached weakly through cacheHolder, and a cleared reference makes either path release the holder
 * instead of touching a cache.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ImageLoaderActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final CacheHolder cacheHolder;
    public final double sizeMultiplier;

    public ImageLoaderActivityCallbacks(CacheHolder cacheHolder, coil3.a imageLoader) {
        this.cacheHolder = cacheHolder;
        LoaderConfig loaderConfig = imageLoader.a_3;
        ExtraKey primaryKey = DefaultStates.PRIMARY_KEY;
        Extras extras = loaderConfig.defaults.extras;
        ExtraKey multiplierKey = DefaultStates.SIZE_MULTIPLIER;
        Object value = extras.map.get(multiplierKey);
        // A missing key gives 1.0; a stored value must be a Number or the cast throws.
        this.sizeMultiplier = ((Number) (value == null ? Double.valueOf(1.0) : value)).doubleValue();
    }

    public final void registerWithContext(Context context) {
        double multiplier = this.sizeMultiplier;
        if (multiplier != 1.0d) {
            // getApplicationContext must return an Application or this cast throws.
            Application application = (Application) context.getApplicationContext();
            // Registration happens before the loader check, so the callbacks remain registered
            // even when the loader is gone.
            application.registerActivityLifecycleCallbacks(this);
            CacheHolder cacheHolder = this.cacheHolder;
            coil3.a imageLoader = (coil3.a) ((WeakReference) cacheHolder.loaderRef).get();
            if (imageLoader == null) {
                cacheHolder.release();
                return;
            }
            MemoryCacheHolder memoryCache = imageLoader.c();
            if (memoryCache != null) {
                long j;
                // maxSize is read under the cache's lock, and the product is truncated to long:
                // 2.0 times 100000000 gives 200000000.
                synchronized (memoryCache.lock) {
                    j = memoryCache.cache.maxSize;
                }
                memoryCache.setMaxSize((long) (multiplier * j));
            }
        }
    }

    public final void unregisterFromContext(Context context) {
        long j;
        if (this.sizeMultiplier != 1.0d) {
            Application application = (Application) context.getApplicationContext();
            application.unregisterActivityLifecycleCallbacks(this);
            CacheHolder cacheHolder = this.cacheHolder;
            coil3.a imageLoader = (coil3.a) ((WeakReference) cacheHolder.loaderRef).get();
            if (imageLoader == null) {
                cacheHolder.release();
                return;
            }
            MemoryCacheHolder memoryCache = imageLoader.c();
            if (memoryCache != null) {
                synchronized (memoryCache.lock) {
                    j = memoryCache.cache.maxSize;
                }
                // Sets the limit to the value just read under the lock.
                memoryCache.setMaxSize(j);
            }
        }
    }

    /**
     * Only onActivityStarted acts; the other callbacks are empty.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        unregisterFromContext(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
