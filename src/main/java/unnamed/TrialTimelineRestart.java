/*
 * Holds everything one TrialTimelineKt.TrialTimeline call was given, including its default mask,
 * so the block can run that call again against the composer handed to invoke.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Restart block of TrialTimelineKt.TrialTimeline: composes it again with the captured (resolved)
 * arguments and the caller's flags and default mask.
 */
public final class TrialTimelineRestart implements BinaryInvoker {
    public final List steps;
    public final boolean darkMode;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function1 onStepClick;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;
    /**
     * Bits of the parameters the first call left to their defaults. Unlike the changed flags it
     * goes back untouched, so the same parameters count as defaulted again.
     */
    public final int defaultMask;

    public TrialTimelineRestart(List steps, boolean darkMode, Modifier modifier, kotlin.jvm.functions.Function1 onStepClick, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 action, int changed, int defaultMask) {
        this.steps = steps;
        this.darkMode = darkMode;
        this.modifier = modifier;
        this.onStepClick = onStepClick;
        this.onPrimary = onPrimary;
        this.action = action;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Arguments keep the constructor's order. The changed flags get bit 0 set, which marks the
        // re-run as forced.
        TrialTimelineKt.TrialTimeline(this.steps, this.darkMode, this.modifier, this.onStepClick, this.onPrimary, this.action, (Composer) composer, RecomposeFlags.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
