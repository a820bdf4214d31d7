/*
 * Turns a ticket's JSON into a RawTicket that holds the whole source object next to the extracted
 * id and activationDetails. Writing does not rebuild JSON from those fields; it returns the object
 * the model holds, so JSON fields that this converter never reads survive a round trip.
 */
package com.belsavik.justride.sdk.converters.ticket;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.ticket.ActivationDetails;
import com.belsavik.justride.sdk.models.ticket.RawTicket;

import org.json.JSONException;
import org.json.JSONObject;

public class RawTicketConverter extends BaseConverter<RawTicket> {

    private final JsonConverterUtils jsonConverterUtils;

    public RawTicketConverter(final JsonConverterUtils jsonConverterUtils) {
        super(RawTicket.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public RawTicket convertJSONObjectToModel(final JSONObject ticketJSON) throws JSONException {
        // The id and activation details are read with the non-OrFail getters, and ticketJSON
        // itself is passed on as the third constructor argument.
        final String ticketId = jsonConverterUtils.getString(ticketJSON, "id");
        final ActivationDetails activationDetails = jsonConverterUtils.getJSONObject(ticketJSON, "activationDetails",
            ActivationDetails.class);
        return new RawTicket(ticketId, activationDetails, ticketJSON);
    }

    @Override
    public JSONObject convertModelToJSONObject(final RawTicket rawTicket) {
        return rawTicket.getTicketJSON();
    }
}
