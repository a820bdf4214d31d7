/*
 * Keeps the changed flags of a ScheduleDrawHelper.TypingBubble composition, so that the composer
 * can run it again through invoke.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart block of ScheduleDrawHelper.TypingBubble: composes it again.
 */
public final class TypingBubbleRestartInvoker implements df4 {
    public final int changed;

    public TypingBubbleRestartInvoker(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Uses the stored flags with bit 0 set, not the second argument.
        ScheduleDrawHelper.TypingBubble((Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
