/*
 * Converts a pagination link with its one required key, read with the helper's failing getter and
 * written with its plain putter.
 */
package com.belsavik.justride.sdk.converters.wallet;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.common.PaginationLink;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps where the next page of a paged list starts: the start value the next request sends.
 */
public class PaginationLinkConverter extends BaseConverter<PaginationLink> {

    /**
     * Both directions use this constant, so the key read and the key written stay the same.
     */
    private static final String KEY_START = "start";

    private final JsonConverterUtils jsonConverterUtils;

    public PaginationLinkConverter(final JsonConverterUtils jsonConverterUtils) {
        super(PaginationLink.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public PaginationLink convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The start value is kept as a string and passed on without parsing.
        return new PaginationLink(jsonConverterUtils.getStringOrFail(jsonObject, KEY_START));
    }

    @Override
    public JSONObject convertModelToJSONObject(final PaginationLink paginationLink) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_START, paginationLink.getStart());
        return jsonObject;
    }
}
