/*
 * Fetches the payment options for an amount due in one pass: get a purchase token from the token
 * repository, build the query, send a GET through the v4 HTTP job, check the status code, then
 * read the "paymentOptions" array from the JSON body. Each of the four failure points (token,
 * request, status, JSON) returns a failure result carrying a PurchaseError, so callers check
 * hasFailed() rather than catching exceptions.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.PaymentOption;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the brand's v4 API (with a purchase token, which names the signed-in account if any) which
 * payment options the rider has for an amount due under a sub-brand.
 */
public class GetPaymentOptionsInternalJob {

    /**
     * Passed to makeRequest together with a separate query map, so it carries no query string
     * itself.
     */
    private static final String PATH = "/payment-options";

    private final JustrideV4HttpJob justrideV4HttpJob;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    private final JsonConverterUtils jsonConverterUtils;

    public GetPaymentOptionsInternalJob(final JustrideV4HttpJob justrideV4HttpJob,
                                        final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository,
                                        final JsonConverterUtils jsonConverterUtils) {
        this.justrideV4HttpJob = justrideV4HttpJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.jsonConverterUtils = jsonConverterUtils;
    }

    public JobResult<List<PaymentOption>> getPaymentOptions(final LoginStatus loginStatus, final String subBrandId, final Integer amountDue) {
        // The token is fetched first, so a token failure ends the call before any request to the
        // payment options endpoint; the original failure is kept inside the
        // CODE_COULD_NOT_GET_TOKEN error.
        final JobResult<String> token = edgeAuthenticationTokenRepository.getMPGToken();
        if (token.hasFailed()) {
            return JobResult.failureResult(new PurchaseError(PurchaseError.CODE_COULD_NOT_GET_TOKEN, "Could not get token",
                    token.getFailure()));
        }
        // Each key maps to a set of values, and here every key holds a single value. amountDue
        // goes through String.valueOf, so 250 becomes "250" and a null Integer becomes the text
        // "null".
        final Map<String, Set<String>> queryParameters = new HashMap<>();
        queryParameters.put("amountDue", Collections.singleton(String.valueOf(amountDue)));
        // subBrandId is sent only when it is not null or empty; otherwise the server receives
        // amountDue alone.
        if (!StringUtils.isEmpty(subBrandId)) {
            queryParameters.put("subBrandId", Collections.singleton(subBrandId));
        }
        // The purchase token from the first step goes with the request.
        final JobResult<HttpResponse> result = justrideV4HttpJob.makeRequest(HttpMethod.GET, PATH, queryParameters, null,
                token.getSuccess(), null);
        // A failed result here means there is no HTTP response to inspect; it becomes an
        // unexpected purchase error.
        if (result.hasFailed()) {
            return JobResult.failureResult(PurchaseError.unexpectedError(result.getFailure()));
        }
        final HttpResponse response = result.getSuccess();
        // Only 2xx counts as success: a 404 or 500, for example, becomes an HttpError carrying the
        // status and raw body, wrapped as an unexpected purchase error.
        if (response.getStatusCode() < 200 || response.getStatusCode() > 299) {
            return JobResult.failureResult(PurchaseError.unexpectedError(
                    new HttpError(response.getStatusCode(), response.getResponseBody())));
        }
        try {
            // The body is decoded as UTF-8 and must be a JSON object; the list under
            // "paymentOptions" is converted to PaymentOption items, with an empty list passed to
            // getJSONArray as the default.
            return JobResult.successResult(jsonConverterUtils.getJSONArray(
                    new JSONObject(new String(response.getResponseBody(), StandardCharsets.UTF_8)), "paymentOptions",
                    PaymentOption.class, Collections.<PaymentOption>emptyList()));
        } catch (final JSONException e) {
            // A body that is not valid JSON, or that fails conversion with a JSONException, ends
            // as a JsonError inside an unexpected purchase error instead of a thrown exception.
            return JobResult.failureResult(PurchaseError.unexpectedError(new JsonError(e.getMessage())));
        }
    }
}
