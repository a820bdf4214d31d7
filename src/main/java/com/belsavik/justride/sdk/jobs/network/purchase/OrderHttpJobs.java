package com.belsavik.justride.sdk.jobs.network.purchase;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates and changes orders on the brand's v4 API with a purchase (MPG) token; each answer is the
 * order as it now stands. A failed token, transport or status other than 2xx, or an answer that is
 * no order, fails as a purchase error with the cause kept.
 */
public class OrderHttpJobs {

    private static final String ORDERS_PATH = "/orders";

    private final JustrideV4HttpJob justrideV4HttpJob;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    private final JsonConverter jsonConverter;

    public OrderHttpJobs(final JustrideV4HttpJob justrideV4HttpJob,
                         final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository,
                         final JsonConverter jsonConverter) {
        this.justrideV4HttpJob = justrideV4HttpJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.jsonConverter = jsonConverter;
    }

    public JobResult<OrderSummary> createOrder(final JSONObject request) {
        return sendOrderRequest(ORDERS_PATH, request);
    }

    public JobResult<OrderSummary> addLineItem(final String orderId, final JSONObject request) {
        return sendOrderRequest(ORDERS_PATH + "/" + orderId + "/line-items", request);
    }

    private JobResult<OrderSummary> sendOrderRequest(final String path, final JSONObject request) {
        final JobResult<String> token = edgeAuthenticationTokenRepository.getMPGToken();
        if (token.hasFailed()) {
            return JobResult.failureResult(new PurchaseError(PurchaseError.CODE_COULD_NOT_GET_TOKEN, "Could not get token",
                    token.getFailure()));
        }
        final JobResult<HttpResponse> result = justrideV4HttpJob.makeRequest(HttpMethod.POST, path, null,
                request.toString(), token.getSuccess(), null);
        if (result.hasFailed()) {
            return JobResult.failureResult(PurchaseError.unexpectedError(result.getFailure()));
        }
        final HttpResponse response = result.getSuccess();
        if (response.getStatusCode() < 200 || response.getStatusCode() > 299) {
            return JobResult.failureResult(PurchaseError.unexpectedError(
                    new HttpError(response.getStatusCode(), response.getResponseBody())));
        }
        try {
            return JobResult.successResult(jsonConverter.convertNonNull(
                    new String(response.getResponseBody(), StandardCharsets.UTF_8), OrderSummary.class));
        } catch (final JSONException e) {
            return JobResult.failureResult(PurchaseError.unexpectedError(new JsonError(e.getMessage())));
        }
    }
}
