/*
 * Converts a sold product between JSON and its internal model. Parsing feeds one long positional
 * constructor call that mixes plain helper reads and two OrFail reads. Three flags are turned into
 * true or false, and literal nulls fill the fields this mapping does not carry. Writing emits the
 * same twenty keys that parsing reads, so only the null-filled fields are lost in a round trip.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.purchase.Product;
import com.belsavik.justride.sdk.models.ticket.Price;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a product the server sells to and from JSON. Its id and price are required; the flags read
 * as false when absent. Help text, disclaimer, identity information and rider type restrictions are
 * not read (they stay null).
 */
public class ProductConverter extends BaseConverter<Product> {

    private final JsonConverterUtils jsonConverterUtils;

    public ProductConverter(final JsonConverterUtils jsonConverterUtils) {
        super(Product.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public Product convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // Arguments are positional, with many adjacent Strings and Integers, so their order must
        // match the Product constructor exactly. A misplaced value shifts every later one without
        // a compile error while the types still line up. id and price use OrFail helpers, and the
        // rest use plain reads with no defaults. accountRequired, preActivation and giftable
        // become false unless the JSON holds true. The literal nulls sit at positions five,
        // eleven, twelve and twenty-three.
        return new Product(
                Boolean.TRUE.equals(jsonConverterUtils.getBoolean(jsonObject, "accountRequired")),
                jsonConverterUtils.getJSONArray(jsonObject, "availableViaStationIds", Integer.class),
                jsonConverterUtils.getString(jsonObject, "externalProductReference"),
                jsonConverterUtils.getString(jsonObject, "fareType"),
                null,
                jsonConverterUtils.getIntegerOrFail(jsonObject, "id"),
                jsonConverterUtils.getString(jsonObject, "journeyId"),
                jsonConverterUtils.getInteger(jsonObject, "maxQuantity"),
                jsonConverterUtils.getString(jsonObject, "name"),
                jsonConverterUtils.getJSONObjectOrFail(jsonObject, "price", Price.class),
                null,
                null,
                jsonConverterUtils.getInteger(jsonObject, "riderType"),
                jsonConverterUtils.getString(jsonObject, "subBrandId"),
                jsonConverterUtils.getInteger(jsonObject, "tariffVersion"),
                jsonConverterUtils.getInteger(jsonObject, "transactionFee"),
                jsonConverterUtils.getJSONArray(jsonObject, "requiresFeature", String.class),
                jsonConverterUtils.getString(jsonObject, "productStrapline"),
                jsonConverterUtils.getJSONArray(jsonObject, "ticketSymbols", String.class),
                jsonConverterUtils.getJSONArray(jsonObject, "fareBlocks", Integer.class),
                Boolean.TRUE.equals(jsonConverterUtils.getBoolean(jsonObject, "preActivation")),
                jsonConverterUtils.getJSONArray(jsonObject, "fulfilmentTypes", String.class),
                null,
                Boolean.TRUE.equals(jsonConverterUtils.getBoolean(jsonObject, "giftable")));
    }

    @Override
    public JSONObject convertModelToJSONObject(final Product model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Keys are written in the order they are read, which makes it easy to check that both
        // lists still match when a field is added. The null-filled constructor fields get no key
        // here.
        jsonConverterUtils.putBoolean(jsonObject, "accountRequired", model.isAccountRequired());
        jsonConverterUtils.putJSONArray(jsonObject, "availableViaStationIds", model.getAvailableViaStationIds());
        jsonConverterUtils.putString(jsonObject, "externalProductReference", model.getExternalProductReference());
        jsonConverterUtils.putString(jsonObject, "fareType", model.getFareType());
        // id and price are the two fields read through OrFail helpers. Here they go through the
        // same put methods as the optional fields.
        jsonConverterUtils.putInteger(jsonObject, "id", model.getId());
        jsonConverterUtils.putString(jsonObject, "journeyId", model.getJourneyId());
        jsonConverterUtils.putInteger(jsonObject, "maxQuantity", model.getMaxQuantity());
        jsonConverterUtils.putString(jsonObject, "name", model.getName());
        // price is written through the helper as a nested object, matching the Price class used to
        // read it.
        jsonConverterUtils.putJSONObject(jsonObject, "price", model.getPrice());
        jsonConverterUtils.putInteger(jsonObject, "riderType", model.getRiderType());
        jsonConverterUtils.putString(jsonObject, "subBrandId", model.getSubBrandId());
        jsonConverterUtils.putInteger(jsonObject, "tariffVersion", model.getTariffVersion());
        jsonConverterUtils.putInteger(jsonObject, "transactionFee", model.getTransactionFee());
        jsonConverterUtils.putJSONArray(jsonObject, "requiresFeature", model.getRequiresFeature());
        jsonConverterUtils.putString(jsonObject, "productStrapline", model.getProductStrapline());
        jsonConverterUtils.putJSONArray(jsonObject, "ticketSymbols", model.getTicketSymbols());
        jsonConverterUtils.putJSONArray(jsonObject, "fareBlocks", model.getFareBlocks());
        jsonConverterUtils.putBoolean(jsonObject, "preActivation", model.isPreActivation());
        jsonConverterUtils.putJSONArray(jsonObject, "fulfilmentTypes", model.getFulfilmentTypes());
        jsonConverterUtils.putBoolean(jsonObject, "giftable", model.isGiftable());
        return jsonObject;
    }
}
