// Stand-in for androidx.compose.foundation.layout's size modifiers (obfuscated m0_2): the
// modifier only keeps the fraction it was given.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class FillModifier(val fraction: Float) : unnamed.Modifier3.Element

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillModifier(fraction))

object m0_2 {
    /** fillMaxWidth. */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
