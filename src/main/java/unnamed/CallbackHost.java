package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment lifecycle callback a screen registers with its fragment manager; delegate is the
 * screen it reports to.
 */
public final class CallbackHost extends FragmentManager.FragmentLifecycleCallbacks {
    public final Object delegate;

    public CallbackHost(Object delegate) {
        this.delegate = delegate;
    }
}
