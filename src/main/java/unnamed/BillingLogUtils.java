/*
 * Helpers that shorten exception text and build billing log payloads with the Play Billing
 * library's internal builders. Each method catches its own failures, logs them under the
 * BillingLogger tag and returns null instead of throwing, so callers must handle a null result.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbm;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zziu;
import com.google.android.gms.internal.play_billing.zziw;
import com.google.android.gms.internal.play_billing.zziy;
import com.google.android.gms.internal.play_billing.zzja;
import com.google.android.gms.internal.play_billing.zzjb;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.internal.play_billing.zzjf;
import com.google.android.gms.internal.play_billing.zzjk;

public abstract class BillingLogUtils {
    private static final String TAG = "BillingLogger";
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        int marker = ClientCallback.initMarker;
    }

    /**
     * Returns the simple class name, a colon and the message as passed through zzbm.zzc, cut to at
     * most 40 characters; "IllegalStateException:" already uses 22, leaving 18 for the message. A
     * null exception gives null.
     */
    public static String exceptionSummary(Exception e) {
        if (e == null) {
            return null;
        }

        try {
            String str = e.getClass().getSimpleName() + ":" + zzbm.zzc(e.getMessage());
            int billingConstant = zzc.zza_3;
            return str.length() > 40 ? str.substring(0, 40) : str;
        } catch (Throwable th) {
            zzc.zzp(TAG, "Unable to get truncated exception info", th);
            return null;
        }
    }

    /**
     * Builds the inner event from eventInfo fields a and c, adds b only when non-zero and
     * eventOrigin and str only when non-null, then wraps it in the outer payload with origin. A
     * null eventInfo or broadcastAction throws inside the try, so the result is null.
     */
    public static zziw createLoggingEvent(zzjd eventOrigin, int origin, pm0 eventInfo, String str, zzjk broadcastAction) {
        try {
            zzjb eventBuilder = zzjf.zza();
            eventBuilder.zzp(eventInfo.a);
            eventBuilder.zzb(eventInfo.c);
            int i = eventInfo.b;
            if (i != 0) {
                eventBuilder.zzd(i);
            }
            if (eventOrigin != null) {
                eventBuilder.zze(eventOrigin);
            }
            if (str != null) {
                eventBuilder.zza(str);
            }
            zziu logBuilder = zziw.zza();
            logBuilder.zzb(eventBuilder);
            logBuilder.zzp(origin);
            // The unspecified broadcast action is left unset rather than written into the payload.
            if (!broadcastAction.equals(zzjk.BROADCAST_ACTION_UNSPECIFIED)) {
                logBuilder.zza(broadcastAction);
            }
            return (zziw) logBuilder.zzi();
        } catch (Throwable th) {
            zzc.zzp(TAG, "Unable to create logging payload", th);
            return null;
        }
    }

    /**
     * Same pattern for a payload holding only the int and, unless unspecified, the broadcast
     * action; this one catches Exception rather than Throwable.
     */
    public static zzja createEventPayload(int i, zzjk broadcastAction) {
        try {
            zziy payloadBuilder = zzja.zza();
            payloadBuilder.zze(i);
            if (!broadcastAction.equals(zzjk.BROADCAST_ACTION_UNSPECIFIED)) {
                payloadBuilder.zza(broadcastAction);
            }
            return (zzja) payloadBuilder.zzi();
        } catch (Exception e) {
            zzc.zzp(TAG, "Unable to create logging payload", e);
            return null;
        }
    }
}
