// Stand-in for Compose foundation's Canvas under the obfuscated holder qo8 (f), as lowered code calls it with its
// composer and changed flags: a spacer keeping the draw block behind it, as the stand-in's Canvas; nothing is drawn.
package unnamed

import androidx.compose.ui.draw.DrawBehindModifier

object qo8 {
    /** Canvas(modifier, onDraw). */
    @JvmStatic
    fun f(modifier: Modifier3, onDraw: pe4, composer: Composer, changed: Int) {
        Spacers.spacer(composer, modifier.then(DrawBehindModifier { onDraw.invoke(this) }))
    }
}
