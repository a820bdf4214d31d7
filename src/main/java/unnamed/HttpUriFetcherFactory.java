/*
 * Creates a fetcher for Uri data whose scheme is http or https and returns null for any other
 * scheme.
 */
package unnamed;

import kotlin.Lazy;

import android.net.Uri;

public final class HttpUriFetcherFactory implements DataFetcherFactory {
    public final Lazy callFactory;
    public final Lazy diskCache;

    public HttpUriFetcherFactory(Lazy callFactory, Lazy diskCache) {
        this.callFactory = callFactory;
        this.diskCache = diskCache;
    }

    @Override
    public final DataFetcher create(Object data, FetchOptions options) {
        Uri u = (Uri) data;
        if (!ObjectUtils.areEqual(u.getScheme(), "http") && !ObjectUtils.areEqual(u.getScheme(), "https")) {
            return null;
        }

        // The Lazy wrappers themselves are passed on, so this factory never reads their values.
        return new coil.fetch.a(u.toString(), options, callFactory, diskCache);
    }
}
