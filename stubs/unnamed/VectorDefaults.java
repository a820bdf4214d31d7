// Stand-in for Compose's vector defaults (androidx.compose.ui.graphics.vector.VectorKt: EmptyPath),
// under the name the re-homed vector code reads them by: no path nodes.
package unnamed;

import kotlin.collections.EmptyList;

public final class VectorDefaults {
    public static final EmptyList EMPTY_PATH = EmptyList.INSTANCE;
    public static final EmptyList EMPTY_CLIP_PATH = EmptyList.INSTANCE;

    private VectorDefaults() {
    }
}
