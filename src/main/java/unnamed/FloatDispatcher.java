/*
 * Routes a float to one of three handlers chosen by kind; kind is fixed in the constructor
 * together with the payload that the chosen handler casts to. Kind 0 passes value through the
 * payload's f and stores the result with FloatStateUtils.set, and kind 1 invokes the payload's a.
 */
package unnamed;

public final class FloatDispatcher implements FloatListener {
    public final byte kind;
    public final Object payload;

    public FloatDispatcher(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onValue(float value) {
        byte kind = this.kind;
        Object ctx = this.payload;
        switch (kind) {
            case 0: {
                androidx.compose.material3.internal.d state = (androidx.compose.material3.internal.d) ctx;
                FloatStateUtils.set(state.m, state.f(value));
                return;
            }
            case 1:
                ((androidx.compose.foundation.gestures.i) ctx).a.invoke(value);
                return;
            // Any kind other than 0 and 1 lands here.
            default:
                ((androidx.compose.material3.b0) ctx).b(value);
                return;
        }
    }
}
