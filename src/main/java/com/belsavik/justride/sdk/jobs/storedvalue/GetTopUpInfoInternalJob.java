/*
 * Creates a top-up request on the server with a POST, parses the response into a
 * TopUpInfoInternal, adds it to the shared TopUpInfoCache and returns it. Network and JSON
 * failures both go out through PurchaseError.errorAsFailureResult. The cache is written only once
 * the whole response has parsed, so a failed call does not touch it.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadConfigInternal;
import com.belsavik.justride.sdk.internal.models.storedvalue.TopUpInfoInternal;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PaymentOptionsInternalFactory;
import com.belsavik.justride.sdk.models.purchase.PaymentOption;
import com.belsavik.justride.sdk.models.ticket.Price;
import com.belsavik.justride.sdk.state.TopUpInfoCache;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server for a new top-up request of the account's stored value and keeps it for the
 * payment steps: the payment options (made as an order's are, for a signed-in rider), the balance,
 * the top-up limits, the request's id, the account's health and its autoload limits.
 */
public class GetTopUpInfoInternalJob {

    private final AccountApiHttpJob accountApiHttpJob;
    /**
     * Shared state: every successful call adds its parsed info here.
     */
    private final TopUpInfoCache topUpInfoCache;
    private final JsonConverterUtils jsonConverterUtils;
    private final PaymentOptionsInternalFactory paymentOptionsInternalFactory;

    public GetTopUpInfoInternalJob(final AccountApiHttpJob accountApiHttpJob, final TopUpInfoCache topUpInfoCache,
                                   final JsonConverterUtils jsonConverterUtils,
                                   final PaymentOptionsInternalFactory paymentOptionsInternalFactory) {
        this.accountApiHttpJob = accountApiHttpJob;
        this.topUpInfoCache = topUpInfoCache;
        this.jsonConverterUtils = jsonConverterUtils;
        this.paymentOptionsInternalFactory = paymentOptionsInternalFactory;
    }

    public JobResult<TopUpInfoInternal> getTopUpInfoInternal() {
        // The POST carries no body; the server's whole answer comes back as one string to parse.
        final JobResult<String> result = accountApiHttpJob.execute(HttpMethod.POST, "/stored-value/top-up-requests",
                null, String.class);
        if (result.hasFailed()) {
            // Network failures go through PurchaseError.errorAsFailureResult, the same way JSON
            // failures do below.
            return PurchaseError.errorAsFailureResult(result.getFailure());
        }
        final TopUpInfoInternal topUpInfo;
        try {
            final JSONObject info = new JSONObject(result.getSuccess());
            // optJSONObject gives null when primaryAutoloadConfig is missing or is not an object;
            // the info then carries no autoload config at all.
            final JSONObject autoload = info.optJSONObject("primaryAutoloadConfig");
            // Payment options and both increment lists are given an empty list as their default.
            // minimumTopUp and maximumTopUp use getLong, which throws JSONException when either is
            // missing or not a number. topUpRequestId is read with getStringOrFail. Each autoload
            // limit is null when its key is absent, since the conditional boxes to Long: a config
            // holding only minimumAmount 500 gives null, null, 500, null.
            topUpInfo = new TopUpInfoInternal(
                    paymentOptionsInternalFactory.create(jsonConverterUtils.getJSONArray(info, "paymentOptions",
                            PaymentOption.class, Collections.<PaymentOption>emptyList()), true),
                    jsonConverterUtils.getJSONObject(info, "currentBalance", Price.class),
                    info.getLong("minimumTopUp"),
                    info.getLong("maximumTopUp"),
                    jsonConverterUtils.getStringOrFail(info, "topUpRequestId"),
                    jsonConverterUtils.getString(info, "healthStatus"),
                    autoload == null ? null : new AutoloadConfigInternal(
                            autoload.has("minimumThreshold") ? autoload.getLong("minimumThreshold") : null,
                            autoload.has("maximumThreshold") ? autoload.getLong("maximumThreshold") : null,
                            autoload.has("minimumAmount") ? autoload.getLong("minimumAmount") : null,
                            autoload.has("maximumAmount") ? autoload.getLong("maximumAmount") : null,
                            jsonConverterUtils.getJSONArray(autoload, "amountIncrements", Long.class, Collections.<Long>emptyList()),
                            jsonConverterUtils.getJSONArray(autoload, "thresholdIncrements", Long.class, Collections.<Long>emptyList())));
        } catch (final JSONException e) {
            // A parse failure in any field returns here, before the cache is reached.
            return PurchaseError.errorAsFailureResult(new JsonError(e.getMessage()));
        }
        // Reached only with a fully built info, so the cache is never given a partial one.
        topUpInfoCache.addTopUpInfoInternal(topUpInfo);
        return JobResult.successResult(topUpInfo);
    }
}
