/*
 * Converts a loyalty contributing ticket to and from a one-key JSON object holding ticketId.
 */
package com.belsavik.justride.sdk.converters.loyalty;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.loyalty.LoyaltyContributingTicket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a ticket that counted towards a loyalty counter: its id.
 */
public class LoyaltyContributingTicketConverter extends BaseConverter<LoyaltyContributingTicket> {

    private final JsonConverterUtils jsonConverterUtils;

    public LoyaltyContributingTicketConverter(final JsonConverterUtils jsonConverterUtils) {
        super(LoyaltyContributingTicket.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public LoyaltyContributingTicket convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // Reading goes through the OrFail string helper rather than a direct org.json call.
        return new LoyaltyContributingTicket(jsonConverterUtils.getStringOrFail(jsonObject, "ticketId"));
    }

    @Override
    public JSONObject convertModelToJSONObject(final LoyaltyContributingTicket model) throws JSONException {
        // org.json put removes the key when the value is null, so a model with a null id gives an
        // empty object.
        return new JSONObject().put("ticketId", model.getTicketId());
    }
}
