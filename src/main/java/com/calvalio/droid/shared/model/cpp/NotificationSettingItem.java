/*
 * Extends SettingItem with two constructors: one fills every base field with empty, zero or null
 * defaults, and the other takes the main fields.
 */
package com.calvalio.droid.shared.model.cpp;

import android.content.Context;

public class NotificationSettingItem extends SettingItem {
    public NotificationSettingItem(Context context) {
        super(0L, "", "", "", false, null, 0, 0, -1, "", "", null);
    }

    public NotificationSettingItem(long id, String key, String title, String subtitle, boolean checked, SettingItem[] subItems, int iconRes, int type) {
        // The key's hash code fills the ninth base argument, so key must not be null.
        super(id, key, title, subtitle, checked, subItems, iconRes, type, key.hashCode(), "", "", null);
    }
}
