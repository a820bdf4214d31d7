package unnamed;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The network-level hook of the place search client: the request goes to the network as it is.
 */
public final class NetworkHook implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        return chain.proceed(chain.request());
    }
}
