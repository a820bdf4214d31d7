/*
 * Converts an outside-identity sign-in request field by field through the shared helpers, with
 * every field optional in both directions.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.authentication.ExternalAccountLoginRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a sign-in with an outside identity to and from JSON: the session and auth tokens, the app
 * id and whether the rider accepts a device switch.
 */
public class ExternalAccountLoginRequestConverter extends BaseConverter<ExternalAccountLoginRequest> {

    private final JsonConverterUtils jsonConverterUtils;

    public ExternalAccountLoginRequestConverter(final JsonConverterUtils jsonConverterUtils) {
        super(ExternalAccountLoginRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public ExternalAccountLoginRequest convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The arguments are positional in the constructor's order of sessionToken, appId,
        // authToken and then the flag, so swapping two strings compiles but mislabels them. The
        // flag stays null when absent, which keeps "not given" apart from false.
        return new ExternalAccountLoginRequest(
                jsonConverterUtils.getString(jsonObject, "sessionToken"),
                jsonConverterUtils.getString(jsonObject, "appId"),
                jsonConverterUtils.getString(jsonObject, "authToken"),
                jsonConverterUtils.getBoolean(jsonObject, "riderAcceptsDeviceSwitch"));
    }

    @Override
    public JSONObject convertModelToJSONObject(final ExternalAccountLoginRequest model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "sessionToken", model.getSessionToken());
        jsonConverterUtils.putString(jsonObject, "appId", model.getAppId());
        jsonConverterUtils.putString(jsonObject, "authToken", model.getAuthToken());
        // The flag is written only when set, so a null flag is omitted while false is written as
        // false.
        jsonConverterUtils.putBoolean(jsonObject, "riderAcceptsDeviceSwitch", model.getRiderAcceptsDeviceSwitch());
        return jsonObject;
    }
}
