// Stand-in for Play Billing's internal log record (com.google.android.gms.internal.play_billing.zzkh): the context and
// what it logs (an event, details or an entry), built by zzkf from zza(); zzQ() gives its bytes (here its text in UTF-8).
package com.google.android.gms.internal.play_billing;

import java.nio.charset.StandardCharsets;

public final class zzkh {
    final zzjr context;
    final Object logged;

    zzkh(zzjr context, Object logged) {
        this.context = context;
        this.logged = logged;
    }

    public static zzkf zza() {
        return new zzkf();
    }

    public byte[] zzQ() {
        return toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "context(" + context + ") " + logged;
    }
}
