/*
 * Converts an order item between JSON and the model: two strings and a quantity, read and written
 * under the same three keys through the shared helper.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.purchase.OrderItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps an order item of a purchase request to and from JSON: the product reference, journey and quantity.
 */
public class OrderItemConverter extends BaseConverter<OrderItem> {

    private final JsonConverterUtils jsonConverterUtils;

    public OrderItemConverter(final JsonConverterUtils jsonConverterUtils) {
        super(OrderItem.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public OrderItem convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        final String productReference = jsonConverterUtils.getString(jsonObject, "productReference");
        final String journeyId = jsonConverterUtils.getString(jsonObject, "journeyId");
        // quantity is read as a boxed Integer from the helper rather than with org.json getInt.
        // Its boxed type lets the helper return null, and that null is passed on unchanged.
        final Integer quantity = jsonConverterUtils.getInteger(jsonObject, "quantity");
        // The constructor takes the product reference before the journey id. Both are Strings, so
        // the argument order has to be kept in step with the model by hand.
        return new OrderItem(productReference, journeyId, quantity);
    }

    @Override
    public JSONObject convertModelToJSONObject(final OrderItem model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, "productReference", model.getProductReference());
        jsonConverterUtils.putString(jsonObject, "journeyId", model.getJourneyId());
        // The quantity is written with putInteger, the counterpart of the getInteger read above.
        jsonConverterUtils.putInteger(jsonObject, "quantity", model.getQuantity());
        return jsonObject;
    }
}
