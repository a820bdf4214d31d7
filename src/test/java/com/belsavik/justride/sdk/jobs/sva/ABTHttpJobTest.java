/*
 * Checks that the ABT HTTP job sends the rider's ETA token as a bearer header and turns a server
 * error into an SVA expired-token error. The token cache is built through reflection, and only its
 * token job is supplied, overridden to return a fixed ETA token. The fake HTTP client records the
 * headers of each request and answers through the listener's error callback.
 */
package com.belsavik.justride.sdk.jobs.sva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.sva.SVAError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;
import com.belsavik.justride.sdk.jobs.token.JWTTokenParser;
import com.belsavik.justride.sdk.jobs.token.get.GetTokenJob;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.platform.network.PlatformHttpClient;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.state.RiderAuthenticationTokenCache;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ABTHttpJobTest {

    @Test
    public void theServerRefusingTheRidersTokenIsAnExpiredTokenError() throws Exception {
        // The rider token cache (its constructor is its package's) fetches a fresh ETA token on first use.
        final Constructor<RiderAuthenticationTokenCache> cache = RiderAuthenticationTokenCache.class.getDeclaredConstructor(
                GetTokenJob.class, JWTTokenParser.class, CurrentTimeProvider.class, GetLoginStatusUseCase.class, GetWalletIdUseCase.class);
        // Turns off the access check so the non-public constructor can be called from this test.
        cache.setAccessible(true);
        // Only the token job is supplied; the JWT parser, the time provider and the login and
        // wallet use cases are all passed as null.
        final RiderAuthenticationTokenCache tokens = cache.newInstance(new GetTokenJob(null, null) {
            @Override
            public JobResult<String> getETAToken() {
                return new JobResult<>("eta-token", null);
            }
        }, null, null, null, null);
        final List<Map<String, String>> sent = new ArrayList<>();
        final PlatformHttpClient server = (url, method, parameters, headers, body, listener) -> {
            sent.add(headers);
            // Every request fails with an ETAError 401, delivered through onError instead of as a
            // response.
            listener.onError(new Error("ETAError", 401));
        };

        // Sends GET /balance for SVA account sva-1 to host localhost with brand sample.
        final JobResult<String> result = new ABTHttpJob(tokens, new CommonHeadersProvider(new HashMap<>()),
                new PlainHttpJob.Factory(server), "localhost", "sample").makeHttpETARequest(HttpMethod.GET, "/balance", "sva-1");

        // The first recorded request carried the cached token as Bearer eta-token.
        assertEquals("Bearer eta-token", sent.get(0).get("Authorization"));
        assertNull(result.getSuccess());
        assertEquals(SVAError.DOMAIN_SVA, result.getFailure().getDomain());
        // The client's 401 error is recast as the SVA domain's expired-token code, not passed
        // through as it was.
        assertEquals(SVAError.CODE_EXPIRED_TOKEN, result.getFailure().getCode());
    }
}
