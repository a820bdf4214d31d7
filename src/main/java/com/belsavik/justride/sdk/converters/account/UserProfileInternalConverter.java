/*
 * Converts UserProfileInternal to and from JSON objects with the keys firstName, lastName and
 * phoneNumber, reading and writing through the injected JsonConverterUtils. Both directions trim
 * the values. Reading turns blank strings into null for all three fields, while writing does so
 * only for the phone number. In either direction, a non-null phone number that fails
 * JsonConverterUtils.isValidE164 causes a JSONException, so an invalid number neither enters the
 * model from JSON nor gets serialized.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.account.UserProfileInternal;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileInternalConverter extends BaseConverter<UserProfileInternal> {

    private static final String KEY_FIRST_NAME = "firstName";
    private static final String KEY_LAST_NAME = "lastName";
    private static final String KEY_PHONE_NUMBER = "phoneNumber";

    private final JsonConverterUtils jsonConverterUtils;

    public UserProfileInternalConverter(final JsonConverterUtils jsonConverterUtils) {
        super(UserProfileInternal.class);
        this.jsonConverterUtils = jsonConverterUtils;
    }

    @Override
    public UserProfileInternal convertJSONObjectToModel(final JSONObject json)
            throws JSONException {

        // Normalise empty/whitespace only strings to null
        String firstName = jsonConverterUtils.getString(json, KEY_FIRST_NAME);
        // For example, "  Ann " becomes "Ann" and "   " becomes null; a null returned by getString
        // stays null.
        if (firstName != null) {
            firstName = firstName.trim();
            if (firstName.isEmpty()) {
                firstName = null;
            }
        }
        String lastName = jsonConverterUtils.getString(json, KEY_LAST_NAME);
        if (lastName != null) {
            lastName = lastName.trim();
            if (lastName.isEmpty()) {
                lastName = null;
            }
        }
        String phoneNumber = jsonConverterUtils.getString(json, KEY_PHONE_NUMBER);
        if (phoneNumber != null) {
            phoneNumber = phoneNumber.trim();
            if (phoneNumber.isEmpty()) {
                phoneNumber = null;
            }
        }

        // The check runs on the trimmed value, so a number with surrounding spaces is judged
        // without them, and a blank number, already nulled above, skips the check. The rejected
        // number is included in the message.
        if (phoneNumber != null && !JsonConverterUtils.isValidE164(phoneNumber)) {
            throw new JSONException("Phone number must be in E.164 format: " + phoneNumber);
        }
        return new UserProfileInternal(
                firstName,
                lastName,
                phoneNumber);
    }

    @Override
    public JSONObject convertModelToJSONObject(final UserProfileInternal userProfileInternal)
            throws JSONException {

        final JSONObject json = new JSONObject();

        // Names are trimmed but not nulled when blank, so a whitespace-only first name reaches
        // putString as an empty string. When reading, the same input would become null. How
        // putString stores a null value is up to JsonConverterUtils.
        jsonConverterUtils.putString(json, KEY_FIRST_NAME, userProfileInternal.getFirstName() == null ? null : userProfileInternal.getFirstName().trim());
        jsonConverterUtils.putString(json, KEY_LAST_NAME, userProfileInternal.getLastName() == null ? null : userProfileInternal.getLastName().trim());
        String phoneNumber = userProfileInternal.getPhoneNumber() == null ? null : userProfileInternal.getPhoneNumber().trim();
        // Applies the same blank-to-null rule as reading, before validation, so an all-space phone
        // number is dropped rather than rejected.
        if (phoneNumber != null && phoneNumber.isEmpty()) {
            phoneNumber = null;
        }
        if (phoneNumber != null && !JsonConverterUtils.isValidE164(phoneNumber)) {
            // Unlike the message thrown when reading, this one leaves out the rejected number.
            throw new JSONException("Phone number must be in E.164 format");
        }
        jsonConverterUtils.putString(json, KEY_PHONE_NUMBER, phoneNumber);

        return json;
    }
}
