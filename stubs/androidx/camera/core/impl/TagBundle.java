// Stand-in for CameraX's TagBundle: the tags a capture request carried, kept by key. No camera runs here. Called members only.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.Map;

public class TagBundle {
    private static final TagBundle EMPTY_TAGBUNDLE = new TagBundle(Collections.emptyMap());

    protected final Map<String, Object> mTagMap;

    protected TagBundle(Map<String, Object> source) {
        this.mTagMap = source;
    }

    /** The bundle with no tags. */
    public static TagBundle emptyBundle() {
        return EMPTY_TAGBUNDLE;
    }
}
