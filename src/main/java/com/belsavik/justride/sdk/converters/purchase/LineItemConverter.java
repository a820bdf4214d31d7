package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;
import com.belsavik.justride.sdk.models.ticket.Price;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps an order's line to and from JSON. A line without initial values is one no promotion
 * changed, so its initial quantity and subtotal are its final ones.
 */
public class LineItemConverter extends BaseConverter<LineItem> {

    public LineItemConverter(final JsonConverter jsonConverter) {
        super(jsonConverter, LineItem.class);
    }

    @Override
    protected LineItem convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        final Integer quantity = getIntegerOrFail(jsonObject, "quantity");
        final Price subtotalPrice = getJSONObjectOrFail(jsonObject, "subtotalPrice", Price.class);
        final Price initialSubtotalPrice = getJSONObject(jsonObject, "initialSubtotalPrice", Price.class);
        final Integer initialQuantity = getInteger(jsonObject, "initialQuantity");
        return new LineItem(
                getJSONObjectOrFail(jsonObject, "product", ProductSummary.class),
                quantity,
                subtotalPrice,
                initialSubtotalPrice != null ? initialSubtotalPrice : subtotalPrice,
                initialQuantity != null ? initialQuantity : quantity);
    }

    @Override
    protected JSONObject convertModelToJSONObject(final LineItem model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        putJSONObject(jsonObject, "product", model.getProduct());
        putInteger(jsonObject, "quantity", model.getQuantity());
        putJSONObject(jsonObject, "subtotalPrice", model.getSubtotalPrice());
        putJSONObject(jsonObject, "initialSubtotalPrice", model.getInitialSubtotalPrice());
        putInteger(jsonObject, "initialQuantity", model.getInitialQuantity());
        return jsonObject;
    }
}
