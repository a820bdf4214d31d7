/*
 * Base for model converters: subclasses supply the two abstract conversions, one per direction,
 * and the protected get and put helpers forward each read and write to the JsonConverterUtils that
 * the JsonConverter holds. The OrFail readers and the object, array and date helpers declare
 * JSONException; the plain scalar readers and writers declare none.
 */
package com.belsavik.justride.sdk.converters;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts one model class to and from a JSON object. Converters made with a {@link JsonConverter}
 * read and write through the helpers below; the others keep their own {@link JsonConverterUtils}.
 */
public abstract class BaseConverter<T> {

    /**
     * The class this converter handles, returned by getModelClass and never changed after
     * construction.
     */
    private final Class<T> modelClass;
    /**
     * Null after the one-argument constructor; every helper goes through utils(), which reads it,
     * so the helpers need the two-argument constructor.
     */
    private final JsonConverter jsonConverter;

    protected BaseConverter(final Class<T> modelClass) {
        this(null, modelClass);
    }

    protected BaseConverter(final JsonConverter jsonConverter, final Class<T> modelClass) {
        this.jsonConverter = jsonConverter;
        this.modelClass = modelClass;
    }

    public Class<T> getModelClass() {
        return modelClass;
    }

    /**
     * Reading side: builds one model from one JSON object, and any JSONException is left for the
     * caller.
     */
    protected abstract T convertJSONObjectToModel(JSONObject jsonObject) throws JSONException;

    /**
     * Writing side: the inverse of the method above, turning one model into a JSON object.
     */
    protected abstract JSONObject convertModelToJSONObject(T model) throws JSONException;

    /**
     * Read on each call rather than stored, so constructing a converter touches nothing on
     * jsonConverter and may happen before its registry is filled.
     */
    private JsonConverterUtils utils() {
        return jsonConverter.getJsonConverterUtils();
    }

    protected String getString(final JSONObject json, final String key) {
        return utils().getString(json, key);
    }

    /**
     * Unlike getString, this form declares JSONException, which gives the utils a way to fail on
     * the key.
     */
    protected String getStringOrFail(final JSONObject json, final String key) throws JSONException {
        return utils().getStringOrFail(json, key);
    }

    protected Integer getInteger(final JSONObject json, final String key) {
        return utils().getInteger(json, key);
    }

    protected Integer getIntegerOrFail(final JSONObject json, final String key) throws JSONException {
        return utils().getIntegerOrFail(json, key);
    }

    protected Boolean getBoolean(final JSONObject json, final String key) {
        return utils().getBoolean(json, key);
    }

    protected BigDecimal getBigDecimal(final JSONObject json, final String key) {
        return utils().getBigDecimal(json, key);
    }

    /**
     * Only an OrFail date reader exists here; writes go through putDateAsISOTimestamp below.
     */
    protected Date getDateFromISOTimestampOrFail(final JSONObject json, final String key) throws JSONException {
        return utils().getDateFromISOTimestampOrFail(json, key);
    }

    /**
     * Reads the nested object under key as a model of clazz through the utils; the OrFail form
     * below calls the utils' OrFail method instead.
     */
    protected <M> M getJSONObject(final JSONObject json, final String key, final Class<M> clazz)
            throws JSONException {
        return utils().getJSONObject(json, key, clazz);
    }

    protected <M> M getJSONObjectOrFail(final JSONObject json, final String key, final Class<M> clazz)
            throws JSONException {
        return utils().getJSONObjectOrFail(json, key, clazz);
    }

    /**
     * Returns the array under key as a list of clazz models as the utils convert it.
     */
    protected <M> List<M> getJSONArray(final JSONObject json, final String key, final Class<M> clazz)
            throws JSONException {
        return utils().getJSONArray(json, key, clazz);
    }

    protected void putString(final JSONObject json, final String key, final String value) {
        utils().putString(json, key, value);
    }

    protected void putInteger(final JSONObject json, final String key, final Integer value) {
        utils().putInteger(json, key, value);
    }

    protected void putBoolean(final JSONObject json, final String key, final Boolean value) {
        utils().putBoolean(json, key, value);
    }

    protected void putBigDecimal(final JSONObject json, final String key, final BigDecimal value) {
        utils().putBigDecimal(json, key, value);
    }

    /**
     * Unlike the scalar writers above, this one declares JSONException.
     */
    protected void putDateAsISOTimestamp(final JSONObject json, final String key, final Date value)
            throws JSONException {
        utils().putDateAsISOTimestamp(json, key, value);
    }

    /**
     * Writes a nested model under key through the utils, which may throw JSONException.
     */
    protected <M> void putJSONObject(final JSONObject json, final String key, final M value) throws JSONException {
        utils().putJSONObject(json, key, value);
    }

    /**
     * Writes a list of models under key; the element type is left open as List<?>.
     */
    protected void putJSONArray(final JSONObject json, final String key, final List<?> values) throws JSONException {
        utils().putJSONArray(json, key, values);
    }
}
