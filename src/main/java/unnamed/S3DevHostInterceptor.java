/*
 * OkHttp interceptor that passes every request through unchanged, except requests for one fixed
 * storage host. Those are redirected to port 80 on the emulator's host-loopback address.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class S3DevHostInterceptor implements Interceptor {
    @Override
    public final Response a(RealInterceptorChain realInterceptorChain) {
        Request request = realInterceptorChain.e;
        HttpUrl httpUrl = request.a;
        // The host must match exactly, so other hosts, including subdomains, pass through
        // untouched.
        if (!ObjectUtils.equal(httpUrl.d, "media-staging.bucket.example")) {
            return realInterceptorChain.b(request);
        }
        // Route the storage host to the emulator's loopback address, keeping the original Host header.
        HttpUrl.Builder urlBuilder = httpUrl.g();
        urlBuilder.b("10.0.2.2");
        urlBuilder.d(80);
        HttpUrl url = urlBuilder.a();
        Request.Builder requestBuilder = request.b();
        requestBuilder.a = url;
        requestBuilder.b("Host", "media-staging.bucket.example");
        return realInterceptorChain.b(new Request(requestBuilder));
    }
}
