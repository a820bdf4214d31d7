package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps an order to and from JSON: its id, the products on offer, the lines chosen, the total and
 * the journey's stations (absent for an order by product categories). The id is required.
 */
public class OrderSummaryConverter extends BaseConverter<OrderSummary> {

    public OrderSummaryConverter(final JsonConverter jsonConverter) {
        super(jsonConverter, OrderSummary.class);
    }

    @Override
    protected OrderSummary convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        return new OrderSummary(
                getStringOrFail(jsonObject, "orderId"),
                getJSONArray(jsonObject, "availableProducts", ProductSummary.class),
                jsonObject.has("lineItems") ? getJSONArray(jsonObject, "lineItems", LineItem.class) : Collections.<LineItem>emptyList(),
                getJSONObject(jsonObject, "totalPrice", Price.class),
                getJSONObject(jsonObject, "originStation", Station.class),
                getJSONObject(jsonObject, "destinationStation", Station.class));
    }

    @Override
    protected JSONObject convertModelToJSONObject(final OrderSummary model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        putString(jsonObject, "orderId", model.getOrderId());
        putJSONArray(jsonObject, "availableProducts", model.getAvailableProducts());
        putJSONArray(jsonObject, "lineItems", model.getLineItems());
        putJSONObject(jsonObject, "totalPrice", model.getTotalPrice());
        putJSONObject(jsonObject, "originStation", model.getOriginStation());
        putJSONObject(jsonObject, "destinationStation", model.getDestinationStation());
        return jsonObject;
    }
}
