package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default values of composition locals, by kind: the projection map's summary local (7) holds
 * none until a screen provides one, so its readers fall back on the placeholder summary.
 */
public final class BlurFactory implements Function0<Object> {
    public final byte kind;

    public BlurFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
