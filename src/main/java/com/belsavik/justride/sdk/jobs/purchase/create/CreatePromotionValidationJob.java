/*
 * Sends a promotion validation request for an order and returns either the parsed response or a
 * failure. createPromotionValidation builds the order payload from the summary's line items and
 * stations, then posts it through the promotion HTTP jobs. It accepts only status 200 and parses
 * the body as JSON. Each private step signals failure by throwing PromotionDomainException, and
 * the public method catches it in one place and turns it into a failed JobResult.
 */
package com.belsavik.justride.sdk.jobs.purchase.create;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.error.purchase.PromotionValidationError;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationOrder;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationOrderItem;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationRequest;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationResponse;
import com.belsavik.justride.sdk.internal.models.purchase.Stop;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.purchase.PromotionHttpJobs;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

/**
 * Use case for executing promotion validation on an order.
 */
public class CreatePromotionValidationJob {

    private final PromotionHttpJobs promotionHttpJobs;
    private final JsonConverter jsonConverter;

    public CreatePromotionValidationJob(PromotionHttpJobs promotionHttpJobs,
            JsonConverter jsonConverter) {
        this.promotionHttpJobs = promotionHttpJobs;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Builds one order item per line item, in the summary's order, carrying the product reference,
     * journey id and quantity. Origin and destination stations become stops, and a missing station
     * is sent as a null stop.
     */
    private PromotionValidationOrder buildPromotionValidationOrder(OrderSummary orderSummary) {
        ArrayList<PromotionValidationOrderItem> orderItems = new ArrayList<>();
        for (LineItem lineItem : orderSummary.getLineItems()) {
            String productRef = lineItem.getProduct().getProductReference();
            Integer quantity = lineItem.getQuantity();
            String journeyRef = lineItem.getProduct().getJourneyId();
            orderItems.add(new PromotionValidationOrderItem(productRef, journeyRef, quantity));
        }

        Stop origin = stationToStop(orderSummary.getOriginStation());
        Stop destination = stationToStop(orderSummary.getDestinationStation());

        return new PromotionValidationOrder(orderItems, origin, destination);
    }

    /**
     * Two cases throw. A transport failure throws with the job's own failure. Any status other
     * than 200, including other 2xx codes, also throws. For a bad status the body is first decoded
     * as UTF-8, so the HttpError carries the server's text; for example, a 404 becomes
     * HttpError(404, body).
     */
    private String createPromotionValidationHttpJobsResponse(PromotionValidationRequest request) {
        JobResult<HttpResponse> result = promotionHttpJobs.postCreatePromotionValidation(request);
        if (result.hasFailed()) {
            throw new PromotionValidationError.PromotionDomainException(result.getFailure());
        }
        HttpResponse httpResponse = result.getSuccess();
        int statusCode = httpResponse.getStatusCode();
        String responseString = new String(httpResponse.getResponseBody(), StandardCharsets.UTF_8);
        if (statusCode != HttpURLConnection.HTTP_OK) {
            throw new PromotionValidationError.PromotionDomainException(
                    new HttpError(statusCode, responseString));
        }
        return responseString;
    }

    /**
     * Parse failures from the converter are rethrown as a JsonError holding the exception's
     * localized message. The caller therefore receives them through the same failure path as HTTP
     * errors.
     */
    private PromotionValidationResponse responseBodyToPromotionValidationResponse(String responseBody) {
        try {
            return jsonConverter.convert(responseBody, PromotionValidationResponse.class);
        } catch (JSONException e) {
            throw new PromotionValidationError.PromotionDomainException(
                    new JsonError(e.getLocalizedMessage()));
        }
    }

    private Stop stationToStop(Station station) {
        if (station == null) {
            return null;
        }

        // Only the station id goes into the stop, as a string; the stop's other two fields are
        // left null.
        String ref = station.getStationId().toString();
        return new Stop(ref, null, null);
    }

    /**
     * The request sends the caller's selection keys, client order id, login id and earlier
     * finalised order ids along with the built order.
     */
    public JobResult<PromotionValidationResponse> createPromotionValidation(
            Set<String> selectionKeys,
            OrderSummary orderSummary,
            String clientOrderId,
            List<String> finalisedOrderIds,
            String loginId) {
        try {
            PromotionValidationOrder promotionValidationOrder = buildPromotionValidationOrder(orderSummary);
            String promotionHttpResponse = createPromotionValidationHttpJobsResponse(
                    new PromotionValidationRequest(selectionKeys, clientOrderId, loginId, promotionValidationOrder,
                            finalisedOrderIds));
            PromotionValidationResponse response = responseBodyToPromotionValidationResponse(promotionHttpResponse);

            return new JobResult<>(response, null);
        } catch (PromotionValidationError.PromotionDomainException error) {
            // Only PromotionDomainException is converted into a failed result. Any other runtime
            // exception from building or converting propagates to the caller.
            return new JobResult<>(null, error.getFailure());
        }
    }
}
