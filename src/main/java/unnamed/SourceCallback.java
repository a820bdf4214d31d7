package unnamed;

import kotlin.jvm.functions.Function0;

/** Readers of a TimedSource by kind (0 and 1 the capsule's two placements, sized and unsized): each call gives the value the source gives now (getTimeMillis). */
public final class SourceCallback implements Function0 {
    public final byte kind;
    public final TimedSource source;

    public SourceCallback(TimedSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return Long.valueOf(this.source.getTimeMillis());
            default:
                return null;
        }
    }
}
