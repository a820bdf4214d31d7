/*
 * Converts the token reply, which nests the token inside a body object, using the string helpers
 * inherited from BaseConverter.
 */
package com.belsavik.justride.sdk.converters.token;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.internal.models.token.TokensResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the broker's token answer to and from JSON: {"body": {"token": ...}}; a missing body reads
 * as none, which the token jobs report.
 */
public class TokensResponseConverter extends BaseConverter<TokensResponse> {

    public TokensResponseConverter(final JsonConverter jsonConverter) {
        super(jsonConverter, TokensResponse.class);
    }

    @Override
    protected TokensResponse convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // optJSONObject also returns null when body is present but is not an object, so that case
        // reads the same as a missing body.
        final JSONObject body = jsonObject.optJSONObject("body");
        return new TokensResponse(body == null ? null : new TokensResponse.Body(getString(body, "token")));
    }

    @Override
    protected JSONObject convertModelToJSONObject(final TokensResponse model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // A null body writes no body key at all, and the reader turns that back into a null body,
        // not an empty one.
        if (model.getBody() != null) {
            final JSONObject body = new JSONObject();
            putString(body, "token", model.getBody().getToken());
            jsonObject.put("body", body);
        }
        return jsonObject;
    }
}
