package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * After the first attempt, an IOException is retried up to three more times, four calls in all.
 */
public final class RetryInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain realInterceptorChain) {
        try {
            Call call = realInterceptorChain.call();
            int i = 0;
            while (i <= 3) {
                try {
                    // Lets the IOException catch below compile, the chain call declares no exceptions
                    if (false) {
                        throw (IOException) null;
                    }
                    return realInterceptorChain.proceed(realInterceptorChain.request());
                } catch (IOException e) {
                    // A cancelled call, or a failure on the fourth attempt, rethrows at once.
                    if (call.isCanceled() || i == 3) {
                        throw e;
                    }
                    i++;
                    // Exponential backoff using Math.pow
                    int waitTimeInSeconds = (int) Math.pow(2, i); // 2^i
                    long waitTimeInMillis = TimeUnit.SECONDS.toMillis(waitTimeInSeconds); // Convert to milliseconds
                    try {
                        // Short slices let a cancel end the wait within about 100 ms.
                        while (waitTimeInMillis > 0 && !call.isCanceled()) {
                            long sleepInterval = Math.min(waitTimeInMillis, 100); // Sleep 100ms at a time
                            TimeUnit.MILLISECONDS.sleep(sleepInterval);
                            waitTimeInMillis -= sleepInterval;
                        }
                    } catch (InterruptedException interruptedException) {
                        // With the flag restored, later sleeps throw at once, so the remaining
                        // backoffs are skipped.
                        Thread.currentThread().interrupt();
                        // Continue retrying if interrupted
                    }
                    if (call.isCanceled()) {
                        // Throw the original IOException if request is canceled
                        throw e;
                    }
                }
            }
            throw new IOException("request failed due to network errors");
        } catch (Throwable thrown) {
            // Lets the checked IOException leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
