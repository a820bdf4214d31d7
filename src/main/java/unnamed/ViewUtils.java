/*
 * Holds the fragment transition implementations and a helper for views. NOOP_IMPL is the platform
 * implementation, and IMPL is built reflectively from the androidx.transition support class. If
 * that construction throws, IMPL stays null, so users must check it. setViewsVisibility applies
 * one visibility value to every view in a list.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils
{
    public static final FragmentTransitionImpl NOOP_IMPL;
    public static final FragmentTransitionImpl IMPL;
    
    static {
        NOOP_IMPL = androidx.fragment.app.FragmentTransition.PLATFORM_IMPL;
        FragmentTransitionImpl impl;
        try {
            impl = (FragmentTransitionImpl)androidx.transition.FragmentTransitionSupport.class.getDeclaredConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception ex) {
            impl = null;
        }
        IMPL = impl;
    }
    
    /** The view's parent in the view tree; null for a root. */
    public static final ViewParent findParent(final View view) {
        return view.getParent();
    }

    public static final void setViewsVisibility(final int value, final ArrayList list) {
        // A null list throws here, and each element must be a View or the cast fails.
        list.getClass();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((View)iterator.next()).setVisibility(value);
        }
    }
}
