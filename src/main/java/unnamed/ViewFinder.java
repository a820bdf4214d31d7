package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.google.common.base.Strings;

/**
 * View lookup and precondition helpers under the names the minified build gave them. The finds
 * are ViewBindings.findChildViewById: the first view with the id among the root's children (not
 * the root itself), or null. The checks throw when their condition is false, and format fills
 * each %s of a template in turn.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** Inflates layout with the parent's context into root, attached when attach is true. */
    public static View inflate(final ViewGroup parent, final int layout, final ViewGroup root, final boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static <T extends View> T findChildViewById(final View rootView, final int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(final View rootView, final int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(final View rootView, final int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(final View rootView, final int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(final View rootView, final int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static String format(final String template, final Object... args) {
        return Strings.lenientFormat(template, args);
    }

    public static void checkState(final boolean condition, final String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(final boolean condition, final String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void require(final boolean condition, final String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireNonNegative(final int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
}
