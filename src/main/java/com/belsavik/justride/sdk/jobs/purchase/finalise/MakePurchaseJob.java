/*
 * Sends purchase requests to the V1 or V2 purchase endpoint and turns the reply into a typed
 * response or an error. purchaseV1 and purchaseV2 serialise the request to JSON, call
 * makeForcRequest, decode the body as UTF-8 and parse it. A non-empty error field in the parsed
 * reply is treated as a failed payment. makeForcRequest fetches an MPG token for the Authorization
 * header, builds the URL from host, endpoint path and brand id, sends the request and, once it
 * succeeds, runs the ticket sync. Each step returns at its first failure.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV1;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequestV2;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV1;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponseV2;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;
import com.belsavik.justride.sdk.jobs.network.forc.FOrcEndpoint;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.jobs.token.get.GetTokenJob;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;

/**
 * Class responsible for creating and managing the Http request to the
 * purchase endpoints.
 */
public class MakePurchaseJob {

    private final CommonHeadersProvider commonHeadersProvider;
    private final JsonConverter jsonConverter;
    private final PlainHttpJob.Factory plainHttpJobFactory;
    private final GetTokenJob getTokenJob;
    private final SyncTicketsJobExecutor syncTicketsJobExecutor;
    private final String host;
    private final String brandId;

    public MakePurchaseJob(
            CommonHeadersProvider commonHeadersProvider,
            JsonConverter jsonConverter,
            PlainHttpJob.Factory plainHttpJobFactory,
            GetTokenJob getTokenJob,
            SyncTicketsJobExecutor syncTicketsJobExecutor,
            String host,
            String brandId) {
        this.commonHeadersProvider = commonHeadersProvider;
        this.jsonConverter = jsonConverter;
        this.plainHttpJobFactory = plainHttpJobFactory;
        this.getTokenJob = getTokenJob;
        this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        this.host = host;
        this.brandId = brandId;
    }

    /**
     * Joins the configured brand id and the order's sub-brand with a hyphen: brand "abc" and
     * sub-brand "north" give "abc-north", while an empty sub-brand leaves just "abc".
     */
    private String createFullBrandId(String brandId, String subBrandId) {
        if (StringUtils.isEmpty(subBrandId)) {
            return brandId;
        }
        return brandId + "-" + subBrandId;
    }

    /**
     * Returns CODE_COULD_NOT_GET_TOKEN before anything is sent if no token is obtained, and
     * CODE_FAILED_MAKING_PAYMENT if the HTTP job fails, each with the underlying error as cause.
     */
    private JobResult<HttpResponse> makeForcRequest(FOrcEndpoint endpoint, String subBrandId, String requestBody) {
        JobResult<String> getMpgTokenJobResult = getTokenJob.getMPGToken();
        if (getMpgTokenJobResult.hasFailed()) {
            Error jobError = new PurchaseError(
                    PurchaseError.CODE_COULD_NOT_GET_TOKEN,
                    "Could not get token",
                    getMpgTokenJobResult.getFailure()
            );
            return new JobResult<>(null, jobError);
        }
        String token = "Bearer " + getMpgTokenJobResult.getSuccess();

        // The map from commonHeadersProvider is changed in place to add the bearer token, so it
        // must be mutable.
        Map<String, String> headers = commonHeadersProvider.provide();
        headers.put("Authorization", token);

        String url = "https://" + host + "/" + endpoint.getPath() + "/" + createFullBrandId(brandId, subBrandId);
        // No query parameters are sent, and the JSON body is encoded as UTF-8.
        PlainHttpJob plainHttpJob = plainHttpJobFactory.create(
                url,
                endpoint.getHttpMethod(),
                headers,
                Collections.emptyMap(),
                requestBody.getBytes(StandardCharsets.UTF_8)
        );

        JobResult<HttpResponse> makeHttpRequestJobResult = plainHttpJob.execute();
        if (makeHttpRequestJobResult.hasFailed()) {
            Error jobError = new PurchaseError(
                    PurchaseError.CODE_FAILED_MAKING_PAYMENT,
                    "Failed making payment",
                    makeHttpRequestJobResult.getFailure()
            );
            return new JobResult<>(null, jobError);
        }

        // Tickets are synced after every successful HTTP call, before the body is parsed. The sync
        // therefore also runs when the reply turns out to hold an error field or invalid JSON.
        syncTicketsJobExecutor.execute();

        return makeHttpRequestJobResult;
    }

