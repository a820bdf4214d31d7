// Stand-in for Google Play services FIDO's service interface (com.google.android.gms.internal.fido.zzs): zzc asks
// for a passkey registration.
package com.google.android.gms.internal.fido;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;

public interface zzs {
    void zzc(Object callback, PublicKeyCredentialCreationOptions options);
}
