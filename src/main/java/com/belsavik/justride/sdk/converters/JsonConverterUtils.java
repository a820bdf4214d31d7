/*
 * Holds the registry that maps each model class to its converter, plus the typed read and write
 * helpers the converters call on a JSONObject. Reading goes fromJSONObject, then getConverter,
 * then the converter's convertJSONObjectToModel, which calls the get helpers here and recurses for
 * nested objects and arrays. Writing mirrors this through toJSONObject and the put helpers. The
 * registry is the shared state, so a converter must be registered before any model holding its
 * class is read or written. The put helpers skip a null value, so a null field leaves its key out
 * rather than writing JSON null.
 */
package com.belsavik.justride.sdk.converters;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes typed values on JSON objects. Nested models are converted by the converter
 * registered for their class; a key that is absent or JSON null reads as null, and the OrFail
 * variants throw instead.
 */
public class JsonConverterUtils {

    /**
     * One plus sign, a first digit from 1 to 9, then 1 to 14 more digits, for 2 to 15 digits in
     * all: "+12" matches, while "+012" and "12" do not.
     */
    private static final Pattern E164_PATTERN = Pattern.compile("^\\+[1-9]\\d{1,14}$");
    /**
     * XXX parses an offset such as "+01:00" or "Z", and in UTC it formats as "Z".
     */
    private static final String ISO_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    /**
     * Fallback for timestamps without a fraction of a second; used only when parsing.
     */
    private static final String ISO_TIMESTAMP_FORMAT_NO_MILLIS = "yyyy-MM-dd'T'HH:mm:ssXXX";

    /**
     * Keyed by the exact model class; a lookup never walks superclasses or interfaces.
     */
    private final Map<Class<?>, BaseConverter<?>> converters = new HashMap<>();

    public void registerConverter(final BaseConverter<?> converter) {
        // A second converter for the same model class replaces the first.
        converters.put(converter.getModelClass(), converter);
    }

    public void registerConverters(final Collection<? extends BaseConverter<?>> converterList) {
        for (final BaseConverter<?> converter : converterList) {
            registerConverter(converter);
        }
    }

    public static boolean isValidE164(final String phoneNumber) {
        // Null gives false instead of throwing.
        return phoneNumber != null && E164_PATTERN.matcher(phoneNumber).matches();
    }

    @SuppressWarnings("unchecked")
    public <T> BaseConverter<T> getConverter(final Class<T> modelClass) throws JSONException {
        // An unregistered class fails here with JSONException, and every read or write of that
        // model passes it on.
        final BaseConverter<T> converter = (BaseConverter<T>) converters.get(modelClass);
        if (converter == null) {
            throw new JSONException("No converter registered for " + modelClass.getName());
        }
        return converter;
    }

    public <T> T fromJSONObject(final JSONObject jsonObject, final Class<T> modelClass) throws JSONException {
        return getConverter(modelClass).convertJSONObjectToModel(jsonObject);
    }

    @SuppressWarnings("unchecked")
    public <T> JSONObject toJSONObject(final T model) throws JSONException {
        // A subclass of a registered model fails this lookup unless it has a converter of its own,
        // and a null model throws NullPointerException.
        return getConverter((Class<T>) model.getClass()).convertModelToJSONObject(model);
    }

    private static boolean isAbsent(final JSONObject jsonObject, final String key) {
        // A key present with JSON null counts the same as a missing key, for the nullable getters
        // and the OrFail ones alike.
        return !jsonObject.has(key) || jsonObject.isNull(key);
    }

    private static JSONException missing(final String key) {
        return new JSONException("Missing value for key: " + key);
    }

    public String getString(final JSONObject jsonObject, final String key) {
        // optString renders a non-string value as text, so the number 5 reads as "5".
        return isAbsent(jsonObject, key) ? null : jsonObject.optString(key);
    }

    public String getStringOrFail(final JSONObject jsonObject, final String key) throws JSONException {
        if (isAbsent(jsonObject, key)) {
            throw missing(key);
        }
        return jsonObject.getString(key);
    }

    public Integer getInteger(final JSONObject jsonObject, final String key) {
        // optInt truncates a fraction, so 2.7 gives 2, and it gives 0 for a value that is not a
        // number, such as "abc".
        return isAbsent(jsonObject, key) ? null : jsonObject.optInt(key);
    }

    public Integer getIntegerOrFail(final JSONObject jsonObject, final String key) throws JSONException {
        if (isAbsent(jsonObject, key)) {
            throw missing(key);
        }
        // Unlike getInteger, a value that cannot be read as a number throws JSONException here.
        return jsonObject.getInt(key);
    }

    public Boolean getBoolean(final JSONObject jsonObject, final String key) {
        // optBoolean accepts true and false and their text forms in any case; anything else gives
        // false, not null.
        return isAbsent(jsonObject, key) ? null : jsonObject.optBoolean(key);
    }

    public BigDecimal getBigDecimal(final JSONObject jsonObject, final String key) {
        // Built from the value's text form, so a non-numeric string throws NumberFormatException,
        // which is not a JSONException.
        return isAbsent(jsonObject, key) ? null : new BigDecimal(jsonObject.optString(key));
    }

    public <T> T getJSONObject(final JSONObject jsonObject, final String key, final Class<T> modelClass)
            throws JSONException {
        // A value that is present but not an object throws JSONException from getJSONObject.
        return isAbsent(jsonObject, key) ? null : fromJSONObject(jsonObject.getJSONObject(key), modelClass);
    }

