/*
 * Converts one ticket history entry between JSON and HistoryTicketInternal in both directions,
 * using 22 keys. Reading uses the OrFail getters for accountId, fareType, fulfilmentType, the
 * three timestamps, price, productName, productReference, purchaseId, state, ticketId and
 * usesSoFar. The destination, origin, group, partner, maxUses and remainingUses fields use plain
 * getters. Timestamps pass through the ISO timestamp helpers on both sides. paymentCardInfo is
 * read as a list of PaymentCardInfo, with an empty list given as the extra argument.
 */
package com.belsavik.justride.sdk.converters.wallet;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.wallet.HistoryTicketInternal;
import com.belsavik.justride.sdk.models.ticket.PaymentCardInfo;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryTicketInternalConverter extends BaseConverter<HistoryTicketInternal> {

    /**
     * Both methods use each key constant, so renaming one changes the field that is read and the
     * field that is written together.
     */
    private static final String KEY_ACCOUNT_ID = "accountId";
    private static final String KEY_DESTINATION_ID = "destinationId";
    private static final String KEY_DESTINATION_NAME = "destinationName";
    private static final String KEY_FARE_TYPE = "fareType";
    private static final String KEY_FULFILMENT_TYPE = "fulfilmentType";
    private static final String KEY_GROUP_ID = "groupId";
    /**
     * Read with getDateFromISOTimestampOrFail and written with putDateAsISOTimestamp, as are
     * mustExpireBefore and mustStartAfter, so these three dates share one string format in both
     * directions.
     */
    private static final String KEY_ISSUED_AT = "issuedAt";
    /**
     * maxUses and remainingUses are read with getInteger, while usesSoFar is read with
     * getIntegerOrFail. The three counters are therefore read under different helpers even though
     * all three are written with putInteger.
     */
    private static final String KEY_MAX_USES = "maxUses";
    private static final String KEY_MUST_EXPIRE_BEFORE = "mustExpireBefore";
    private static final String KEY_MUST_START_AFTER = "mustStartAfter";
    private static final String KEY_ORIGIN_ID = "originId";
    private static final String KEY_ORIGIN_NAME = "originName";
    private static final String KEY_PARTNER = "partner";
    /**
     * Price is read as a nested object through getJSONObjectOrFail with the Price class, and
     * written back with putJSONObject.
     */
    private static final String KEY_PRICE = "price";
    private static final String KEY_PRODUCT_NAME = "productName";
    private static final String KEY_PRODUCT_REFERENCE = "productReference";
    private static final String KEY_PURCHASE_ID = "purchaseId";
    private static final String KEY_REMAINING_USES = "remainingUses";
    private static final String KEY_STATE = "state";
    private static final String KEY_TICKET_ID = "ticketId";
    private static final String KEY_USES_SO_FAR = "usesSoFar";
    /**
     * The only array field; it is read with getJSONArray and an empty list as the extra argument,
     * and written with putJSONArray.
     */
    private static final String KEY_PAYMENT_CARD_INFO = "paymentCardInfo";

    private final JsonConverterUtils jsonConverterUtils;

    public HistoryTicketInternalConverter(final JsonConverterUtils jsonConverterUtils) {
        super(HistoryTicketInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public HistoryTicketInternal convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // The 22 arguments are positional and most are strings, so they must follow the
        // HistoryTicketInternal constructor order exactly. Swapping originId and originName, for
        // example, compiles and silently exchanges the values. When adding or moving a field, keep
        // this list, the key constants and the writing method in step.
        return new HistoryTicketInternal(
            jsonConverterUtils.getStringOrFail(jsonObject, KEY_ACCOUNT_ID),
            jsonConverterUtils.getString(jsonObject, KEY_DESTINATION_ID),
            jsonConverterUtils.getString(jsonObject, KEY_DESTINATION_NAME),
            jsonConverterUtils.getStringOrFail(jsonObject, KEY_FARE_TYPE),
            jsonConverterUtils.getStringOrFail(jsonObject, KEY_FULFILMENT_TYPE),
            jsonConverterUtils.getString(jsonObject, KEY_GROUP_ID),
            jsonConverterUtils.getDateFromISOTimestampOrFail(jsonObject, KEY_ISSUED_AT),
            jsonConverterUtils.getInteger(jsonObject, KEY_MAX_USES),
            jsonConverterUtils.getDateFromISOTimestampOrFail(jsonObject, KEY_MUST_EXPIRE_BEFORE),
            jsonConverterUtils.getDateFromISOTimestampOrFail(jsonObject, KEY_MUST_START_AFTER),
            jsonConverterUtils.getString(jsonObject, KEY_ORIGIN_ID),
            jsonConverterUtils.getString(jsonObject, KEY_ORIGIN_NAME),
            jsonConverterUtils.getString(jsonObject, KEY_PARTNER),
            jsonConverterUtils.getJSONObjectOrFail(jsonObject, KEY_PRICE, Price.class),
            jsonConverterUtils.getStringOrFail(jsonObject, KEY_PRODUCT_NAME),
            jsonConverterUtils.getStringOrFail(jsonObject, KEY_PRODUCT_REFERENCE),
            jsonConverterUtils.getStringOrFail(jsonObject, KEY_PURCHASE_ID),
            jsonConverterUtils.getInteger(jsonObject, KEY_REMAINING_USES),
            jsonConverterUtils.getStringOrFail(jsonObject, KEY_STATE),
            jsonConverterUtils.getStringOrFail(jsonObject, KEY_TICKET_ID),
            jsonConverterUtils.getIntegerOrFail(jsonObject, KEY_USES_SO_FAR),
            jsonConverterUtils.getJSONArray(jsonObject, KEY_PAYMENT_CARD_INFO, PaymentCardInfo.class, Collections.emptyList())
        );
    }

    @Override
    public JSONObject convertModelToJSONObject(final HistoryTicketInternal historyTicketInternal) throws JSONException {
        // Writing follows the same field order as reading and uses the matching put helper for
        // each type: strings, ISO timestamps, integers, the nested price object and the card info
        // array.
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_ACCOUNT_ID, historyTicketInternal.getAccountId());
        jsonConverterUtils.putString(jsonObject, KEY_DESTINATION_ID, historyTicketInternal.getDestinationId());
        jsonConverterUtils.putString(jsonObject, KEY_DESTINATION_NAME, historyTicketInternal.getDestinationName());
        jsonConverterUtils.putString(jsonObject, KEY_FARE_TYPE, historyTicketInternal.getFareType());
        jsonConverterUtils.putString(jsonObject, KEY_FULFILMENT_TYPE, historyTicketInternal.getFulfilmentType());
        jsonConverterUtils.putString(jsonObject, KEY_GROUP_ID, historyTicketInternal.getGroupId());
        jsonConverterUtils.putDateAsISOTimestamp(jsonObject, KEY_ISSUED_AT, historyTicketInternal.getIssuedAt());
        jsonConverterUtils.putInteger(jsonObject, KEY_MAX_USES, historyTicketInternal.getMaxUses());
        jsonConverterUtils.putDateAsISOTimestamp(jsonObject, KEY_MUST_EXPIRE_BEFORE, historyTicketInternal.getMustExpireBefore());
        jsonConverterUtils.putDateAsISOTimestamp(jsonObject, KEY_MUST_START_AFTER, historyTicketInternal.getMustStartAfter());
        jsonConverterUtils.putString(jsonObject, KEY_ORIGIN_ID, historyTicketInternal.getOriginId());
        jsonConverterUtils.putString(jsonObject, KEY_ORIGIN_NAME, historyTicketInternal.getOriginName());
        jsonConverterUtils.putString(jsonObject, KEY_PARTNER, historyTicketInternal.getPartner());
        jsonConverterUtils.putJSONObject(jsonObject, KEY_PRICE, historyTicketInternal.getPrice());
        jsonConverterUtils.putString(jsonObject, KEY_PRODUCT_NAME, historyTicketInternal.getProductName());
        jsonConverterUtils.putString(jsonObject, KEY_PRODUCT_REFERENCE, historyTicketInternal.getProductReference());
        jsonConverterUtils.putString(jsonObject, KEY_PURCHASE_ID, historyTicketInternal.getPurchaseId());
        jsonConverterUtils.putInteger(jsonObject, KEY_REMAINING_USES, historyTicketInternal.getRemainingUses());
        jsonConverterUtils.putString(jsonObject, KEY_STATE, historyTicketInternal.getState());
        jsonConverterUtils.putString(jsonObject, KEY_TICKET_ID, historyTicketInternal.getTicketId());
        jsonConverterUtils.putInteger(jsonObject, KEY_USES_SO_FAR, historyTicketInternal.getUsesSoFar());
        // putJSONArray takes the model's card info list as it stands. Whatever getPaymentCardInfo
        // returns goes under the same key that reading uses.
        jsonConverterUtils.putJSONArray(jsonObject, KEY_PAYMENT_CARD_INFO, historyTicketInternal.getPaymentCardInfo());
        return jsonObject;
    }
}
