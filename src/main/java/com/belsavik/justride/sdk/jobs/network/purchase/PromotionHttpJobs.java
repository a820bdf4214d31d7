package com.belsavik.justride.sdk.jobs.network.purchase;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationRequest;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;

import java.util.Collections;

import org.json.JSONException;

/**
 * The promotion requests of the purchase flow.
 */
public class PromotionHttpJobs {

    private final JustrideV4HttpJob justrideV4HttpJob;
    private final JsonConverter jsonConverter;

    public PromotionHttpJobs(final JustrideV4HttpJob justrideV4HttpJob, final JsonConverter jsonConverter) {
        this.justrideV4HttpJob = justrideV4HttpJob;
        this.jsonConverter = jsonConverter;
    }

    /**
     * Posts the request as JSON and returns the raw response, whatever its status. A request that
     * cannot be converted fails before any network call.
     */
    public JobResult<HttpResponse> postCreatePromotionValidation(final PromotionValidationRequest request) {
        final String body;
        try {
            body = jsonConverter.convert(request);
        } catch (JSONException exception) {
            return new JobResult<>(null, new JsonError(exception.getMessage()));
        }
        return justrideV4HttpJob.makeRequest(HttpMethod.POST, "/promotions/validations",
                Collections.emptyMap(), body, null, null);
    }
}
