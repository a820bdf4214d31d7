/*
 * Unwraps the entitlement returned after a create or update, reading the nested object through the
 * converter registered for Entitlement.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.account.Entitlement;
import com.belsavik.justride.sdk.models.account.UpdateEntitlementResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the broker's answer to an entitlement's creation or update: the entitlement as it now stands.
 */
public class UpdateEntitlementResponseConverter extends BaseConverter<UpdateEntitlementResponse> {

    private final JsonConverterUtils jsonConverterUtils;

    public UpdateEntitlementResponseConverter(final JsonConverterUtils jsonConverterUtils) {
        super(UpdateEntitlementResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public UpdateEntitlementResponse convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // Both levels are strict: a missing entitlement key throws here, and the nested read
        // throws in turn when its entitlementId is missing.
        return new UpdateEntitlementResponse(jsonConverterUtils.getJSONObjectOrFail(jsonObject, "entitlement", Entitlement.class));
    }

    @Override
    public JSONObject convertModelToJSONObject(final UpdateEntitlementResponse model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // A null entitlement omits the key.
        jsonConverterUtils.putJSONObject(jsonObject, "entitlement", model.getEntitlement());
        return jsonObject;
    }
}
