// Stand-in for Play Billing's internal helpers (com.google.android.gms.internal.play_billing.zzc): zzo and zzp
// log a warning (zzp with its cause), zzi reads a billing result from an activity's result intent (its response code, "RESPONSE_CODE"; a
// missing intent or code is an error, 6).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class zzc {
    private zzc() {
    }

    public static void zzo(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzp(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static Result zzi(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null || !intent.getExtras().containsKey("RESPONSE_CODE")) {
            zzo(tag, "Unexpected null bundle received!");
            return new Result(6);
        }
        return new Result(intent.getIntExtra("RESPONSE_CODE", 6));
    }

    /** A BillingResult: a is the response code. */
    public static final class Result {
        public final int a;

        public Result(int a) {
            this.a = a;
        }
    }
}
