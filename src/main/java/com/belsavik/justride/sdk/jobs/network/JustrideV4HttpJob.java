package com.belsavik.justride.sdk.jobs.network;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Sends a request to the v4 API of the brand: the URL is built from the host and brand id given at
 * construction and the request's path, and the request carries the common headers and the given
 * token as a bearer. Any HTTP status comes back as success; only transport failures fail.
 */
public class JustrideV4HttpJob {

    private final PlainHttpJob.Factory plainHttpJobFactory;
    private final CommonHeadersProvider commonHeadersProvider;
    private final String hostname;
    private final String brandId;

    public JustrideV4HttpJob(final PlainHttpJob.Factory plainHttpJobFactory, final CommonHeadersProvider commonHeadersProvider,
                             final String hostname, final String brandId) {
        this.plainHttpJobFactory = plainHttpJobFactory;
        this.commonHeadersProvider = commonHeadersProvider;
        this.hostname = hostname;
        this.brandId = brandId;
    }

    /**
     * @param version the version of the resource, sent as the Version header; none is sent when null.
     * @param body the request body, sent as UTF-8; null sends an empty body.
     */
    public JobResult<HttpResponse> makeRequest(final HttpMethod httpMethod, final String path,
                                               final Map<String, Set<String>> queryParameters, final String body,
                                               final String token, final String version) {
        final String url = new JustrideV4UrlBuilder()
                .setHostname(hostname)
                .setBrandId(brandId)
                .setPath(path)
                .build();

        final Map<String, String> headers = commonHeadersProvider.provide();
        headers.put("Authorization", "Bearer " + token);
        if (version != null) {
            headers.put("Version", version);
        }

        final byte[] requestBody = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        return plainHttpJobFactory.create(url, httpMethod, headers,
                queryParameters == null ? Collections.emptyMap() : queryParameters, requestBody).execute();
    }
}
