package com.belsavik.justride.sdk.jobs.network.account;

import com.belsavik.justride.sdk.helpers.URLEncoder;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.JustrideV4UrlBuilder;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class OAuth2TokenHttpJobs {

    private static final String PATH = "/oauth2/token";

    private final PlainHttpJob.Factory plainHttpJobFactory;
    private final String host;
    private final String brandId;

    public OAuth2TokenHttpJobs(
            final PlainHttpJob.Factory plainHttpJobFactory,
            final String host,
            final String brandId
    ) {
        this.plainHttpJobFactory = plainHttpJobFactory;
        this.host = host;
        this.brandId = brandId;
    }

    /**
     * A null body becomes zero bytes rather than failing.
     */
    private byte[] convertBodyToBytes(final String body) {
        return (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
    }

    public JobResult<HttpResponse> exchangeAuthCodeForToken(
        final String authCode,
        final String clientId,
        final String codeVerifier,
        final String redirectUri
    ) {
        // The resulting shape is
        // client_id=..&code=..&grant_type=authorization_code[&code_verifier=..]&redirect_uri=.. .
        // Every caller value passes through URLEncoder.encode, and the grant type literal is left
        // as it is.
        final StringBuilder body = new StringBuilder();
        body
            .append("client_id")
            .append("=")
            .append(URLEncoder.encode(clientId))
            .append("&")
            .append("code")
            .append("=")
            .append(URLEncoder.encode(authCode))
            .append("&")
            .append("grant_type")
            .append("=")
            .append("authorization_code");
        // The whole code_verifier pair is left out when the value is null or empty, so an empty
        // code_verifier= is never sent.
        if (codeVerifier != null && !codeVerifier.isEmpty()) {
            body
                .append("&")
                .append("code_verifier")
                .append("=")
                .append(URLEncoder.encode(codeVerifier));
        }
        body.append("&")
            .append("redirect_uri")
            .append("=")
            .append(URLEncoder.encode(redirectUri));
        return makeRequest(PATH, HttpMethod.POST, body.toString());
    }

    public JobResult<HttpResponse> makeRequest(
            final String path, final HttpMethod httpMethod, final String body
    ) {
        // The content type matches the form-encoded body that exchangeAuthCodeForToken builds. A
        // new header map is made on every call.
        final Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        final String url = new JustrideV4UrlBuilder()
                .setHostname(host)
                .setBrandId(brandId)
                .setPath(path)
                .build();
        // A fresh job is created per request, and its execute result is returned directly.
        final PlainHttpJob job = plainHttpJobFactory.create(
                url,
                httpMethod,
                headers,
                Collections.emptyMap(),
                convertBodyToBytes(body)
        );
        return job.execute();
    }
}
