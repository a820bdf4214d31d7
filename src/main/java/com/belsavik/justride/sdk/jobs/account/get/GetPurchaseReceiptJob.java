package com.belsavik.justride.sdk.jobs.account.get;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.internal.models.network.ApiError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.json.JSONException;

/**
 * This job allows a, logged in, User to fetch a receipt for an existing purchase.
 */
public class GetPurchaseReceiptJob {

    static final String SERVER_ERROR_RECEIPT_NOT_FOUND = "RECEIPT_NOT_FOUND";

    private final GetUserIdJob getUserIdJob;
    private final JustrideV4HttpJob justrideV4HttpJob;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    private final JsonConverter jsonConverter;

    /**
     * @param getUserIdJob Gets the current logged in User.
     * @param justrideV4HttpJob Sends the HTTP requests.
     * @param edgeAuthenticationTokenRepository Gets the bearer token for authenticating
     * the requests.
     * @param jsonConverter Converts server error responses.
     */
    public GetPurchaseReceiptJob(
            final GetUserIdJob getUserIdJob,
            final JustrideV4HttpJob justrideV4HttpJob,
            final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository,
            final JsonConverter jsonConverter
    ) {
        this.getUserIdJob = getUserIdJob;
        this.justrideV4HttpJob = justrideV4HttpJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.jsonConverter = jsonConverter;
    }

    private Error handleHttpError(final int statusCode, final byte[] responseData) {
        final String responseDataString = new String(responseData, StandardCharsets.UTF_8);
        final HttpError httpError = new HttpError(statusCode, responseDataString);
        if (isReceiptNotFoundError(statusCode, responseDataString)) {
            return AccountError.purchaseReceiptNotFoundError(httpError);
        } else {
            return httpError;
        }
    }

    private boolean isReceiptNotFoundError(final int statusCode, final String responseDataString) {
        if (statusCode != 404) {
            return false;
        }
        try {
            final ApiError apiError = jsonConverter.convertNonNull(
                    responseDataString,
                    ApiError.class
            );
            return SERVER_ERROR_RECEIPT_NOT_FOUND.equals(apiError.getErrorCode());
        } catch (final JSONException exception) {
            return false;
        }
    }

    /**
     * Gets the receipt for a purchase.
     *
     * @param purchaseId The ID of the purchase to get the receipt for.
     * @return The receipt as a byte array. If this job fails, the error can be:
     * {@link AccountError#purchaseIdIsEmptyError()},
     * {@link AccountError#purchaseReceiptNotFoundError} or {@link HttpError}.
     */
    public JobResult<byte[]> execute(final String purchaseId) {
        // trim the purchaseId to remove any spaces
        final String trimmedPurchaseId = purchaseId.trim();

        // make sure that the purchaseId isn't empty
        if (trimmedPurchaseId.isEmpty()) {
            return AccountError.errorAsFailureResult(AccountError.purchaseIdIsEmptyError());
        }

        final JobResult<String> userIdResult = getUserIdJob.getUserId();
        if (userIdResult.hasFailed()) {
            return AccountError.errorAsFailureResult(userIdResult.getFailure());
        }
        final String userId = userIdResult.getSuccess();

        final JobResult<String> getAccountTokenResult =
                edgeAuthenticationTokenRepository.getAccountsToken();

        if (getAccountTokenResult.hasFailed()) {
            return AccountError.errorAsFailureResult(getAccountTokenResult.getFailure());
        }

        final String endpoint = "/accounts/"
                + userId
                + "/purchases/"
                + trimmedPurchaseId
                + "/receipt";
        final JobResult<HttpResponse> getReceiptJobResult = justrideV4HttpJob.makeRequest(
                HttpMethod.GET,
                endpoint,
                Collections.emptyMap(),
                null,
                getAccountTokenResult.getSuccess(),
                null
        );
        if (getReceiptJobResult.hasFailed()) {
            return AccountError.errorAsFailureResult(getReceiptJobResult.getFailure());
        }

        final HttpResponse httpResponse = getReceiptJobResult.getSuccess();
        if (httpResponse.getStatusCode() != 200) {
            final Error httpError = handleHttpError(
                    httpResponse.getStatusCode(),
                    httpResponse.getResponseBody()
            );
            return AccountError.errorAsFailureResult(httpError);
        }

        return new JobResult<>(httpResponse.getResponseBody(), null);
    }

}