    public <T> T getJSONObjectOrFail(final JSONObject jsonObject, final String key, final Class<T> modelClass)
            throws JSONException {
        if (isAbsent(jsonObject, key)) {
            throw missing(key);
        }
        return fromJSONObject(jsonObject.getJSONObject(key), modelClass);
    }

    public <T> List<T> getJSONArray(final JSONObject jsonObject, final String key, final Class<T> elementClass)
            throws JSONException {
        // Absent or JSON null gives null rather than an empty list.
        return getJSONArray(jsonObject, key, elementClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getJSONArray(
            final JSONObject jsonObject,
            final String key,
            final Class<T> elementClass,
            final List<T> defaultValue
    ) throws JSONException {
        if (isAbsent(jsonObject, key)) {
            // The caller's defaultValue is returned as given, not copied.
            return defaultValue;
        }
        // A value that is present but not an array throws JSONException; an empty array gives an
        // empty list.
        final JSONArray jsonArray = jsonObject.getJSONArray(key);
        final List<T> list = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            final Object element = jsonArray.get(i);
            // Branches run in order. An object not already of elementClass goes through that
            // class's converter, while asking for JSONObject keeps the raw objects. Numbers are
            // narrowed for Integer and Long, so 3.9 becomes 3. For String any element becomes
            // text, and JSON null becomes "null". Anything else is cast, so a string in an Integer
            // list throws ClassCastException.
            if (element instanceof JSONObject && !elementClass.isInstance(element)) {
                list.add(fromJSONObject((JSONObject) element, elementClass));
            } else if (elementClass == Integer.class && element instanceof Number) {
                list.add((T) Integer.valueOf(((Number) element).intValue()));
            } else if (elementClass == Long.class && element instanceof Number) {
                list.add((T) Long.valueOf(((Number) element).longValue()));
            } else if (elementClass == String.class) {
                list.add((T) String.valueOf(element));
            } else {
                list.add(elementClass.cast(element));
            }
        }
        return list;
    }

    public Date getDateFromISOTimestampOrFail(final JSONObject jsonObject, final String key) throws JSONException {
        // An absent or JSON null key throws JSONException before any parsing.
        final String timestamp = getStringOrFail(jsonObject, key);
        // With milliseconds first, then without; text that matches neither, such as text with no
        // offset, falls through to the JSONException below.
        for (final String format : new String[]{ISO_TIMESTAMP_FORMAT, ISO_TIMESTAMP_FORMAT_NO_MILLIS}) {
            try {
                return newDateFormat(format).parse(timestamp);
            } catch (ParseException ignored) {
                // Tries the next format.
            }
        }
        throw new JSONException("Invalid ISO timestamp for key " + key + ": " + timestamp);
    }

    private static SimpleDateFormat newDateFormat(final String format) {
        // A fresh instance per call keeps SimpleDateFormat's mutable state from being shared
        // between threads; Locale.US fixes digits and symbols whatever the device locale, and UTC
        // makes formatted output end in "Z".
        final SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat;
    }

    public void putString(final JSONObject jsonObject, final String key, final String value) {
        // Null is skipped so the key stays absent; each put helper below does the same for its
        // whole value.
        if (value != null) {
            put(jsonObject, key, value);
        }
    }

    public void putInteger(final JSONObject jsonObject, final String key, final Integer value) {
        if (value != null) {
            put(jsonObject, key, value.intValue());
        }
    }

    public void putBoolean(final JSONObject jsonObject, final String key, final Boolean value) {
        if (value != null) {
            put(jsonObject, key, value.booleanValue());
        }
    }

    public void putBigDecimal(final JSONObject jsonObject, final String key, final BigDecimal value) {
        if (value != null) {
            put(jsonObject, key, (Object) value);
        }
    }

    public void putDateAsISOTimestamp(final JSONObject jsonObject, final String key, final Date value)
            throws JSONException {
        if (value != null) {
            // Always writes milliseconds in UTC, so the text reads back through the first format,
            // but the offset the value was parsed with is not kept.
            jsonObject.put(key, newDateFormat(ISO_TIMESTAMP_FORMAT).format(value));
        }
    }

    private static void put(final JSONObject jsonObject, final String key, final Object value) {
        try {
            // Wrapping JSONException as unchecked lets putString, putInteger, putBoolean and
            // putBigDecimal go without a throws clause.
            jsonObject.put(key, value);
        } catch (JSONException e) {
            // Only a null key or a non-finite number is refused.
            throw new IllegalArgumentException(e);
        }
    }

    public <T> void putJSONObject(final JSONObject jsonObject, final String key, final T value) throws JSONException {
        if (value != null) {
            // The nested object comes from the converter for the value's runtime class, which
            // throws JSONException when none is registered.
            jsonObject.put(key, toJSONObject(value));
        }
    }

    public void putJSONArray(final JSONObject jsonObject, final String key, final List<?> values)
            throws JSONException {
        if (values == null) {
            // A null list leaves the key out; an empty list writes an empty array.
            return;
        }
        final JSONArray jsonArray = new JSONArray();
        for (final Object value : values) {
            // Nulls, strings, numbers and booleans go in as they are; any other element becomes an
            // object through its registered converter, so a list of models writes an array of
            // objects.
            if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
                jsonArray.put(value);
            } else {
                jsonArray.put(toJSONObject(value));
            }
        }
        jsonObject.put(key, jsonArray);
    }
}
