package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * The window insets of each view that hosts composed content, kept per view as Compose keeps them
 * (WindowInsetsHolder's view map). The map is weak, so a view that is gone takes its entry along.
 */
public final class InsetsHolder {
    public static final WeakHashMap<View, InsetsHolderValue> viewMap = new WeakHashMap<>();

    private InsetsHolder() {
    }
}
