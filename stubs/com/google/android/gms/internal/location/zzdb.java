// Stand-in for Google Play services Location: com.google.android.gms.internal.location.zzdb, the settings client
// made from a context. Location settings always answer satisfied (see SettingsClient).
package com.google.android.gms.internal.location;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

public final class zzdb extends SettingsClient {
    public zzdb(Context context) {
    }
}
