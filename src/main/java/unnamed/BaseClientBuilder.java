/*
 * Base builder whose client factory must be overridden; a deprecated overload adapts the older
 * listener and marker types to it by casting.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class BaseClientBuilder extends AbstractApiBuilder {
    /**
     * Always throws UnsupportedOperationException, so each concrete builder has to override this
     * six-argument form.
     */
    public RequestParams buildClient(final Context context, final Looper looper, final ClientSettingsInfo settings, final Object o, final ConnectionCallbackSet callbacks, final ConnectionFailureHandler failureHandler) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * Casts and forwards, so the arguments must also be a ConnectionCallbackSet and a
     * ConnectionFailureHandler, or a ClassCastException follows.
     */
    @Deprecated
    public RequestParams buildClient(final Context context, final Looper looper, final ClientSettingsInfo settings, final Object o, final ScopedMarker scopedMarker, final LegacyFailureListener failureListener) {
        return this.buildClient(context, looper, settings, o, (ConnectionCallbackSet)scopedMarker, (ConnectionFailureHandler)failureListener);
    }
}
