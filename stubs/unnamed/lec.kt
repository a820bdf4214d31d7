// Stand-in for Compose ui-graphics' colour helpers under the obfuscated holder lowered code calls:
// S is lerp (between two packed colours, by fraction) and b0 is toArgb, both on packed Color values.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb

object lec {
    @JvmStatic
    fun S(fraction: Float, start: Long, stop: Long): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    @JvmStatic
    fun b0(color: Long): Int = Color(color.toULong()).toArgb()
}
