package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default of TrialTimelineKt.TrialTimeline's omitted action parameter (kind 0): it does
 * nothing.
 */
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
