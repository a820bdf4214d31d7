// Stand-in for Google Play services Location: com.google.android.gms.location.GeofencingEvent. Read from the intent's extras under
// the keys Play services uses, except that the triggering geofences come as a string list of request ids.
package com.google.android.gms.location;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {
    private final int errorCode;
    private final int transition;
    private final List<Geofence> triggering = new ArrayList<>();

    private GeofencingEvent(Intent intent) {
        errorCode = intent.getIntExtra("gms_error_code", -1);
        transition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
        ArrayList<String> ids = intent.getStringArrayListExtra("com.google.android.location.intent.extra.geofence_list");
        if (ids != null) {
            for (String id : ids) triggering.add(() -> id);
        }
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        return intent == null ? null : new GeofencingEvent(intent);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggering;
    }
}
