/*
 * Converts a PromotionValidationOrderItem, made of a product reference, a journey reference and a
 * quantity, to and from JSON. It is the item type that PromotionValidationOrderConverter reads
 * under the items key.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationOrderItem;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionValidationOrderItemConverter extends BaseConverter<PromotionValidationOrderItem> {
    private static final String KEY_PRODUCT_REF = "productRef";
    private static final String KEY_JOURNEY_REF = "journeyRef";
    private static final String KEY_QUANTITY = "quantity";

    private final JsonConverterUtils jsonConverterUtils;

    public PromotionValidationOrderItemConverter(final JsonConverterUtils jsonConverterUtils) {
        super(PromotionValidationOrderItem.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * All three fields go through OrFail helpers. productRef and journeyRef are both Strings, so
     * the constructor order productRef, journeyRef, quantity has to be kept by hand.
     */
    @Override
    public PromotionValidationOrderItem convertJSONObjectToModel(final JSONObject object) throws JSONException {
        final String productRef = jsonConverterUtils.getStringOrFail(object, KEY_PRODUCT_REF);
        final String journeyRef = jsonConverterUtils.getStringOrFail(object, KEY_JOURNEY_REF);
        final Integer quantity = jsonConverterUtils.getIntegerOrFail(object, KEY_QUANTITY);
        return new PromotionValidationOrderItem(productRef, journeyRef, quantity);
    }

    @Override
    public JSONObject convertModelToJSONObject(PromotionValidationOrderItem model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_PRODUCT_REF, model.getProductRef());
        jsonConverterUtils.putString(jsonObject, KEY_JOURNEY_REF, model.getJourneyRef());
        // quantity is written as the model's Integer, matching getIntegerOrFail on the read side.
        jsonConverterUtils.putInteger(jsonObject, KEY_QUANTITY, model.getQuantity());
        return jsonObject;
    }
}
