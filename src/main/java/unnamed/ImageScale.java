package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The extras of an image request or its decode options: values by key (the bitmap config, whether
 * hardware bitmaps are allowed, ...). DEFAULT has none.
 */
public final class ImageScale {
    public static final ImageScale DEFAULT = new ImageScale(Collections.emptyMap());

    public final Map entries;

    public ImageScale(Map entries) {
        this.entries = entries;
    }
}
