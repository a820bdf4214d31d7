/*
 * Wraps a TargetHolder whose value is a Processor and exposes it as a Pollable. The mode byte
 * chooses the behavior: mode 0 reports count 4 and invalidates on refresh, and any other mode
 * reports 5 and reloads.
 */
package unnamed;

import java.util.Objects;

public final class ProcessorAdapter implements Pollable {
    public final byte mode;
    public final TargetHolder target;

    public ProcessorAdapter(TargetHolder target, byte mode) {
        this.mode = mode;
        // Both branches require a non-null target, so the mode does not change construction.
        switch (mode) {
            case 1:
                Objects.requireNonNull((Object) target);
                this.target = target;
                break;
            default:
                Objects.requireNonNull((Object) target);
                this.target = target;
                break;
        }
    }

    @Override public final int count() {
        return mode == 0 ? 4 : 5;
    }

    @Override public final void refresh() {
        switch (mode) {
            case 0:
                ((Processor)(target.value)).invalidate();
                break;
            default:
                ((Processor)(target.value)).reload();
                break;
        }
    }
}
