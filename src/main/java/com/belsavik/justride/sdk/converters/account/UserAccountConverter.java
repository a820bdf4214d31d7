/*
 * Converts the signed-in account through the shared helpers, with three key constants so reading
 * and writing use the same names.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.models.account.UserAccount;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the signed-in account to and from JSON. The account id is required when reading.
 */
public class UserAccountConverter extends BaseConverter<UserAccount> {

    private static final String KEY_USERNAME = "username";
    private static final String KEY_ACCOUNT_ID = "accountId";
    private static final String KEY_EMAIL_ADDRESS = "emailAddress";

    private final JsonConverterUtils jsonConverterUtils;

    public UserAccountConverter(final JsonConverterUtils jsonConverterUtils) {
        super(UserAccount.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public UserAccount convertJSONObjectToModel(final JSONObject jsonObject) throws JSONException {
        // Only accountId is required: an absent or JSON null id throws JSONException, while
        // username and emailAddress become null.
        return new UserAccount(
            jsonConverterUtils.getString(jsonObject, KEY_USERNAME),
            jsonConverterUtils.getStringOrFail(jsonObject, KEY_ACCOUNT_ID),
            jsonConverterUtils.getString(jsonObject, KEY_EMAIL_ADDRESS)
        );
    }

    @Override
    public JSONObject convertModelToJSONObject(final UserAccount userAccount) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonConverterUtils.putString(jsonObject, KEY_USERNAME, userAccount.getUsername());
        // Each field, the id included, is left out when null, so an account without an id writes
        // JSON that this converter rejects on read.
        jsonConverterUtils.putString(jsonObject, KEY_ACCOUNT_ID, userAccount.getAccountId());
        jsonConverterUtils.putString(jsonObject, KEY_EMAIL_ADDRESS, userAccount.getEmailAddress());
        return jsonObject;
    }
}
