/*
 * Converts a Card to and from a JSONObject as five string entries by overriding the two conversion
 * hooks of BaseConverter, which is built with the Card class. Both directions use the same key
 * constants, so a card written by convertModelToJSONObject is read back under the same names.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.models.purchase.Card;

import org.json.JSONObject;

public class CardConverter extends BaseConverter<Card> {

    /**
     * JSON key names shared by both conversion methods; changing one changes the key in both
     * directions at once.
     */
    private static final String CARD_TYPE = "cardType";
    private static final String EXPIRY_DATE = "expiryDate";
    private static final String LABEL = "label";
    private static final String LAST_FOUR = "lastFour";
    private static final String SAVED_TOKEN = "savedToken";

    protected CardConverter(JsonConverter converter) {
        super(converter, Card.class);
    }

    @Override
    protected Card convertJSONObjectToModel(JSONObject jsonObject) {
        // Values reach the Card constructor by position, and all five are strings, so swapping two
        // of these lines swaps those fields with no compile error.
        return new Card(
                getString(jsonObject, CARD_TYPE),
                getString(jsonObject, EXPIRY_DATE),
                getString(jsonObject, LABEL),
                getString(jsonObject, LAST_FOUR),
                getString(jsonObject, SAVED_TOKEN)
        );
    }

    @Override
    protected JSONObject convertModelToJSONObject(Card card) {
        final JSONObject jsonObject = new JSONObject();
        putString(jsonObject, CARD_TYPE, card.getCardType());
        putString(jsonObject, EXPIRY_DATE, card.getExpiryDate());
        putString(jsonObject, LABEL, card.getLabel());
        putString(jsonObject, LAST_FOUR, card.getLastFour());
        putString(jsonObject, SAVED_TOKEN, card.getSavedToken());

        return jsonObject;
    }
}
