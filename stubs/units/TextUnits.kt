// Stand-in for the compose text-unit helpers that the built files reach as units.TextUnits.
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TextUnits {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
