// Stand-in for material3's Card and CardDefaults under the recovered names SideSheetHelper calls:
// CardStyles.elevation is CardDefaults.cardElevation (its resting elevation), CardStyles.colors
// CardDefaults.cardColors (container and content colour), CardViews.card the Card, which composes its
// content in a column. A set bit of defaults takes that argument's default.
package unnamed

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.internal.a

class CardColorsSpec(@JvmField val containerColor: Long, @JvmField val contentColor: Long)

class CardElevationSpec(@JvmField val defaultElevation: Float)

object CardStyles {
    @JvmStatic
    fun elevation(defaults: Int, defaultElevation: Float): CardElevationSpec =
        CardElevationSpec(if (defaults and 1 != 0) 1.0f else defaultElevation)

    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Composer?, changed: Int, defaults: Int): CardColorsSpec =
        CardColorsSpec(
            if (defaults and 1 != 0) ColorConstants.UNSPECIFIED else containerColor,
            if (defaults and 2 != 0) ColorConstants.UNSPECIFIED else contentColor,
        )
}

object CardViews {
    @JvmStatic
    fun card(
        modifier: Modifier3?,
        shape: Any?,
        colors: CardColorsSpec?,
        elevation: CardElevationSpec?,
        border: Any?,
        content: a,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposerImpl.inElement(composer, modifier) { content.invoke(ColumnScopeInstance, composer, (changed shr 15) and 14) }
    }
}
