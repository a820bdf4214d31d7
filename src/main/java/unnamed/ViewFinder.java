package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup helper the minified build outlined from view bindings: finds a view by id in the
 * root's own tree (androidx.viewbinding's ViewBindings.findChildViewById).
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View find(final View rootView, final int id) {
        return rootView.findViewById(id);
    }

    /**
     * Looks only among the direct children of rootView.
     */
    public static View findChildViewById(final View rootView, final int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            final View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
