/*
 * Converts a PromotionValidationItem to and from JSON. The item carries product and journey
 * references, subtotal prices before and after promotion as nested Price objects, the quantities
 * before and after promotion, and a list of applied codes converted by class token as
 * PromotionAppliedCode.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionAppliedCode;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationItem;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionValidationItemConverter extends BaseConverter<PromotionValidationItem> {
    private static final String KEY_PRODUCT_REF = "productRef";
    private static final String KEY_JOURNEY_REF = "journeyRef";
    private static final String KEY_INITIAL_SUBTOTAL_PRICE = "initialSubtotalPrice";
    private static final String KEY_SUBTOTAL_PRICE_AFTER_PROMOTION = "subtotalPriceAfterPromotion";
    private static final String KEY_INITIAL_QUANTITY = "initialQuantity";
    private static final String KEY_QUANTITY_AFTER_PROMOTION = "quantityAfterPromotion";
    private static final String KEY_APPLIED_CODES = "appliedCodes";

    private final JsonConverterUtils jsonConverterUtils;

    public PromotionValidationItemConverter(final JsonConverterUtils jsonConverterUtils) {
        super(PromotionValidationItem.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * Every field except appliedCodes is read through an OrFail helper; appliedCodes is read with
     * a fourth argument, an empty list given as the fallback.
     */
    @Override
    public PromotionValidationItem convertJSONObjectToModel(final JSONObject object) throws JSONException {
        final String productRef = jsonConverterUtils.getStringOrFail(object, KEY_PRODUCT_REF);
        final String journeyRef = jsonConverterUtils.getStringOrFail(object, KEY_JOURNEY_REF);
        final Price initialSubtotalPrice = jsonConverterUtils.getJSONObjectOrFail(object, KEY_INITIAL_SUBTOTAL_PRICE, Price.class);
        final Price subtotalPriceAfterPromotion = jsonConverterUtils.getJSONObjectOrFail(object, KEY_SUBTOTAL_PRICE_AFTER_PROMOTION, Price.class);
        final Integer initialQuantity = jsonConverterUtils.getIntegerOrFail(object, KEY_INITIAL_QUANTITY);
        final Integer quantityAfterPromotion = jsonConverterUtils.getIntegerOrFail(object, KEY_QUANTITY_AFTER_PROMOTION);
        // Collections.emptyList() is immutable, so if this fallback is what comes back, the item
        // holds a list that throws UnsupportedOperationException on add or remove.
        final List<PromotionAppliedCode> appliedCodes = jsonConverterUtils.getJSONArray(object, KEY_APPLIED_CODES, PromotionAppliedCode.class, Collections.<PromotionAppliedCode>emptyList());
        // The constructor takes two Strings, two Prices and two Integers in pairs. Swapping the
        // members of a pair, for example the initial and after-promotion quantities, still
        // compiles but corrupts the item, so keep this order in step with the model.
        return new PromotionValidationItem(
                productRef,
                journeyRef,
                initialSubtotalPrice,
                subtotalPriceAfterPromotion,
                initialQuantity,
                quantityAfterPromotion,
                appliedCodes
        );
    }

    @Override
    public JSONObject convertModelToJSONObject(final PromotionValidationItem model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_PRODUCT_REF, model.getProductRef());
        jsonConverterUtils.putString(jsonObject, KEY_JOURNEY_REF, model.getJourneyRef());
        jsonConverterUtils.putJSONObject(jsonObject, KEY_INITIAL_SUBTOTAL_PRICE, model.getInitialSubtotalPrice());
        jsonConverterUtils.putJSONObject(jsonObject, KEY_SUBTOTAL_PRICE_AFTER_PROMOTION, model.getSubtotalPriceAfterPromotion());
        // putInteger gets the boxed Integer from the model as it is; the read side treats both
        // quantity keys as required through getIntegerOrFail.
        jsonConverterUtils.putInteger(jsonObject, KEY_INITIAL_QUANTITY, model.getInitialQuantity());
        jsonConverterUtils.putInteger(jsonObject, KEY_QUANTITY_AFTER_PROMOTION, model.getQuantityAfterPromotion());
        jsonConverterUtils.putJSONArray(jsonObject, KEY_APPLIED_CODES, model.getAppliedCodes());
        return jsonObject;
    }
}
