/*
 * Converts a Ticket between JSON and the model in one flat pass each way. Scalars go through
 * JsonConverterUtils, and timestamps go through the local getLong helper so absent or null ones
 * become null. The nested validity period, composite, route and identity information are built in
 * place from sub-objects, not by separate converters. Writing uses the same keys as reading, and a
 * nested section is written only when the model holds it, so an absent section stays absent.
 */
package com.belsavik.justride.sdk.converters.ticket;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.ticket.Composite;
import com.belsavik.justride.sdk.internal.models.ticket.Route;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.internal.models.ticket.TicketState;
import com.belsavik.justride.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.justride.sdk.internal.models.ticket.ValidityPeriod;
import com.belsavik.justride.sdk.models.brand_data.StationInternal;
import com.belsavik.justride.sdk.models.ticket.ActivationDetails;
import com.belsavik.justride.sdk.models.ticket.IdentityInformation;
import com.belsavik.justride.sdk.models.ticket.Price;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a ticket to and from JSON under its field names; timestamps are epoch milliseconds, the
 * validity period, composite, route and identity information are objects of their own, and the
 * state is the server's name of it. Activation details and payloads are read through their own
 * converters.
 */
public class TicketConverter extends BaseConverter<Ticket> {

    /**
     * Shared helper for every string, boolean, nested-object and array key; the timestamps do not
     * use it.
     */
    private final JsonConverterUtils jsonConverterUtils;

