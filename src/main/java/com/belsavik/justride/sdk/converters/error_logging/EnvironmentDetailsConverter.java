/*
 * Translates an EnvironmentDetails model to a flat JSON object and back, with one string-valued
 * key per field. Reading builds the model through its eleven-argument constructor from values
 * fetched with the inherited getString helper. Writing fills a new JSONObject through putString,
 * using the model's getters. Both directions share the key constants, so renaming a key changes
 * both what is written and what is looked up on read, and JSON written under the old name would no
 * longer map onto that field.
 */
package com.belsavik.justride.sdk.converters.error_logging;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.internal.models.error_logging.EnvironmentDetails;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Converts an EnvironmentDetails to its JSON form and vice-versa
 */
public class EnvironmentDetailsConverter extends BaseConverter<EnvironmentDetails> {

    /* Keys */
    private static final String KEY_APP_ID = "appId";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_BRAND_ID = "brandId";
    private static final String KEY_CLIENT_ID = "clientId";
    private static final String KEY_DEVICE_MODEL = "deviceModel";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_PLATFORM_NAME = "platformName";
    private static final String KEY_REPORTING_CHANNEL = "reportingChannel";
    private static final String KEY_SDK_VERSION = "sdkVersion";
    private static final String KEY_TIME_ZONE = "timeZone";
    private static final String KEY_TRAFFIC_SOURCE = "trafficSource";

    public EnvironmentDetailsConverter(JsonConverter jsonConverter) {
        // The JsonConverter is only handed on to BaseConverter together with the model class; this
        // converter keeps no state of its own.
        super(jsonConverter, EnvironmentDetails.class);
    }

    @Override
    public EnvironmentDetails convertJSONObjectToModel(JSONObject jsonObject) throws JSONException {
        // The arguments are positional and all Strings, so their order must follow the
        // EnvironmentDetails constructor exactly, which takes deviceModel before deviceId;
        // swapping two compiles without error but silently stores one value in the other field.
        return new EnvironmentDetails(
                getString(jsonObject, KEY_APP_ID),
                getString(jsonObject, KEY_APP_VERSION),
                getString(jsonObject, KEY_BRAND_ID),
                getString(jsonObject, KEY_CLIENT_ID),
                getString(jsonObject, KEY_DEVICE_MODEL),
                getString(jsonObject, KEY_DEVICE_ID),
                getString(jsonObject, KEY_PLATFORM_NAME),
                getString(jsonObject, KEY_REPORTING_CHANNEL),
                getString(jsonObject, KEY_SDK_VERSION),
                getString(jsonObject, KEY_TIME_ZONE),
                getString(jsonObject, KEY_TRAFFIC_SOURCE)
        );
    }

    @Override
    public JSONObject convertModelToJSONObject(EnvironmentDetails environmentDetails) throws JSONException {
        // A new object is built on every call. Each key-to-getter pair here must match the
        // key-to-parameter pair in convertJSONObjectToModel, or a value written under one key is
        // read back into a different field.
        final JSONObject jsonObject = new JSONObject();
        putString(jsonObject, KEY_APP_ID, environmentDetails.getAppId());
        putString(jsonObject, KEY_APP_VERSION, environmentDetails.getAppVersion());
        putString(jsonObject, KEY_BRAND_ID, environmentDetails.getBrandId());
        putString(jsonObject, KEY_CLIENT_ID, environmentDetails.getClientId());
        putString(jsonObject, KEY_DEVICE_MODEL, environmentDetails.getDeviceModel());
        putString(jsonObject, KEY_DEVICE_ID, environmentDetails.getDeviceId());
        putString(jsonObject, KEY_PLATFORM_NAME, environmentDetails.getPlatformName());
        putString(jsonObject, KEY_REPORTING_CHANNEL, environmentDetails.getReportingChannel());
        putString(jsonObject, KEY_SDK_VERSION, environmentDetails.getSdkVersion());
        putString(jsonObject, KEY_TIME_ZONE, environmentDetails.getTimeZone());
        putString(jsonObject, KEY_TRAFFIC_SOURCE, environmentDetails.getTrafficSource());
        return jsonObject;
    }
}
