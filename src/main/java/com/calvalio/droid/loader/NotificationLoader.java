/*
 * Returns the native notification list as the loader result, with TransitLib.getInstance called on
 * the loader's context before the native call. A static native hook takes a notifications string
 * and a checksum.
 */
package com.calvalio.droid.loader;

import android.content.Context;

import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.model.cpp.Notification;

public class NotificationLoader extends com.calvalio.droid.loader.BaseLoader<Notification[]> {
    public NotificationLoader(Context context) {
        super(context);
    }

    public static native void testNotifications(String notifications, String checksum);

    public Notification[] fetchNotifications() {
        TransitLib.getInstance(getContext());
        return getNotifications();
    }

    private native Notification[] getNotifications();

    @Override
    public Object loadInBackground() {
        return fetchNotifications();
    }
}
