/*
 * Makes a GET request to the versioned data endpoint, authenticated with a bearer data token.
 * makeRequest gets the token, adds an Authorization header to the common headers, builds the URL
 * from hostname, version, brand id and path, and runs a PlainHttpJob. Both failure points stop the
 * request at once and return a wrapped DataStoreError, with no retry.
 */
package com.belsavik.justride.sdk.jobs.network.datastore;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.datastore.DataStoreError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.util.Map;
import java.util.Set;

import unnamed.HashCombiner2;
import unnamed.StringConcat;

/**
 * Sends authenticated GET requests to the data store. Token and request failures are all
 * wrapped as DataStoreError code 200, so callers can only tell causes apart through the wrapped
 * error.
 */
public class DataStoreHttpJob {
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    private final CommonHeadersProvider commonHeadersProvider;
    private final PlainHttpJob.Factory plainHttpJobFactory;
    private final String hostname;
    private final String brandId;

    public DataStoreHttpJob(final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository, final CommonHeadersProvider commonHeadersProvider, final PlainHttpJob.Factory plainHttpJobFactory, final String hostname, final String brandId) {
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.commonHeadersProvider = commonHeadersProvider;
        this.plainHttpJobFactory = plainHttpJobFactory;
        this.hostname = hostname;
        this.brandId = brandId;
    }

    public JobResult<HttpResponse> makeRequest(final String path, final Map<String, Set<String>> queryParameters, final String version) {
        // The token is fetched first, and if that fails no headers are built and no request is
        // sent.
        final JobResult<String> dataTokenResult = edgeAuthenticationTokenRepository.getDataToken();

        if (dataTokenResult.hasFailed()) {
            return notifyError(dataTokenResult.getFailure());
        }

        final String authorization = HashCombiner2.concat("Bearer ", dataTokenResult.getSuccess());
        // The map returned by provide() must be mutable, because the Authorization entry is put
        // into it here.
        final Map<String, String> headers = commonHeadersProvider.provide();
        headers.put("Authorization", authorization);

        // The version is placed directly after "/edge/data/v", so callers pass a bare number such
        // as "2" rather than "v2".
        String fullUrlString = HashCombiner2.newBuilder(
                "https://",
                hostname,
                "/edge/data/v",
                version,
                "/"
        ).append(brandId).toString();

        // The path is joined with exactly one slash whether or not it starts with one, so "items"
        // and "/items" both give ".../b/items" for brand "b".
        if (path.startsWith("/")) {
            fullUrlString += path;
        } else {
            fullUrlString = StringConcat.concat(fullUrlString, "/", path);
        }

        // Query parameters are handed to the factory separately rather than added to the URL
        // string. The empty byte array is the GET request body.
        final PlainHttpJob plainHttpJob = plainHttpJobFactory.create(fullUrlString, HttpMethod.GET, headers, queryParameters, new byte[0]);

        final JobResult<HttpResponse> responseResult = plainHttpJob.execute();

        if (responseResult.hasFailed()) {
            return notifyError(responseResult.getFailure());
        }

        return responseResult;
    }

    /**
     * Code 200 is used for every failure, whether it came from the token repository or from the
     * HTTP job.
     */
    private JobResult<HttpResponse> notifyError(Error jobError) {
        final DataStoreError error = new DataStoreError(200, jobError);
        return new JobResult<>(null, error);
    }
}
