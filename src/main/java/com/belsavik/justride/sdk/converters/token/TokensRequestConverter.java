/*
 * Converts a token request with one required key. It uses the string helpers inherited from
 * BaseConverter, set up through the constructor that takes a JsonConverter, instead of a separate
 * JsonConverterUtils.
 */
package com.belsavik.justride.sdk.converters.token;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.internal.models.token.TokensRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a token request to and from JSON: the name of the service the token is for.
 */
public class TokensRequestConverter extends BaseConverter<TokensRequest> {

    public TokensRequestConverter(final JsonConverter jsonConverter) {
        super(jsonConverter, TokensRequest.class);
    }

    @Override
    protected TokensRequest convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // getStringOrFail is the inherited helper, so reading requires the service key. Writing
        // uses the inherited putString under the same key.
        return new TokensRequest(getStringOrFail(jsonObject, "service"));
    }

    @Override
    protected JSONObject convertModelToJSONObject(final TokensRequest model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        putString(jsonObject, "service", model.getService());
        return jsonObject;
    }
}
