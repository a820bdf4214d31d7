/*
 * Converts an OrderPrice, a pair of Price values, to and from a JSON object with the keys initial
 * and afterPromotion.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.OrderPrice;
import com.belsavik.justride.sdk.models.ticket.Price;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPriceConverter extends BaseConverter<OrderPrice> {
    private static final String KEY_INITIAL = "initial";
    private static final String KEY_AFTER_PROMOTION = "afterPromotion";

    private final JsonConverterUtils jsonConverterUtils;

    public OrderPriceConverter(final JsonConverterUtils jsonConverterUtils) {
        super(OrderPrice.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * Both prices are read with getJSONObjectOrFail and Price.class. Both arguments are Price, so
     * the first must stay the initial price and the second the one after promotion, because the
     * compiler cannot catch a swap.
     */
    @Override
    public OrderPrice convertJSONObjectToModel(final JSONObject object) throws JSONException {
        return new OrderPrice(
                jsonConverterUtils.getJSONObjectOrFail(object, KEY_INITIAL, Price.class),
                jsonConverterUtils.getJSONObjectOrFail(object, KEY_AFTER_PROMOTION, Price.class)
        );
    }

    /**
     * Writes the same two keys the read side expects, so output from here reads back through
     * convertJSONObjectToModel.
     */
    @Override
    public JSONObject convertModelToJSONObject(OrderPrice model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putJSONObject(jsonObject, KEY_INITIAL, model.getInitial());
        jsonConverterUtils.putJSONObject(jsonObject, KEY_AFTER_PROMOTION, model.getAfterPromotion());
        return jsonObject;
    }
}
