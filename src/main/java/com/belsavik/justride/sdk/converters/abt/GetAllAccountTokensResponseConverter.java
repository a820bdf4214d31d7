/*
 * Converts between a GetAllAccountTokensResponse and a JSON object whose only key, "tokens", holds
 * the account tokens as an array. Both directions go through BaseConverter helpers, so the two
 * JSON shapes match.
 */
package com.belsavik.justride.sdk.converters.abt;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.internal.models.abt.GetAllAccountTokensResponse;
import com.belsavik.justride.sdk.models.abt.AccountToken;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAllAccountTokensResponseConverter extends BaseConverter<GetAllAccountTokensResponse> {

    private static final String KEY_TOKENS = "tokens";

    GetAllAccountTokensResponseConverter(JsonConverter jsonConverter) {
        super(jsonConverter, GetAllAccountTokensResponse.class);
    }

    /**
     * Reads the "tokens" array as AccountToken elements with the base helper, and the response
     * stores the resulting list as it is.
     */
    @Override
    protected GetAllAccountTokensResponse convertJSONObjectToModel(JSONObject obj) throws JSONException {
        return new GetAllAccountTokensResponse(getJSONArray(obj, KEY_TOKENS, AccountToken.class));
    }

    /**
     * Writes the tokens back under the same key, so a model read by the method above and then
     * written here keeps its JSON shape.
     */
    @Override
    protected JSONObject convertModelToJSONObject(GetAllAccountTokensResponse obj) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        putJSONArray(jsonObject, KEY_TOKENS, obj.getTokens());
        return jsonObject;
    }
}
