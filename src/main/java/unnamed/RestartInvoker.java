package unnamed;

import kotlin.Unit;

import sydeto.java.src.NearbyScheduleItemView;

/**
 * Restart block of two ScheduleDrawHelper composables, picked by kind: 0 is AccessibilityImage (first is the view,
 * second the modifier) and 23 is TypingIndicator (first is the modifier, second the avatar). It composes the function
 * again with the inputs of its last call.
 */
public final class RestartInvoker implements df4 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    public RestartInvoker(Object first, Object second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = ChangedFlags.update(this.changed | 1);
        if (this.kind == 0) {
            ScheduleDrawHelper.AccessibilityImage((NearbyScheduleItemView) this.first, (UiModifier) this.second, (Composer) composer, flags);
        } else {
            ScheduleDrawHelper.TypingIndicator((UiModifier) this.first, (AvatarState) this.second, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
