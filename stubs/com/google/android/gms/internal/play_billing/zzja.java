// Stand-in for Play Billing's internal log entry details sent in place of an event
// (com.google.android.gms.internal.play_billing.zzja); only carried here.
package com.google.android.gms.internal.play_billing;

public final class zzja {
}
