// Stand-in for Google Play services FIDO: com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions,
// a passkey registration request. There is no FIDO service here; built files only carry it.
package com.google.android.gms.fido.fido2.api.common;

public final class PublicKeyCredentialCreationOptions {
}
