/*
 * Acts on a StateHolder3: kind 0 copies pending into current, and every other kind sets pending to
 * null.
 */
package unnamed;

import java.util.Objects;

public final class StateResetRunnable implements Runnable {
    public final byte kind;
    public final StateHolder3 target;

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        StateHolder3 holder = this.target;
        switch (b) {
            case 0:
                holder.current = holder.pending;
                return;
            default:
                holder.pending = null;
                return;
        }
    }

    public StateResetRunnable(StateHolder3 holder, byte b) {
        this.kind = b;
        // Both branches are the same, so every kind rejects a null holder with
        // NullPointerException before storing it.
        switch (b) {
            case 1:
                Objects.requireNonNull(holder);
                this.target = holder;
                return;
            default:
                Objects.requireNonNull(holder);
                this.target = holder;
                return;
        }
    }
}
