/*
 * Converts loyalty counter criteria between JSON and its model as three string arrays: sub-brand
 * ids, zone ids and product references. Each array read passes an empty-list default, and the
 * product references are held as an insertion-ordered set.
 */
package com.belsavik.justride.sdk.converters.loyalty;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.loyalty.LoyaltyCounterCriteria;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps what a ticket must be to count towards a loyalty counter: its sub-brands, zones and products.
 */
public class LoyaltyCounterCriteriaConverter extends BaseConverter<LoyaltyCounterCriteria> {

    private final JsonConverterUtils jsonConverterUtils;

    public LoyaltyCounterCriteriaConverter(final JsonConverterUtils jsonConverterUtils) {
        super(LoyaltyCounterCriteria.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public LoyaltyCounterCriteria convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // productReferences is wrapped in a LinkedHashSet, which drops duplicates and keeps
        // first-seen order, so the array [A, B, A] becomes the set {A, B}. The two id lists keep
        // duplicates as they come.
        return new LoyaltyCounterCriteria(
                jsonConverterUtils.getJSONArray(jsonObject, "subBrandIds", String.class, Collections.<String>emptyList()),
                jsonConverterUtils.getJSONArray(jsonObject, "zoneIds", String.class, Collections.<String>emptyList()),
                new LinkedHashSet<>(jsonConverterUtils.getJSONArray(jsonObject, "productReferences", String.class,
                        Collections.<String>emptyList())));
    }

    @Override
    public JSONObject convertModelToJSONObject(final LoyaltyCounterCriteria model) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putJSONArray(jsonObject, "subBrandIds", model.getSubBrandIds());
        jsonConverterUtils.putJSONArray(jsonObject, "zoneIds", model.getZoneIds());
        // The set is copied into an ArrayList to hand the helper a list. The copy follows the
        // set's iteration order, so the example above writes [A, B], and duplicates dropped on
        // reading do not come back.
        jsonConverterUtils.putJSONArray(jsonObject, "productReferences", new ArrayList<>(model.getProductReferences()));
        return jsonObject;
    }
}
