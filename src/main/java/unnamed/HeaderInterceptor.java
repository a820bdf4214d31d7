package unnamed;

import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the Accept-Language header the app's API requests carry: the language of the default locale,
 * trimmed to two letters as BaseOnlineSource does.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        String language = Locale.getDefault().getLanguage();
        if (language.length() > 2) {
            language = language.substring(0, 2);
        }
        return chain.proceed(chain.request().newBuilder().header("Accept-Language", language).build());
    }
}
