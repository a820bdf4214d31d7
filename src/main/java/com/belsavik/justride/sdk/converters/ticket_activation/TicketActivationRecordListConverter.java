/*
 * Handles a response body that is a bare JSON array of ticket activation records. convert(String)
 * wraps the body in an object under the key root so that the object-based convertJSONObjectToModel
 * can read it. convert(model) reverses this: it builds the root object and serializes only its
 * array.
 */
package com.belsavik.justride.sdk.converters.ticket_activation;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.ticket_activation.TicketActivationRecordList;
import com.belsavik.justride.sdk.models.ticket_activation.TicketActivationRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketActivationRecordListConverter extends BaseConverter<TicketActivationRecordList> {

    private static final String ROOT_KEY = "root";

    private final JsonConverterUtils jsonConverterUtils;

    public TicketActivationRecordListConverter(final JsonConverterUtils jsonConverterUtils) {
        super(TicketActivationRecordList.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public TicketActivationRecordList convert(final String responseBody) throws JSONException {
        // For a body of "[{...},{...}]" this yields "{ root : [{...},{...}] }", and org.json
        // accepts the unquoted key. If the body is not valid JSON, the JSONObject constructor
        // throws a JSONException.
        String body = "{ " + ROOT_KEY + " : " + responseBody + " }";
        return convertJSONObjectToModel(new JSONObject(body));
    }

    @Override
    public TicketActivationRecordList convertJSONObjectToModel(JSONObject jsonObject) throws JSONException {
        return new TicketActivationRecordList(
            jsonConverterUtils.getJSONArray(jsonObject, ROOT_KEY, TicketActivationRecord.class));
    }

    @Override
    public JSONObject convertModelToJSONObject(final TicketActivationRecordList ticketActivationRecordList) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // The list model itself is passed as the array value, which places its records under root.
        jsonConverterUtils.putJSONArray(jsonObject, ROOT_KEY, ticketActivationRecordList);
        return jsonObject;
    }

    @Override
    public String convert(final TicketActivationRecordList ticketActivationRecordList) throws JSONException {
        // Returning only the array gives the same bare-array shape that convert(String) accepts,
        // so the two convert methods reverse each other.
        final JSONArray arr = convertModelToJSONObject(ticketActivationRecordList).getJSONArray(ROOT_KEY);
        return arr.toString();
    }
}
