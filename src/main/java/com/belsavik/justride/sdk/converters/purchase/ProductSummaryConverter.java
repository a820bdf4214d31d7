package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;
import com.belsavik.justride.sdk.models.ticket.Price;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a product on offer to and from JSON; its id and price are required when reading.
 */
public class ProductSummaryConverter extends BaseConverter<ProductSummary> {

    public ProductSummaryConverter(final JsonConverter jsonConverter) {
        super(jsonConverter, ProductSummary.class);
    }

    @Override
    protected ProductSummary convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        return new ProductSummary(
                getIntegerOrFail(jsonObject, "productId"),
                getString(jsonObject, "productReference"),
                getString(jsonObject, "journeyId"),
                getString(jsonObject, "name"),
                getString(jsonObject, "description"),
                getJSONObjectOrFail(jsonObject, "price", Price.class),
                getString(jsonObject, "subBrandId"));
    }

    @Override
    protected JSONObject convertModelToJSONObject(final ProductSummary model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        putInteger(jsonObject, "productId", model.getProductId());
        putString(jsonObject, "productReference", model.getProductReference());
        putString(jsonObject, "journeyId", model.getJourneyId());
        putString(jsonObject, "name", model.getName());
        putString(jsonObject, "description", model.getDescription());
        putJSONObject(jsonObject, "price", model.getPrice());
        putString(jsonObject, "subBrandId", model.getSubBrandId());
        return jsonObject;
    }
}
