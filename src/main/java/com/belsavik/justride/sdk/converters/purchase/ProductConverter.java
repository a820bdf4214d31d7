package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverter;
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

    public ProductConverter(final JsonConverter jsonConverter) {
        super(jsonConverter, Product.class);
    }

    @Override
    protected Product convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        return new Product(
                Boolean.TRUE.equals(getBoolean(jsonObject, "accountRequired")),
                getJSONArray(jsonObject, "availableViaStationIds", Integer.class),
                getString(jsonObject, "externalProductReference"),
                getString(jsonObject, "fareType"),
                null,
                getIntegerOrFail(jsonObject, "id"),
                getString(jsonObject, "journeyId"),
                getInteger(jsonObject, "maxQuantity"),
                getString(jsonObject, "name"),
                getJSONObjectOrFail(jsonObject, "price", Price.class),
                null,
                null,
                getInteger(jsonObject, "riderType"),
                getString(jsonObject, "subBrandId"),
                getInteger(jsonObject, "tariffVersion"),
                getInteger(jsonObject, "transactionFee"),
                getJSONArray(jsonObject, "requiresFeature", String.class),
                getString(jsonObject, "productStrapline"),
                getJSONArray(jsonObject, "ticketSymbols", String.class),
                getJSONArray(jsonObject, "fareBlocks", Integer.class),
                Boolean.TRUE.equals(getBoolean(jsonObject, "preActivation")),
                getJSONArray(jsonObject, "fulfilmentTypes", String.class),
                null,
                Boolean.TRUE.equals(getBoolean(jsonObject, "giftable")));
    }

    @Override
    protected JSONObject convertModelToJSONObject(final Product model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        putBoolean(jsonObject, "accountRequired", model.isAccountRequired());
        putJSONArray(jsonObject, "availableViaStationIds", model.getAvailableViaStationIds());
        putString(jsonObject, "externalProductReference", model.getExternalProductReference());
        putString(jsonObject, "fareType", model.getFareType());
        putInteger(jsonObject, "id", model.getId());
        putString(jsonObject, "journeyId", model.getJourneyId());
        putInteger(jsonObject, "maxQuantity", model.getMaxQuantity());
        putString(jsonObject, "name", model.getName());
        putJSONObject(jsonObject, "price", model.getPrice());
        putInteger(jsonObject, "riderType", model.getRiderType());
        putString(jsonObject, "subBrandId", model.getSubBrandId());
        putInteger(jsonObject, "tariffVersion", model.getTariffVersion());
        putInteger(jsonObject, "transactionFee", model.getTransactionFee());
        putJSONArray(jsonObject, "requiresFeature", model.getRequiresFeature());
        putString(jsonObject, "productStrapline", model.getProductStrapline());
        putJSONArray(jsonObject, "ticketSymbols", model.getTicketSymbols());
        putJSONArray(jsonObject, "fareBlocks", model.getFareBlocks());
        putBoolean(jsonObject, "preActivation", model.isPreActivation());
        putJSONArray(jsonObject, "fulfilmentTypes", model.getFulfilmentTypes());
        putBoolean(jsonObject, "giftable", model.isGiftable());
        return jsonObject;
    }
}
