/*
 * Two-argument callback that takes a Composer and an Integer, sets up a compose view from the
 * stored intent and launch callback, and returns Unit. Both kind branches make the same call with
 * spreadBits(1) as the flags. The Integer is unboxed but not used, and the constructor's int
 * argument is not stored.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;

public final class IntentLauncher implements BinaryInvoker {
    public final byte kind;
    public final Intent intent;
    public final LaunchCallback trace;

    public IntentLauncher(Intent intent, LaunchCallback launchCallback, int i, byte b) {
        this.kind = b;
        this.intent = intent;
        this.trace = launchCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.setupComposeView(this.intent, this.trace, composer, ComposeUtils2.spreadBits(1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.setupComposeView(this.intent, this.trace, composer2, ComposeUtils2.spreadBits(1));
                return unit;
        }
    }
}
