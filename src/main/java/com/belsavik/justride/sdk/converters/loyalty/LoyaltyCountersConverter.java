/*
 * Converts a page of loyalty counters: the page limit, the total count and the results array, with
 * each result requested from the helper as a LoyaltyCounter.
 */
package com.belsavik.justride.sdk.converters.loyalty;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.loyalty.LoyaltyCounter;
import com.belsavik.justride.sdk.models.loyalty.LoyaltyCounters;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a page of the account's loyalty counters.
 */
public class LoyaltyCountersConverter extends BaseConverter<LoyaltyCounters> {

    private final JsonConverterUtils jsonConverterUtils;

    public LoyaltyCountersConverter(final JsonConverterUtils jsonConverterUtils) {
        super(LoyaltyCounters.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public LoyaltyCounters convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // limit and totalCount use org.json getInt, so a missing or non-numeric value throws
        // JSONException, while results falls back to the empty list passed here. totalCount is not
        // checked against the page, so limit 20 and totalCount 45 with 20 results is accepted as
        // read.
        return new LoyaltyCounters(jsonObject.getInt("limit"), jsonObject.getInt("totalCount"),
                jsonConverterUtils.getJSONArray(jsonObject, "results", LoyaltyCounter.class, Collections.<LoyaltyCounter>emptyList()));
    }

    @Override
    public JSONObject convertModelToJSONObject(final LoyaltyCounters model) throws JSONException {
        final JSONObject jsonObject = new JSONObject().put("limit", model.getLimit()).put("totalCount", model.getTotalCount());
        jsonConverterUtils.putJSONArray(jsonObject, "results", model.getResults());
        return jsonObject;
    }
}
