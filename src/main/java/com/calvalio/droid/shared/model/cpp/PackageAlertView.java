/*
 * Parses a JSON alert description into final fields for a title, body, logo, dismiss flag and
 * actions, plus a color and an optional promo code. Alternate key names are accepted as fallbacks,
 * and the color may arrive as either an int or a hex string.
 */
package com.calvalio.droid.shared.model.cpp;

import android.graphics.Color;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageAlertView {
    public final MapLayerAction[] actions;
    public final SmartString body;
    public final boolean dismissable;
    public final String logo;
    public final SmartString title;
    public int color;
    public String promoCode;

    public PackageAlertView(JSONObject object) {
        this.title = new SmartString(object.optString("title"));
        // The fallback key "subtitle" is used only when "body" is absent; logo likewise falls back
        // to "logo_image_name".
        this.body = new SmartString(object.optString("body", object.optString("subtitle")));
        this.dismissable = object.optBoolean("dismissable");
        this.logo = object.optString("logo", object.optString("logo_image_name"));
        this.color = object.optInt("color");
        // The color may also be given as a hex string
        if (!(this.color != 0 || object.isNull("color"))) {
            String colorText = object.optString("color");
            if (!colorText.startsWith("#")) {
                colorText = "#".concat(colorText);
            }
            try {
                this.color = Color.parseColor(colorText);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // promoCode stays null when promo_code is missing or JSON null.
        if (!object.isNull("promo_code")) {
            this.promoCode = object.optString("promo_code");
        }
        object.optString("buttonTitle", object.optString("button_title"));
        JSONArray array = object.optJSONArray("actions");
        if (array != null) {
            this.actions = new MapLayerAction[array.length()];
            for (int i = 0; i < array.length(); i++) {
                MapLayerAction mapLayerAction = new MapLayerAction(array.optJSONObject(i));
                this.actions[i] = mapLayerAction;
            }
        } else {
            this.actions = new MapLayerAction[0];
        }
        // When button_layout is absent or "Horizontal", the actions are reversed, so [a, b, c]
        // becomes [c, b, a]. Arrays.asList is a view of the array, so reversing the list already
        // reverses actions.
        if ("Horizontal".equals(object.optString("button_layout", "Horizontal"))) {
            List list = Arrays.asList(this.actions);
            Collections.reverse(list);
            for (int i2 = 0; i2 < list.size(); i2++) {
                this.actions[i2] = (MapLayerAction) list.get(i2);
            }
        }
    }

    public PackageAlertView(String json) throws JSONException {
        this(new JSONObject(json));
    }
}
