/*
 * Wraps the brand's product restriction list, reading each element through the converter
 * registered for ProductRestriction and writing it back the same way.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.account.ProductRestriction;
import com.belsavik.justride.sdk.models.account.ProductRestrictionsResponse;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the broker's list of the product restrictions the brand offers.
 */
public class ProductRestrictionResponseConverter extends BaseConverter<ProductRestrictionsResponse> {

    private final JsonConverterUtils jsonConverterUtils;

    public ProductRestrictionResponseConverter(final JsonConverterUtils jsonConverterUtils) {
        super(ProductRestrictionsResponse.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public ProductRestrictionsResponse convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The key is productRestrictions, while the class is ProductRestrictionsResponse. An
        // absent or JSON null key gives an immutable empty list, and any element without a name
        // fails the whole read.
        return new ProductRestrictionsResponse(jsonConverterUtils.getJSONArray(jsonObject, "productRestrictions",
                ProductRestriction.class, Collections.<ProductRestriction>emptyList()));
    }

    @Override
    public JSONObject convertModelToJSONObject(final ProductRestrictionsResponse model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // A null list leaves the key out; the elements are written by their registered converter.
        jsonConverterUtils.putJSONArray(jsonObject, "productRestrictions", model.getProductRestrictions());
        return jsonObject;
    }
}
