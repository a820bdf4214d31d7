package unnamed;

import java.util.WeakHashMap;

/**
 * The view helpers' shared state: the property animators started per view.
 */
public final class ViewCompatUtils {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewCompatUtils() {
    }
}
