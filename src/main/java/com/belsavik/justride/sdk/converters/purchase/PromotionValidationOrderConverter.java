/*
 * Converts a PromotionValidationOrder, a list of order items plus an origin and a destination
 * Stop, to and from JSON. Items are converted by class token as PromotionValidationOrderItem and
 * the stops as Stop, all through the shared JsonConverterUtils.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationOrder;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationOrderItem;
import com.belsavik.justride.sdk.internal.models.purchase.Stop;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionValidationOrderConverter extends BaseConverter<PromotionValidationOrder> {
    private static final String KEY_ITEMS = "items";
    private static final String KEY_ORIGIN = "origin";
    private static final String KEY_DESTINATION = "destination";

    private final JsonConverterUtils jsonConverterUtils;

    public PromotionValidationOrderConverter(final JsonConverterUtils jsonConverterUtils) {
        super(PromotionValidationOrder.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public PromotionValidationOrder convertJSONObjectToModel(final JSONObject object) throws JSONException {
        // An empty list is passed as the fallback for items. Because that list is immutable, code
        // using the order cannot change it if it is the list returned.
        final List<PromotionValidationOrderItem> items =
                jsonConverterUtils.getJSONArray(object, KEY_ITEMS, PromotionValidationOrderItem.class, Collections.<PromotionValidationOrderItem>emptyList());
        // Origin and destination use getJSONObject rather than the OrFail variant, unlike the
        // required fields of the item converters.
        final Stop origin = jsonConverterUtils.getJSONObject(object, KEY_ORIGIN, Stop.class);
        final Stop destination = jsonConverterUtils.getJSONObject(object, KEY_DESTINATION, Stop.class);
        return new PromotionValidationOrder(items, origin, destination);
    }

    /**
     * The three put calls mirror the three reads, so a converted order reads back under the same
     * keys.
     */
    @Override
    public JSONObject convertModelToJSONObject(final PromotionValidationOrder model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putJSONArray(jsonObject, KEY_ITEMS, model.getItems());
        jsonConverterUtils.putJSONObject(jsonObject, KEY_ORIGIN, model.getOrigin());
        jsonConverterUtils.putJSONObject(jsonObject, KEY_DESTINATION, model.getDestination());
        return jsonObject;
    }
}
