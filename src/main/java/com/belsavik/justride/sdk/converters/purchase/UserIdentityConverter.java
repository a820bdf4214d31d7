/*
 * Reads and writes the two string keys of a user identity through JsonConverterUtils, mapping
 * field for field in each direction.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the purchaser's identity to and from JSON: the wallet (app) id and the account id, when signed in.
 */
public class UserIdentityConverter extends BaseConverter<UserIdentity> {

    private final JsonConverterUtils jsonConverterUtils;

    public UserIdentityConverter(final JsonConverterUtils jsonConverterUtils) {
        super(UserIdentity.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public UserIdentity convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // Neither key is read with a failing getter, so this method does not itself reject an
        // object without accountId. The constructor takes appId first and accountId second; both
        // are Strings, so swapping them would still compile.
        final String appId = jsonConverterUtils.getString(jsonObject, "appId");
        final String accountId = jsonConverterUtils.getString(jsonObject, "accountId");
        return new UserIdentity(appId, accountId);
    }

    @Override
    public JSONObject convertModelToJSONObject(final UserIdentity model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "appId", model.getAppId());
        jsonConverterUtils.putString(jsonObject, "accountId", model.getAccountId());
        return jsonObject;
    }
}
