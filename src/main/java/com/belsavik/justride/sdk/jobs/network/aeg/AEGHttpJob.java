/*
 * Each call fetches the AEG token and copies the common headers, adding the token as a bearer. It
 * builds the URL with AEGUrlBuilder from the configured host and brand and the given path, then
 * sends the request through a new PlainHttpJob. The token is fetched first, so its failure stops
 * the call before a URL or request is built. Whatever status the server answers with comes back as
 * success, as PlainHttpJob gives it.
 */
package com.belsavik.justride.sdk.jobs.network.aeg;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * Sends requests to the brand's AEG endpoints (".../edge/v4/<brandId>/<path>"), authorised with the
 * AEG token. A token failure is returned as it is and no request is sent.
 */
public class AEGHttpJob {
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    private final CommonHeadersProvider commonHeadersProvider;
    private final PlainHttpJob.Factory plainHttpJobFactory;
    private final String hostname;
    private final String brandId;

    public AEGHttpJob(final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository, final CommonHeadersProvider commonHeadersProvider, final PlainHttpJob.Factory plainHttpJobFactory, final String hostname, final String brandId) {
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.commonHeadersProvider = commonHeadersProvider;
        this.plainHttpJobFactory = plainHttpJobFactory;
        this.hostname = hostname;
        this.brandId = brandId;
    }

    public JobResult<HttpResponse> makeRequest(final HttpMethod method, final String path, final String body) {
        // Asked for on every call; nothing here keeps the token between requests.
        final JobResult<String> tokenResult = edgeAuthenticationTokenRepository.getAEGToken();
        if (tokenResult.hasFailed()) {
            return new JobResult<>(null, tokenResult.getFailure());
        }

        // provide returns a new map, so the Authorization header added here never reaches the
        // shared common headers.
        final Map<String, String> headers = commonHeadersProvider.provide();
        headers.put("Authorization", "Bearer " + tokenResult.getSuccess());

        final String url = new AEGUrlBuilder()
                .setHostname(hostname)
                .setBrandId(brandId)
                .setPath(path)
                .build();
        // A null body is sent as zero bytes.
        final byte[] requestBody = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        // AEG requests carry no query parameters.
        return plainHttpJobFactory.create(url, method, headers, Collections.emptyMap(), requestBody).execute();
    }
}
