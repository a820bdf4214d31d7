/*
 * Checks that RetryInterceptor gives up at once on a cancelled call. It sits in front of an
 * interceptor that counts attempts and always fails, and the call is cancelled before it runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;

public class RetryInterceptorTest {

    @Test
    public void aCancelledCallIsNotRetried() {
        AtomicInteger attempts = new AtomicInteger();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RetryInterceptor())
                .addInterceptor(chain -> {
                    attempts.incrementAndGet();
                    throw new IOException("network down");
                })
                .build();
        Call call = client.newCall(new Request.Builder().url("http://transit.invalid/").build());
        call.cancel();

        // The cancelled call still runs its interceptors once, and the first IOException comes
        // back unchanged.
        IOException error = assertThrows(IOException.class, call::execute);

        assertEquals("network down", error.getMessage());
        assertEquals(1, attempts.get());
    }
}
