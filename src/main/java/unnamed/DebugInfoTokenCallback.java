/*
 * Holds the debug info, activity, previous screen and callback reference until a push token
 * arrives. Invoking it with the token hands all five to TransitLib.onDebugInfoToken.
 */
package unnamed;

import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Answers the debug info once the push token is known. */
public final class DebugInfoTokenCallback implements Function1 {
    public final String debugInfo;
    public final TransitActivity activity;
    public final String prevScreen;
    public final CppCallbackRef cor;

    public DebugInfoTokenCallback(String debugInfo, TransitActivity activity, String prevScreen, CppCallbackRef cor) {
        this.debugInfo = debugInfo;
        this.activity = activity;
        this.prevScreen = prevScreen;
        this.cor = cor;
    }

    @Override
    public Object invoke(Object token) {
        // The token is cast to String, so any other argument type throws ClassCastException.
        TransitLib.onDebugInfoToken(debugInfo, activity, prevScreen, cor, (String) token);
        return Unit.INSTANCE;
    }
}
