/*
 * Reads and writes the two credentials of a sign-in request through the shared helpers; the
 * converter must be registered in JsonConverterUtils before the registry can convert that class.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.account.AccountLoginRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a sign-in request to and from JSON: the username and password.
 */
public class AccountLoginRequestConverter extends BaseConverter<AccountLoginRequest> {

    private final JsonConverterUtils jsonConverterUtils;

    public AccountLoginRequestConverter(final JsonConverterUtils jsonConverterUtils) {
        super(AccountLoginRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public AccountLoginRequest convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        final AccountLoginRequest request = new AccountLoginRequest();
        // Both keys are optional on read, so an absent or JSON null value reaches the setter as
        // null.
        request.setUsername(jsonConverterUtils.getString(jsonObject, "username"));
        request.setPassword(jsonConverterUtils.getString(jsonObject, "password"));
        return request;
    }

    @Override
    public JSONObject convertModelToJSONObject(final AccountLoginRequest model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // A null username or password leaves its key out, so neither is ever written as JSON null.
        jsonConverterUtils.putString(jsonObject, "username", model.getUsername());
        jsonConverterUtils.putString(jsonObject, "password", model.getPassword());
        return jsonObject;
    }
}
