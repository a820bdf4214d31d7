package unnamed;

import kotlin.jvm.functions.Function0;

/** The default of a static composition local the host did not provide: reading it fails. */
public final class StaticLocalDefaultFactory implements Function0 {
    public final byte kind;

    public StaticLocalDefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
