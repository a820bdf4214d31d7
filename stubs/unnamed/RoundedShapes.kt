// Stand-in for Compose foundation's RoundedCornerShape factory functions under the name lowered Java
// code calls them by: all corners of one size in dp, each corner its own size in dp (top start, top
// end, bottom end, bottom start), or a percent of the shorter side.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmStatic
    fun of(size: Float): RoundedShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun ofCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

    @JvmStatic
    fun percent(percent: Int): RoundedShape = RoundedCornerShape(percent)
}
