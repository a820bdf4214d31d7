/*
 * Converts one entitlement between JSON and its model, keeping every field but the id as an
 * optional string, including the two date-time fields, which are not parsed. It registers under
 * Entitlement, the class the response and update converters ask the registry for when they read or
 * write nested entitlements.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.account.Entitlement;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps one of the account's entitlements under its fields' names.
 */
public class EntitlementConverter extends BaseConverter<Entitlement> {

    private final JsonConverterUtils jsonConverterUtils;

    public EntitlementConverter(final JsonConverterUtils jsonConverterUtils) {
        super(Entitlement.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public Entitlement convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The id is read with getInt directly, so a missing, JSON null or non-numeric id throws
        // JSONException. The arguments are positional and must stay in the constructor's parameter
        // order, since swapping two strings still compiles.
        return new Entitlement(jsonObject.getInt("entitlementId"),
                jsonConverterUtils.getString(jsonObject, "proofId"),
                jsonConverterUtils.getString(jsonObject, "creationDateTime"),
                jsonConverterUtils.getString(jsonObject, "expirationDateTime"),
                jsonConverterUtils.getString(jsonObject, "productRestrictionName"),
                jsonConverterUtils.getString(jsonObject, "displayName"),
                jsonConverterUtils.getString(jsonObject, "status"));
    }

    @Override
    public JSONObject convertModelToJSONObject(final Entitlement model) throws JSONException {
        // put returns the object itself, so the id is set in the same expression that creates it;
        // the strings after it are left out when null.
        final JSONObject jsonObject = new JSONObject().put("entitlementId", model.getEntitlementId());
        jsonConverterUtils.putString(jsonObject, "proofId", model.getProofId());
        jsonConverterUtils.putString(jsonObject, "creationDateTime", model.getCreationDateTime());
        jsonConverterUtils.putString(jsonObject, "expirationDateTime", model.getExpirationDateTime());
        jsonConverterUtils.putString(jsonObject, "productRestrictionName", model.getProductRestrictionName());
        jsonConverterUtils.putString(jsonObject, "displayName", model.getDisplayName());
        jsonConverterUtils.putString(jsonObject, "status", model.getStatus());
        return jsonObject;
    }
}
