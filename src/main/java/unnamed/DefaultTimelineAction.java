package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Empty default of TrialTimelineKt.TrialTimeline's omitted action argument (defaults bit 0x20), kind 0. */
public final class DefaultTimelineAction implements Function0<Object> {
    public final byte kind;

    public DefaultTimelineAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
