/*
 * Wraps the account's entitlement list, reading each element through the converter registered for
 * Entitlement and writing it back the same way.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.account.Entitlement;
import com.belsavik.justride.sdk.models.account.EntitlementResponse;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the broker's list of the account's entitlements.
 */
public class EntitlementResponseConverter extends BaseConverter<EntitlementResponse> {

    private final JsonConverterUtils jsonConverterUtils;

    public EntitlementResponseConverter(final JsonConverterUtils jsonConverterUtils) {
        super(EntitlementResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public EntitlementResponse convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // An absent or JSON null entitlements key gives an immutable empty list instead of null,
        // and one bad element fails the whole response.
        return new EntitlementResponse(jsonConverterUtils.getJSONArray(jsonObject, "entitlements", Entitlement.class,
                Collections.<Entitlement>emptyList()));
    }

    @Override
    public JSONObject convertModelToJSONObject(final EntitlementResponse model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // A null list leaves the key out, which then reads back as the empty list.
        jsonConverterUtils.putJSONArray(jsonObject, "entitlements", model.getEntitlements());
        return jsonObject;
    }
}