    public TicketConverter(final JsonConverterUtils jsonConverterUtils) {
        super(Ticket.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * Returns null instead of throwing when the key is missing or holds JSON null, so
     * {"validToTimestamp":null} gives null. A present value that is not numeric still makes
     * getLong throw JSONException. The result is boxed, so callers must check it for null before
     * unboxing.
     */
    private static Long getLong(final JSONObject jsonObject, final String key) throws JSONException {
        return jsonObject.has(key) && !jsonObject.isNull(key) ? jsonObject.getLong(key) : null;
    }

    @Override
    public Ticket convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // optJSONObject returns null when the key is absent or its value is not an object, and
        // that null decides below whether each nested model is built or left null. An empty object
        // still builds one: "validityPeriod":{} gives a ValidityPeriod with two null timestamps.
        final JSONObject validityPeriod = jsonObject.optJSONObject("validityPeriod");
        final JSONObject composite = jsonObject.optJSONObject("composite");
        final JSONObject route = jsonObject.optJSONObject("route");
        final JSONObject identityInformation = jsonObject.optJSONObject("identityInformation");
        // Arguments are positional and many neighbours share a type (several Strings, several
        // Longs). A reordering in Ticket's constructor would still compile and silently put values
        // in the wrong fields, so this list must stay in step with it.
        return new Ticket(
                jsonConverterUtils.getString(jsonObject, "id"),
                TicketState.fromBrokerName(jsonConverterUtils.getString(jsonObject, "state")),
                jsonConverterUtils.getString(jsonObject, "productName"),
                jsonConverterUtils.getString(jsonObject, "fareType"),
                jsonConverterUtils.getString(jsonObject, "subBrandId"),
                jsonConverterUtils.getJSONObject(jsonObject, "price", Price.class),
                getLong(jsonObject, "purchasedTimestamp"),
                validityPeriod == null ? null : new ValidityPeriod(getLong(validityPeriod, "validFromTimestamp"),
                        getLong(validityPeriod, "validToTimestamp")),
                getLong(jsonObject, "finalizationTimestamp"),
                getLong(jsonObject, "expectedFinalizationTimestamp"),
                getLong(jsonObject, "usagePeriodExpiry"),
                jsonConverterUtils.getJSONObject(jsonObject, "activationDetails", ActivationDetails.class),
                composite == null ? null : new Composite(jsonConverterUtils.getString(composite, "fareType")),
                route == null ? null : new Route(
                        jsonConverterUtils.getJSONObject(route, "originStation", StationInternal.class),
                        jsonConverterUtils.getJSONObject(route, "destinationStation", StationInternal.class),
                        jsonConverterUtils.getJSONArray(route, "availableViaStations", StationInternal.class)),
                identityInformation == null ? null : new IdentityInformation(
                        jsonConverterUtils.getString(identityInformation, "gender"),
                        jsonConverterUtils.getString(identityInformation, "proofId")),
                jsonConverterUtils.getString(jsonObject, "ticketStrapline"),
                jsonConverterUtils.getJSONArray(jsonObject, "ticketSymbolIds", String.class),
                jsonConverterUtils.getString(jsonObject, "externalTicketReference"),
                jsonConverterUtils.getString(jsonObject, "originalTicketId"),
                jsonConverterUtils.getBoolean(jsonObject, "selfServiceRefundEnabled"),
                jsonConverterUtils.getJSONArray(jsonObject, "payloads", TypedPayload.class),
                jsonConverterUtils.getString(jsonObject, "ticketRegulations"));
    }

    @Override
    public JSONObject convertModelToJSONObject(final Ticket model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "id", model.getId());
        // The state is written by its broker name, the same form that TicketState.fromBrokerName
        // reads above; a null state passes null to putString.
        jsonConverterUtils.putString(jsonObject, "state", model.getState() == null ? null : model.getState().getBrokerName());
        jsonConverterUtils.putString(jsonObject, "productName", model.getProductName());
        jsonConverterUtils.putString(jsonObject, "fareType", model.getFareType());
        jsonConverterUtils.putString(jsonObject, "subBrandId", model.getSubBrandId());
        jsonConverterUtils.putJSONObject(jsonObject, "price", model.getPrice());
        // putOpt leaves the key out when the timestamp is null, and getLong reads that back as
        // null.
        jsonObject.putOpt("purchasedTimestamp", model.getPurchasedTimestamp());
        // Nested sections are written only when present, matching the null checks on reading.
        // Their timestamps and strings use putOpt, so null members are left out too.
        if (model.getValidityPeriod() != null) {
            jsonObject.put("validityPeriod", new JSONObject()
                    .putOpt("validFromTimestamp", model.getValidityPeriod().getValidFromTimestamp())
                    .putOpt("validToTimestamp", model.getValidityPeriod().getValidToTimestamp()));
        }
        jsonObject.putOpt("finalizationTimestamp", model.getFinalizationTimestamp());
        jsonObject.putOpt("expectedFinalizationTimestamp", model.getExpectedFinalizationTimestamp());
        jsonObject.putOpt("usagePeriodExpiry", model.getUsagePeriodExpiry());
        jsonConverterUtils.putJSONObject(jsonObject, "activationDetails", model.getActivationDetails());
        if (model.getComposite() != null) {
            jsonObject.put("composite", new JSONObject().putOpt("fareType", model.getComposite().getFareType()));
        }
        // The route object is filled before it is attached, using the same keys the reader looks
        // for inside it.
        if (model.getRoute() != null) {
            final JSONObject route = new JSONObject();
            jsonConverterUtils.putJSONObject(route, "originStation", model.getRoute().getOriginStation());
            jsonConverterUtils.putJSONObject(route, "destinationStation", model.getRoute().getDestinationStation());
            jsonConverterUtils.putJSONArray(route, "availableViaStations", model.getRoute().getAvailableViaStations());
            jsonObject.put("route", route);
        }
        if (model.getIdentityInformation() != null) {
            jsonObject.put("identityInformation", new JSONObject()
                    .putOpt("gender", model.getIdentityInformation().getGender())
                    .putOpt("proofId", model.getIdentityInformation().getProofId()));
        }
        jsonConverterUtils.putString(jsonObject, "ticketStrapline", model.getTicketStrapline());
        jsonConverterUtils.putJSONArray(jsonObject, "ticketSymbolIds", model.getTicketSymbolIds());
        jsonConverterUtils.putString(jsonObject, "externalTicketReference", model.getExternalTicketReference());
        jsonConverterUtils.putString(jsonObject, "originalTicketId", model.getOriginalTicketId());
        jsonConverterUtils.putBoolean(jsonObject, "selfServiceRefundEnabled", model.getSelfServiceRefundEnabled());
        jsonConverterUtils.putJSONArray(jsonObject, "payloads", model.getPayloads());
        jsonConverterUtils.putString(jsonObject, "ticketRegulations", model.getTicketRegulations());
        return jsonObject;
    }
}
