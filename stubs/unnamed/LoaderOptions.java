// Stand-in for coil3's RealImageLoader.Options: what an image loader is built from (its context, request defaults,
// the lazily made memory cache, disk cache and event listener factory, and its component registry).
package unnamed;

import android.content.Context;

import kotlin.Lazy;

public final class LoaderOptions {
    public final Context context;
    public final ImageDefaults defaults;
    public final Lazy memoryCacheLazy;
    public final Lazy diskCacheLazy;
    public final Lazy eventListenerFactoryLazy;
    public final RouteGroups componentRegistry;

    public LoaderOptions(Context context, ImageDefaults defaults, Lazy memoryCacheLazy, Lazy diskCacheLazy,
            Lazy eventListenerFactoryLazy, RouteGroups componentRegistry) {
        this.context = context;
        this.defaults = defaults;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.eventListenerFactoryLazy = eventListenerFactoryLazy;
        this.componentRegistry = componentRegistry;
    }
}
