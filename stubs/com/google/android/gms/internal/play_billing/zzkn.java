// Stand-in for Play Billing's internal log entry sent beside the log context
// (com.google.android.gms.internal.play_billing.zzkn); only carried here.
package com.google.android.gms.internal.play_billing;

public final class zzkn {
}
