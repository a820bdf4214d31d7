// Stand-in for Google Play services FIDO's client (com.google.android.gms.internal.fido.zzp). There is no FIDO
// service here: its service takes a registration request and never answers it.
package com.google.android.gms.internal.fido;

public class zzp {
    public zzs getService() {
        return (callback, options) -> {
        };
    }
}
