// Stand-in for Google Pay (play-services-wallet): com.google.android.gms.wallet.IsReadyToPayRequest, under the
// minified field name that built files set: f is the request's JSON.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    public String f;
}
