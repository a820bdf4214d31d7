/*
 * Captures one call of TrialTimelineScreen.TrialTimelineContent: its timeline, the two callbacks,
 * the modifier and its changed flags. When invoked as a two-argument function with a composer
 * first, it makes that same call again with that composer.
 */
package unnamed;

import sydeto.java.src.OnboardingRoyaleTrialTimeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes TrialTimelineScreen.TrialTimelineContent with the arguments of its last composition. */
public final class TrialTimelineContentRestart implements Function2 {
    public final OnboardingRoyaleTrialTimeline timeline;
    public final Function0 callback;
    public final Function1 actionHandler;
    public final UiModifier modifier;
    public final int changed;
    public final byte kind;

    public TrialTimelineContentRestart(OnboardingRoyaleTrialTimeline timeline, Function0 callback,
            Function1 actionHandler, UiModifier modifier, int changed, byte kind) {
        this.timeline = timeline;
        this.callback = callback;
        this.actionHandler = actionHandler;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer arrives as the first argument. The stored flags go back with bit 0 set, the
        // bit Compose reads as a forced recomposition.
        TrialTimelineScreen.TrialTimelineContent(timeline, callback, actionHandler, modifier, (UiComposer) composer,
                ComposeUtils2.spreadBits(changed | 1));
        return Unit.INSTANCE;
    }
}