    /**
     * Package-private entry point used by the completion jobs. Serialisation and parsing both
     * raise JSONException, which is returned as a JsonError carrying the exception message rather
     * than as a PurchaseError.
     */
    JobResult<PurchaseResponseV1> purchaseV1(String subBrandId, PurchaseRequestV1 purchaseRequestV1) {
        try {
            String requestBody = jsonConverter.convert(purchaseRequestV1);

            JobResult<HttpResponse> makeHttpRequestJobResult = makeForcRequest(
                    FOrcEndpoint.PURCHASE_V1,
                    subBrandId,
                    requestBody
            );
            if (makeHttpRequestJobResult.hasFailed()) {
                return new JobResult<>(null, makeHttpRequestJobResult.getFailure());
            }

            String response = new String(makeHttpRequestJobResult.getSuccess().getResponseBody(), StandardCharsets.UTF_8);

            PurchaseResponseV1 purchaseResponse = jsonConverter.convert(response, PurchaseResponseV1.class);

            // A reply that parses but carries a non-empty error field counts as a failed payment,
            // and the server's error text becomes the PurchaseError message.
            if (!StringUtils.isEmpty(purchaseResponse.getError())) {
                Error jobError = new PurchaseError(
                        PurchaseError.CODE_FAILED_MAKING_PAYMENT,
                        purchaseResponse.getError()
                );
                return new JobResult<>(null, jobError);
            }

            return new JobResult<>(purchaseResponse, null);
        } catch (JSONException e) {
            Error jobError = new JsonError(e.getMessage());
            return new JobResult<>(null, jobError);
        }
    }

    /**
     * A card purchase through the V1 endpoint for the sub-brand. accountOrAppId names the
     * purchaser, who is already in the request's user identity.
     */
    public JobResult<PurchaseResponseV1> purchaseWithCardV1(String subBrandId, String accountOrAppId,
            PurchaseRequestV1 purchaseRequestV1) {
        return purchaseV1(subBrandId, purchaseRequestV1);
    }

    /**
     * V2 counterpart of purchaseV1: the same steps and error handling, sent to PURCHASE_V2 and
     * parsed as a PurchaseResponseV2.
     */
    JobResult<PurchaseResponseV2> purchaseV2(String subBrandId, PurchaseRequestV2 purchaseRequestV2) {
        try {
            String requestBody = jsonConverter.convert(purchaseRequestV2);

            JobResult<HttpResponse> makeHttpRequestJobResult = makeForcRequest(
                    FOrcEndpoint.PURCHASE_V2,
                    subBrandId,
                    requestBody
            );
            if (makeHttpRequestJobResult.hasFailed()) {
                return new JobResult<>(null, makeHttpRequestJobResult.getFailure());
            }

            String response = new String(
                    makeHttpRequestJobResult.getSuccess().getResponseBody(),
                    StandardCharsets.UTF_8
            );

            PurchaseResponseV2 purchaseResponse = jsonConverter.convert(
                    response,
                    PurchaseResponseV2.class
            );

            if (!StringUtils.isEmpty(purchaseResponse.getError())) {
                Error jobError = new PurchaseError(
                        PurchaseError.CODE_FAILED_MAKING_PAYMENT,
                        purchaseResponse.getError()
                );
                return new JobResult<>(null, jobError);
            }

            return new JobResult<>(purchaseResponse, null);
        } catch (JSONException e) {
            Error jobError = new JsonError(e.getMessage());
            return new JobResult<>(null, jobError);
        }
    }
}
