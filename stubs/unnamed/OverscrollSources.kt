// Stand-in for androidx.compose.foundation's overscroll sources under the names the lowered SwitchTask kind 26
// gives them: Insets is the platform overscroll factory (AndroidEdgeEffectOverscrollFactory: context, density,
// glow colour and draw padding as first to fourth), DefaultLookup.INSTANCE is LocalOverscrollFactory, whose
// default here is no factory (nothing scrolls), ViewStateUtils.lookup is a node's currentValueOf, and
// ScrollingContainerNode is the scrolling container's node, which keeps the factory it read (insets) and the
// effect made from it (colors).
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

class Insets(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Long,
    @JvmField val fourth: Any?,
)

object DefaultLookup {
    @JvmField
    val INSTANCE: ProvidableCompositionLocal<Insets?> = staticCompositionLocalOf { null }
}

object ViewStateUtils {
    @JvmStatic
    fun lookup(node: Any?, local: Any): Any? = CompositionLocalAccess.currentValueOf(node, local)
}

class ScrollingContainerNode {
    @JvmField
    var insets: Insets? = null

    @JvmField
    var colors: androidx.compose.foundation.c? = null
}
