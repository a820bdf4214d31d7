package unnamed;

import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;

import io.reactivex.functions.Consumer;

/**
 * Called when motion detection is subscribed: tells the engine that detection started. Kind 1 is
 * the only one TransitLib builds.
 */
public final class MotionStartCallback implements Consumer<Object> {
    public final CppCallbackRef callback;
    public final byte kind;

    public MotionStartCallback(CppCallbackRef cppCallbackRef, byte b) {
        this.callback = cppCallbackRef;
        this.kind = b;
    }

    @Override
    public final void accept(Object obj) {
        TransitLib.onMotionDetectionStarted(this.callback);
    }
}
