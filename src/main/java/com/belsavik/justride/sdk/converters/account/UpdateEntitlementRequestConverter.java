/*
 * Wraps an entitlement update's details under one entitlement key, handing the nested object to
 * the converter registered for UpdateEntitlementRequestDetails.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.account.UpdateEntitlementRequest;
import com.belsavik.justride.sdk.models.account.UpdateEntitlementRequestDetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the request that updates one entitlement (its details under entitlement).
 */
public class UpdateEntitlementRequestConverter extends BaseConverter<UpdateEntitlementRequest> {

    private final JsonConverterUtils jsonConverterUtils;

    public UpdateEntitlementRequestConverter(final JsonConverterUtils jsonConverterUtils) {
        super(UpdateEntitlementRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public UpdateEntitlementRequest convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The key is required: absent or JSON null throws JSONException, and a value that is not
        // an object throws from getJSONObject.
        return new UpdateEntitlementRequest(jsonConverterUtils.getJSONObjectOrFail(jsonObject, "entitlement",
                UpdateEntitlementRequestDetails.class));
    }

    @Override
    public JSONObject convertModelToJSONObject(final UpdateEntitlementRequest model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // A null details object omits the key, so the result would not read back through this
        // converter.
        jsonConverterUtils.putJSONObject(jsonObject, "entitlement", model.getEntitlement());
        return jsonObject;
    }
}
