/*
 * Passes a push token, along with the context and native callback reference captured at
 * construction, to TransitLib's device registration, then returns Unit as a Kotlin one-argument
 * function must.
 */
package unnamed;

import android.content.Context;

import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Registers the device for notifications with the push token it is given. */
public final class RegisterDeviceCallback implements Function1 {
    public final Context context;
    public final CppCallbackRef cor;
    public final byte tag;

    public RegisterDeviceCallback(Context context, CppCallbackRef cor, byte tag) {
        this.context = context;
        this.cor = cor;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object token) {
        // The token must be a String; any other type fails this cast before registration starts.
        TransitLib.registerDeviceWithToken(context, cor, (String) token);
        return Unit.INSTANCE;
    }
}
