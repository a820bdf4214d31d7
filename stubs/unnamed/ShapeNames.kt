// Stand-in for Compose's RoundedCornerShapeKt under the minified name lowered Java calls it by: pe9.b is
// RoundedCornerShape(size.dp), the same corner size on all four corners.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object pe9 {
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
