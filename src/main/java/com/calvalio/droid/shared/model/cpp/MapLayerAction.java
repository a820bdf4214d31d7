package com.calvalio.droid.shared.model.cpp;

import android.content.Context;
import android.graphics.Color;

import com.calvalio.droid.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One button of a map layer (a sharing service): its action type, title, colors and the
 * parameters the action is run with. Read from the package's JSON or made for the built-in
 * booking actions.
 */
public class MapLayerAction implements Serializable {
    private static final long serialVersionUID = 1L;

    public ActionType type;
    private String title;
    private Colors color;
    private Colors textColor;
    /**
     * Kept as text so the action stays serializable; params is its parsed form.
     */
    private String paramsJson;
    public transient JSONObject params;
    /**
     * The id of the menu item that offers this action; a user's choice names it by this id.
     */
    public int menuId;
    /**
     * The path of the JS package that runs this action, when one was named.
     */
    private String packagePath;
    /**
     * How the action's button is drawn ("deep-link", "chevron", "outline"), from the JSON's "layouts".
     */
    private final java.util.ArrayList<String> supportedLayouts = new java.util.ArrayList<>();

    public MapLayerAction(ActionType type, String title) {
        this.type = type;
        this.title = title;
    }

    public MapLayerAction(JSONObject object) {
        this(ActionType.getAction(object.optString("type", object.optString("action"))),
                object.optString("title", null));
        this.color = parseColor(object.optString("color", null));
        this.textColor = parseColor(object.optString("text_color", object.optString("textColor", null)));
        JSONObject p = object.optJSONObject("params");
        if (p != null) {
            this.params = p;
            this.paramsJson = p.toString();
        }
        org.json.JSONArray layouts = object.optJSONArray("layouts");
        for (int i = 0; layouts != null && i < layouts.length(); i++) {
            supportedLayouts.add(layouts.optString(i));
        }
    }

    /**
     * An action from its JSON text. Throws IllegalArgumentException when the text is not a JSON object.
     */
    public MapLayerAction(String json) {
        this(parseObject(json));
    }

    private static JSONObject parseObject(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Colors parseColor(String value) {
        if (value == null || value.isEmpty()) return null;
        try {
            return new Colors(Color.parseColor(value.startsWith("#") ? value : "#" + value));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static MapLayerAction createCancelBooking(Context context) {
        return new MapLayerAction(ActionType.CANCEL_BOOKING, context.getString(R.string.stats_service_action_cancel_reservation));
    }

    public static MapLayerAction createUnlockCar(Context context) {
        return new MapLayerAction(ActionType.UNLOCK, context.getString(R.string.stats_service_action_unlock_vehicle));
    }

    public static MapLayerAction createLockCar(Context context) {
        return new MapLayerAction(ActionType.LOCK, context.getString(R.string.stats_service_action_lock_vehicle));
    }

    public ActionType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPackagePath() {
        return packagePath;
    }

    public void setPackagePath(String packagePath) {
        this.packagePath = packagePath;
    }

    public java.util.List<String> getSupportedLayouts() {
        return supportedLayouts;
    }

    public Colors getColor() {
        return color;
    }

    public Colors getTextColor() {
        return textColor;
    }

    /**
     * Null when the action has no parameters; a copy read back from serialization parses them again.
     */
    public JSONObject getParams() {
        if (params == null && paramsJson != null) {
            try {
                params = new JSONObject(paramsJson);
            } catch (JSONException e) {
                paramsJson = null;
            }
        }
        return params;
    }

    /**
     * Throws IllegalArgumentException when the text is not a JSON object.
     */
    public void setParams(String json) {
        try {
            this.params = new JSONObject(json);
            this.paramsJson = json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
