package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What the GO notification keeps between updates: the floating service badges' icons by
 * name + "_h" + image height, and the one timebar bitmap it redraws each time (null until a
 * timebar with a positive size is first drawn).
 */
public final class FloatingServiceCache {
    public static final Map images = new HashMap();
    public static BitmapHandle timebarBitmap;

    private FloatingServiceCache() {
    }
}
