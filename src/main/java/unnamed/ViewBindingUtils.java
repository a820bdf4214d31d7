package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view lookup generated view bindings use: the first child of the root with the id, or null. */
public final class ViewBindingUtils {

    private ViewBindingUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
