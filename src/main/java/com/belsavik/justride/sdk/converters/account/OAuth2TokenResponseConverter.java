/*
 * Maps the token endpoint's response to a model holding just the id token, reading and writing
 * under one shared key.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.account.OAuth2TokenResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes an OAuth2 token endpoint's response; only its id_token is kept.
 */
public class OAuth2TokenResponseConverter extends BaseConverter<OAuth2TokenResponse> {

    /**
     * Snake case as the OAuth2 and OpenID Connect token response uses it; read and write share the
     * constant so the two stay in step.
     */
    private static final String KEY_ID_TOKEN = "id_token";

    private final JsonConverterUtils jsonConverterUtils;

    public OAuth2TokenResponseConverter(final JsonConverterUtils jsonConverterUtils) {
        super(OAuth2TokenResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public OAuth2TokenResponse convertJSONObjectToModel(final JSONObject json) throws JSONException {
        // An absent or JSON null id_token gives a model with a null token rather than an error,
        // and other keys in the response are ignored.
        return new OAuth2TokenResponse(jsonConverterUtils.getString(json, KEY_ID_TOKEN));
    }

    @Override
    public JSONObject convertModelToJSONObject(final OAuth2TokenResponse oAuth2TokenResponse) throws JSONException {
        final JSONObject json = new JSONObject();
        jsonConverterUtils.putString(json, KEY_ID_TOKEN, oAuth2TokenResponse.getIdToken());
        return json;
    }
}
