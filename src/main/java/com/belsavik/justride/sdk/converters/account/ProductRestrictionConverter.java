/*
 * Converts one product restriction, requiring its name on read and leaving the display name
 * optional.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.account.ProductRestriction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps one product restriction the brand offers: its name and display name.
 */
public class ProductRestrictionConverter extends BaseConverter<ProductRestriction> {

    private final JsonConverterUtils jsonConverterUtils;

    public ProductRestrictionConverter(final JsonConverterUtils jsonConverterUtils) {
        super(ProductRestriction.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public ProductRestriction convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // getStringOrFail throws JSONException for a missing or JSON null name, which fails any
        // list holding this element.
        return new ProductRestriction(jsonConverterUtils.getStringOrFail(jsonObject, "name"),
                jsonConverterUtils.getString(jsonObject, "displayName"));
    }

    @Override
    public JSONObject convertModelToJSONObject(final ProductRestriction model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // A null name is omitted on write, so such a model would not read back through this
        // converter.
        jsonConverterUtils.putString(jsonObject, "name", model.getName());
        jsonConverterUtils.putString(jsonObject, "displayName", model.getDisplayName());
        return jsonObject;
    }
}
