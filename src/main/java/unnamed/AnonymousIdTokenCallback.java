/*
 * When called with a token, hands that token and the stored context to
 * TransitLib.registerAnonymousToken, then returns Unit.
 */
package unnamed;

import android.content.Context;

import com.calvalio.droid.shared.data.TransitLib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Registers the anonymous user's push token once it is known. */
public final class AnonymousIdTokenCallback implements Function1 {
    public final Context context;

    public AnonymousIdTokenCallback(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke(Object token) {
        // A non-String argument throws ClassCastException here.
        TransitLib.registerAnonymousToken(context, (String) token);
        return Unit.INSTANCE;
    }
}
