package unnamed;

import android.util.Log;

/**
 * A task put off until later, posted to a handler or run on a scheduler; kind says which: 20 throws a fragment strict-mode violation on
 * the host's thread (second the violation, target the fragment's class name). perform runs it.
 * Kind 12 (SwitchableHolder's receiver cleanup) needs the cycle: cycle-patches/lib-DeferredTask.patch.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final Object second;
    public final byte kind;

    public DeferredTask(Object target, byte kind) {
        this(target, null, kind);
    }

    public DeferredTask(Object target, Object second, byte kind) {
        this.target = target;
        this.second = second;
        this.kind = kind;
    }

    public void perform() {
        run();
    }

    @Override
    public void run() {
        switch (kind) {
            case 20: {
                RuntimeException violation = (RuntimeException) second;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + target, violation);
                throw violation;
            }
            default:
                return;
        }
    }
}
