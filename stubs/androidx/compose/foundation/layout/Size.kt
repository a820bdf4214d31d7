// Stand-in for androidx.compose.foundation.layout's size modifiers (obfuscated m0_2): the
// modifier only keeps the fraction it was given.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

class FillModifier(val fraction: Float) : unnamed.Modifier3.Element

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillModifier(fraction))

object m0_2 {
    /** fillMaxWidth. */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

/** Modifier.heightIn: the modifier keeps its bounds in dp (NaN for a bound left unspecified). */
class HeightInModifier(val min: Float, val max: Float) : unnamed.Modifier3.Element

/** heightIn as lowered Java calls it, with the mask of the bounds left at their defaults (1 min, 2 max). */
fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
    modifier.then(HeightInModifier(if (defaults and 1 != 0) Float.NaN else min, if (defaults and 2 != 0) Float.NaN else max))

/** Modifier.size(width, height) in dp, as lowered Java calls it with plain floats. */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.then(SizeModifier(DpSize(width.dp, height.dp)))
