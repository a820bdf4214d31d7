/*
 * Captures what the v4 HTTP job hands to a fake HTTP client and checks the URL it builds, the
 * bearer and version headers, the merged common headers and the body. The fake client records its
 * arguments into a map and answers at once through the listener, so makeRequest returns its result
 * synchronously.
 */
package com.belsavik.justride.sdk.jobs.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class JustrideV4HttpJobTest {

    @Test
    public void requestGoesToTheBrandsV4PathWithBearerAndVersion() {
        final Map<String, Object> sent = new HashMap<>();
        final PlainHttpJob.Factory factory = new PlainHttpJob.Factory((url, method, parameters, headers, body, listener) -> {
            sent.put("url", url);
            sent.put("headers", headers);
            sent.put("body", new String(body, StandardCharsets.UTF_8));
            // Answers with a 404 and an empty body, so the test can check that an error status
            // still comes back as a response.
            listener.onResponse(new HttpResponse(new byte[0], 404));
        });
        final JustrideV4HttpJob job = new JustrideV4HttpJob(factory,
                new CommonHeadersProvider(Collections.singletonMap("Accept", "application/json")), "host.test", "b1");

        final JobResult<HttpResponse> result = job.makeRequest(HttpMethod.PATCH, "accounts/7", null, "{}", "tok", "2");

        // A 404 still counts as success; the status code is handed back to the caller instead of
        // becoming a failure.
        assertFalse(result.hasFailed());
        assertEquals(404, result.getSuccess().getStatusCode());
        assertEquals("https://host.test/api/v4/b1/accounts/7", sent.get("url"));
        final Map<?, ?> headers = (Map<?, ?>) sent.get("headers");
        assertEquals("Bearer tok", headers.get("Authorization"));
        assertEquals("2", headers.get("Version"));
        // The common headers given to the provider are sent together with the per-request headers.
        assertEquals("application/json", headers.get("Accept"));
        assertEquals("{}", sent.get("body"));
    }

    @Test
    public void noVersionSendsNoVersionHeader() {
        final Map<String, Object> sent = new HashMap<>();
        final PlainHttpJob.Factory factory = new PlainHttpJob.Factory((url, method, parameters, headers, body, listener) -> {
            sent.put("headers", headers);
            listener.onResponse(new HttpResponse(new byte[0], 200));
        });
        // A null version is passed here, together with an empty parameter map and a null body.
        new JustrideV4HttpJob(factory, new CommonHeadersProvider(Collections.emptyMap()), "h", "b")
                .makeRequest(HttpMethod.GET, "/x", Collections.emptyMap(), null, "t", null);

        // With no version, the headers map holds no value under Version.
        assertNull(((Map<?, ?>) sent.get("headers")).get("Version"));
    }
}
