package unnamed;

import com.calvalio.droid.shared.data.TransitLib;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Gives every request the app's default User-Agent, as the app's own API requests carry it
 * (BaseOnlineSource sets the same header).
 */
public final class DefaultInterceptor implements Interceptor {
    public static final DefaultInterceptor INSTANCE = new DefaultInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", TransitLib.getUserAgent()).build());
    }
}
