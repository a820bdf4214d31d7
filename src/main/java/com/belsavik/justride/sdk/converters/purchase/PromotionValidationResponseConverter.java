/*
 * Maps a promotion validation response between JSON and its model in both directions, with the
 * shared JsonConverterUtils handling every field. Reading takes key and orderPrice through the
 * OrFail getters. It reads the codes and items arrays through the getJSONArray overload that also
 * takes an empty list as an extra argument. Writing puts the same four fields back under the same
 * keys.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.OrderPrice;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationCode;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationItem;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationResponse;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionValidationResponseConverter extends BaseConverter<PromotionValidationResponse> {

    /**
     * Both the reading and the writing method use each key constant, so changing one renames that
     * field in both directions at once.
     */
    private static final String KEY_CODES = "codes";
    private static final String KEY_ITEMS = "items";
    private static final String KEY_KEY = "key";
    private static final String KEY_ORDER_PRICE = "orderPrice";

    private final JsonConverterUtils jsonConverterUtils;

    public PromotionValidationResponseConverter(final JsonConverterUtils jsonConverterUtils) {
        super(PromotionValidationResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public PromotionValidationResponse convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The constructor arguments are positional and must follow its order of key, codes,
        // orderPrice and items. Moving an argument to a slot of the same type would still compile
        // and would silently place a value in the wrong field.
        return new PromotionValidationResponse(
            jsonConverterUtils.getStringOrFail(jsonObject, KEY_KEY),
            jsonConverterUtils.getJSONArray(jsonObject, KEY_CODES, PromotionValidationCode.class,
                Collections.emptyList()),
            jsonConverterUtils.getJSONObjectOrFail(jsonObject, KEY_ORDER_PRICE, OrderPrice.class),
            jsonConverterUtils.getJSONArray(jsonObject, KEY_ITEMS, PromotionValidationItem.class,
                Collections.emptyList())
        );
    }

    @Override
    public JSONObject convertModelToJSONObject(final PromotionValidationResponse promotionValidationResponse) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Writing uses the plain put helpers for every field; there is no OrFail counterpart on
        // this side, unlike reading.
        jsonConverterUtils.putString(jsonObject, KEY_KEY, promotionValidationResponse.getKey());
        jsonConverterUtils.putJSONArray(jsonObject, KEY_CODES, promotionValidationResponse.getCodes());
        jsonConverterUtils.putJSONObject(jsonObject, KEY_ORDER_PRICE, promotionValidationResponse.getOrderPrice());
        jsonConverterUtils.putJSONArray(jsonObject, KEY_ITEMS, promotionValidationResponse.getItems());
        return jsonObject;
    }
}
