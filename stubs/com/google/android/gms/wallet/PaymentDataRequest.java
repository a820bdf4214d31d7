// Stand-in for Google Pay (play-services-wallet): com.google.android.gms.wallet.PaymentDataRequest, under the
// minified field names that built files set: u is the request's JSON, r whether it is given as JSON.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    public boolean r;
    public String u;
}
