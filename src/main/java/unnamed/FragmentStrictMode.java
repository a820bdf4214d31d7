/*
 * Applies fragment strict-mode policy to fragment reuse. onFragmentReuse builds the violation,
 * logs it and looks up the policy; when reuse detection is on and shouldHandle allows it, the
 * violation goes to handleViolation. In handleViolation only PENALTY_DEATH has an effect: the
 * violation is thrown on the host's thread or posted to it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.FragmentStrictMode$Flag;
import androidx.fragment.app.strictmode.Violation;

import java.util.Set;

public abstract class FragmentStrictMode {
    public static final FragmentStrictPolicy defaultPolicy = FragmentStrictPolicy.DEFAULT;

    /**
     * Walks up from the fragment through its parents, but always returns defaultPolicy whatever
     * the chain holds; a null fragment skips the walk.
     */
    public static FragmentStrictPolicy findPolicy(Fragment fragment) {
        for (; fragment != null; fragment = fragment.getParentFragment()) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager().getClass();
            }
        }
        return defaultPolicy;
    }

    public static void handleViolation(FragmentStrictPolicy policy, Violation violation) {
        Fragment fragment = violation.getFragment();
        String name = fragment.getClass().getName();
        Set flags = policy.flags;
        flags.contains(FragmentStrictMode$Flag.PENALTY_LOG);
        // Without PENALTY_DEATH the method returns without doing anything.
        if (flags.contains(FragmentStrictMode$Flag.PENALTY_DEATH)) {
            DeferredTask task = new DeferredTask(name, violation, (byte) 20);
            // The handler is looked up only for a fragment that is added; a fragment that is not
            // added throws the violation right away on the calling thread.
            if (!fragment.isAdded()) {
                throw violation;
            }
            // Throw directly on the host's thread, otherwise post the violation to it.
            Handler handler = fragment.getParentFragmentManager().w.c;
            if (EqualityUtils.areEqual(handler.getLooper(), Looper.myLooper())) {
                throw violation;
            }
            handler.post(task);
            return;
        }
    }

    public static void logViolation(Violation violation) {
        if (androidx.fragment.app.a0.K(3)) {
            violation.getFragment().getClass();
        }
    }

    public static final void onFragmentReuse(Fragment fragment, String previousId) {
        FragmentReuseViolation violation = new FragmentReuseViolation(fragment, previousId);
        logViolation(violation);
        FragmentStrictPolicy policy = findPolicy(fragment);
        if (policy.flags.contains(FragmentStrictMode$Flag.DETECT_FRAGMENT_REUSE)
                && shouldHandle(policy, fragment.getClass(), FragmentReuseViolation.class)) {
            handleViolation(policy, violation);
        }
    }

    /**
     * A fragment class name with no allow-list entry means the violation is handled. If the
     * violation's direct superclass is not Violation itself and l0 finds that superclass in the
     * allowed set, the result is false; otherwise it is false only when the set lists the
     * violation class itself.
     */
    public static boolean shouldHandle(FragmentStrictPolicy policy, Class fragmentClass, Class violationClass) {
        String name = fragmentClass.getName();
        Set allowed = (Set) policy.allowedViolations.get(name);
        if (allowed == null) {
            return true;
        }
        if (!EqualityUtils.areEqual(violationClass.getSuperclass(), Violation.class)
                && kotlin.collections.a.l0((Iterable) allowed, violationClass.getSuperclass())) {
            return false;
        }
        return !allowed.contains(violationClass);
    }
}
