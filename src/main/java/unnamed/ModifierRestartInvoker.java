package unnamed;

import kotlin.Unit;

/**
 * Restart block of ScheduleDrawHelper.TypingDots (kind 12): composes it again with the modifier of its last call.
 */
public final class ModifierRestartInvoker implements df4 {
    public final UiModifier modifier;
    public final int changed;
    public final byte kind;

    public ModifierRestartInvoker(UiModifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ScheduleDrawHelper.TypingDots(this.modifier, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
