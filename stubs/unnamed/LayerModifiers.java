// Stand-in for Compose ui's layer modifiers (Modifier.graphicsLayer { }, testTag, shadow at an elevation, zIndex)
// under the holder name the lowered code in `unnamed` calls them by. The modifiers keep what they are given;
// nothing is drawn.
package unnamed;

import androidx.compose.ui.ZIndexKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function1;
import sydeto.java.src.ShadowElevation;

public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static Modifier3 graphicsLayer(Modifier3 modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    public static Modifier3 testTag(Modifier3 modifier, String tag) {
        return CompositionLocalsKt.testTag(modifier, tag);
    }

    /** A shadow at the elevation, on the rectangle. */
    public static Modifier3 shadow(Modifier3 modifier, ShadowElevation elevation) {
        return ShadowModifiers.shadow(modifier, elevation, null, 4);
    }

    /** zIndex: drawn above siblings of a lower index. */
    public static Modifier3 layer(Modifier3 modifier, float zIndex) {
        return ZIndexKt.zIndex(modifier, zIndex);
    }
}
