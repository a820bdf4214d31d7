/*
 * Converts one page of ticket history between JSON and TicketHistoryPageInternal: the results
 * list, a next pagination link, the page limit and the total count. Reading wraps results, limit
 * and totalCount in Objects.requireNonNull. A null from any of those helpers therefore ends the
 * conversion with a NullPointerException rather than a JSONException. next is read without that
 * check, so whatever getJSONObject returns for it reaches the model unchanged.
 */
package com.belsavik.justride.sdk.converters.wallet;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.common.PaginationLink;
import com.belsavik.justride.sdk.internal.models.wallet.HistoryTicketInternal;
import com.belsavik.justride.sdk.internal.models.wallet.TicketHistoryPageInternal;

import java.util.Collections;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketHistoryPageInternalConverter extends BaseConverter<TicketHistoryPageInternal> {

    private static final String KEY_RESULTS = "results";
    private static final String KEY_NEXT = "next";
    private static final String KEY_LIMIT = "limit";
    private static final String KEY_TOTAL_COUNT = "totalCount";

    private final JsonConverterUtils jsonConverterUtils;

    public TicketHistoryPageInternalConverter(final JsonConverterUtils jsonConverterUtils) {
        super(TicketHistoryPageInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public TicketHistoryPageInternal convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        return new TicketHistoryPageInternal(
            Objects.requireNonNull(jsonConverterUtils.getJSONArray(jsonObject, KEY_RESULTS, HistoryTicketInternal.class,
                Collections.emptyList())),
            jsonConverterUtils.getJSONObject(jsonObject, KEY_NEXT, PaginationLink.class),
            Objects.requireNonNull(jsonConverterUtils.getInteger(jsonObject, KEY_LIMIT)),
            Objects.requireNonNull(jsonConverterUtils.getInteger(jsonObject, KEY_TOTAL_COUNT))
        );
    }

    @Override
    public JSONObject convertModelToJSONObject(final TicketHistoryPageInternal ticketHistoryPageInternal)
        throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Writing puts the same four fields back under the keys used for reading, which lets a
        // written page be read again by convertJSONObjectToModel.
        jsonConverterUtils.putJSONArray(jsonObject, KEY_RESULTS, ticketHistoryPageInternal.getResults());
        jsonConverterUtils.putJSONObject(jsonObject, KEY_NEXT, ticketHistoryPageInternal.getNext());
        jsonConverterUtils.putInteger(jsonObject, KEY_LIMIT, ticketHistoryPageInternal.getLimit());
        jsonConverterUtils.putInteger(jsonObject, KEY_TOTAL_COUNT, ticketHistoryPageInternal.getTotalCount());
        return jsonObject;
    }
}
