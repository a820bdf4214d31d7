// Stand-in for Google Play services Maps: com.google.android.gms.internal.maps.zzaj (a marker's remote delegate; zzI is isVisible).
package com.google.android.gms.internal.maps;

public interface zzaj {
    boolean zzI() throws android.os.RemoteException;
}
