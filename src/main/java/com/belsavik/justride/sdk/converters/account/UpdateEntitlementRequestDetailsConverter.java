/*
 * Converts the fields an entitlement update carries, each optional in both directions, with a null
 * field left out of the JSON.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.account.UpdateEntitlementRequestDetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps what an entitlement update changes: the entitlement, whether it is enabled, its proof id.
 */
public class UpdateEntitlementRequestDetailsConverter extends BaseConverter<UpdateEntitlementRequestDetails> {

    private final JsonConverterUtils jsonConverterUtils;

    public UpdateEntitlementRequestDetailsConverter(final JsonConverterUtils jsonConverterUtils) {
        super(UpdateEntitlementRequestDetails.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public UpdateEntitlementRequestDetails convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // Absent keys give nulls, while a present id that is not numeric reads as 0 and a
        // non-boolean enabled reads as false, through optInt and optBoolean.
        return new UpdateEntitlementRequestDetails(jsonConverterUtils.getInteger(jsonObject, "entitlementId"),
                jsonConverterUtils.getBoolean(jsonObject, "enabled"), jsonConverterUtils.getString(jsonObject, "proofId"));
    }

    @Override
    public JSONObject convertModelToJSONObject(final UpdateEntitlementRequestDetails model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Each key is written only when its value is non-null, so enabled set to false is still
        // written.
        jsonConverterUtils.putInteger(jsonObject, "entitlementId", model.getEntitlementId());
        jsonConverterUtils.putBoolean(jsonObject, "enabled", model.getEnabled());
        jsonConverterUtils.putString(jsonObject, "proofId", model.getProofId());
        return jsonObject;
    }
}
