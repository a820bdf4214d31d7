package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import com.calvalio.droid.nearby.NearbyScreen;

import java.lang.ref.WeakReference;
import androidx.compose.runtime.MutableState;

/**
 * Kind 0 marks a screen's content ready. Kind 1 calls c() on a switch. Success and failure are
 * handled the same way.
 */
public final class SwitchTask extends ScheduledTask {
    public final byte kind;
    public final Object target;

    public SwitchTask(SwitchCompat compat) {
        super();
        this.kind = 1;
        // The switch is held weakly so this task does not keep it alive. The call is skipped once
        // it is collected.
        this.target = new WeakReference(compat);
    }

    @Override
    public final void onLoaded() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MutableState) ((NearbyScreen) target).contentReady).setValue(Boolean.TRUE);
                break;
            default:
                SwitchCompat compat = (SwitchCompat) ((WeakReference) target).get();
                if (compat != null) {
                    compat.c();
                }
        }
    }

    @Override
    public final void onLoadFailed() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MutableState) ((NearbyScreen) target).contentReady).setValue(Boolean.TRUE);
                break;
            default:
                SwitchCompat compat = (SwitchCompat) ((WeakReference) target).get();
                if (compat != null) {
                    compat.c();
                }
        }
    }

    public SwitchTask(NearbyScreen screen) {
        super();
        this.kind = 0;
        this.target = screen;
    }
}
