/*
 * Converts a PromotionValidationRequest to and from JSON: a key, a set of promotion codes, an
 * account id, release keys and a nested PromotionValidationOrder. Codes travel as a JSON array but
 * live in the model as a Set, so duplicates collapse and their order is not kept.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationOrder;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionValidationRequestConverter extends BaseConverter<PromotionValidationRequest> {
    private static final String KEY_KEY = "key";
    private static final String KEY_CODES = "codes";
    private static final String KEY_ACCOUNT_ID = "accountId";
    private static final String KEY_RELEASE_KEYS = "releaseKeys";
    private static final String KEY_ORDER = "order";

    private final JsonConverterUtils jsonConverterUtils;

    public PromotionValidationRequestConverter(final JsonConverterUtils jsonConverterUtils) {
        super(PromotionValidationRequest.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public PromotionValidationRequest convertJSONObjectToModel(final JSONObject object) throws JSONException {
        final String key = jsonConverterUtils.getStringOrFail(object, KEY_KEY);
        final List<String> codesList = jsonConverterUtils.getJSONArray(object, KEY_CODES, String.class);
        // A codes list that comes back null becomes an empty set. Duplicates collapse, so ["A",
        // "A", "B"] gives a set of two codes.
        final Set<String> codes = codesList != null ? new HashSet<>(codesList) : new HashSet<String>();
        final String accountId = jsonConverterUtils.getStringOrFail(object, KEY_ACCOUNT_ID);
        final List<String> releaseKeys = jsonConverterUtils.getJSONArray(object, KEY_RELEASE_KEYS, String.class);
        final PromotionValidationOrder order = jsonConverterUtils.getJSONObjectOrFail(object, KEY_ORDER, PromotionValidationOrder.class);
        // The constructor order is codes, key, accountId, order, releaseKeys, which differs from
        // the JSON key order. key and accountId are both Strings, so swapping them would compile
        // silently.
        return new PromotionValidationRequest(codes, key, accountId, order, releaseKeys);
    }

    @Override
    public JSONObject convertModelToJSONObject(final PromotionValidationRequest model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_KEY, model.getKey());
        // The set is copied into an ArrayList for putJSONArray, so the set's iteration order
        // decides the array order; for the HashSet built on read that order is unspecified.
        // getCodes must be non-null, or the copy throws NullPointerException.
        final List<String> codes = new ArrayList<>(model.getCodes());
        jsonConverterUtils.putJSONArray(jsonObject, KEY_CODES, codes);
        jsonConverterUtils.putString(jsonObject, KEY_ACCOUNT_ID, model.getAccountId());
        jsonConverterUtils.putJSONArray(jsonObject, KEY_RELEASE_KEYS, model.getReleaseKeys());
        jsonConverterUtils.putJSONObject(jsonObject, KEY_ORDER, model.getOrder());
        return jsonObject;
    }
}
