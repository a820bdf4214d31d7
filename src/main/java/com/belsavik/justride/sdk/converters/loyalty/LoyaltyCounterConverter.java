/*
 * Converts a loyalty counter between JSON and its model, with dates carried as ISO timestamp
 * strings. Parsing passes the fields to the constructor in a fixed positional order. The two
 * optional dates go through the private optionalDate check, and the nested ticket list and
 * criteria object are read through the shared helper by class. Writing sets the plain fields with
 * chained org.json put, then adds the dates, list and criteria through the helper.
 */
package com.belsavik.justride.sdk.converters.loyalty;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.loyalty.LoyaltyContributingTicket;
import com.belsavik.justride.sdk.models.loyalty.LoyaltyCounter;
import com.belsavik.justride.sdk.models.loyalty.LoyaltyCounterCriteria;

import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps one loyalty counter: its progress towards its goal, its dates (ISO timestamps), the tickets
 * that counted and the criteria a ticket must meet to count.
 */
public class LoyaltyCounterConverter extends BaseConverter<LoyaltyCounter> {

    private final JsonConverterUtils jsonConverterUtils;

    public LoyaltyCounterConverter(final JsonConverterUtils jsonConverterUtils) {
        super(LoyaltyCounter.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public LoyaltyCounter convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // Arguments follow the constructor's positions, so swapping createdAt with expiresAt, or
        // the two counts, would compile and still be wrong. currentCount and goalCount use
        // org.json getInt, which throws JSONException when the key is missing or not numeric. The
        // empty list passed here is the default for contributingTickets.
        return new LoyaltyCounter(
                jsonConverterUtils.getStringOrFail(jsonObject, "counterId"),
                jsonConverterUtils.getDateFromISOTimestampOrFail(jsonObject, "createdAt"),
                jsonConverterUtils.getDateFromISOTimestampOrFail(jsonObject, "expiresAt"),
                optionalDate(jsonObject, "redeemedAt"),
                jsonObject.getInt("currentCount"),
                jsonObject.getInt("goalCount"),
                jsonConverterUtils.getStringOrFail(jsonObject, "status"),
                jsonConverterUtils.getJSONArray(jsonObject, "contributingTickets", LoyaltyContributingTicket.class,
                        Collections.<LoyaltyContributingTicket>emptyList()),
                optionalDate(jsonObject, "redemptionExpiresAt"),
                jsonConverterUtils.getJSONObjectOrFail(jsonObject, "counterCriteria", LoyaltyCounterCriteria.class));
    }

    /**
     * Returns null when the key is absent or holds JSON null, because org.json isNull is true in
     * both cases; otherwise the value goes to the ISO timestamp reader. Example: redeemedAt: null
     * yields null with no parse attempt.
     */
    private Date optionalDate(final JSONObject jsonObject, final String key) throws JSONException {
        return jsonObject.isNull(key) ? null : jsonConverterUtils.getDateFromISOTimestampOrFail(jsonObject, key);
    }

    @Override
    public JSONObject convertModelToJSONObject(final LoyaltyCounter model) throws JSONException {
        // put returns the same object, so the plain fields are chained. A null status removes its
        // key rather than storing JSON null.
        final JSONObject jsonObject = new JSONObject().put("counterId", model.getCounterId())
                .put("currentCount", model.getCurrentCount()).put("goalCount", model.getGoalCount()).put("status", model.getStatus());
        jsonConverterUtils.putDateAsISOTimestamp(jsonObject, "createdAt", model.getCreatedAt());
        jsonConverterUtils.putDateAsISOTimestamp(jsonObject, "expiresAt", model.getExpiresAt());
        // redeemedAt and redemptionExpiresAt can be null on the model, since optionalDate returns
        // null for them. How a null date is written is left to the helper, and reading treats a
        // missing key and JSON null alike.
        jsonConverterUtils.putDateAsISOTimestamp(jsonObject, "redeemedAt", model.getRedeemedAt());
        jsonConverterUtils.putDateAsISOTimestamp(jsonObject, "redemptionExpiresAt", model.getRedemptionExpiresAt());
        jsonConverterUtils.putJSONArray(jsonObject, "contributingTickets", model.getContributingTickets());
        jsonConverterUtils.putJSONObject(jsonObject, "counterCriteria", model.getCounterCriteria());
        return jsonObject;
    }
}
