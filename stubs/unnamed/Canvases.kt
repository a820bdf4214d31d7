// Stand-in for Compose foundation's Canvas under a readable holder name (minified as qo8; f), as lowered code calls it with its
// composer and changed flags: a spacer keeping the draw block behind it, as the stand-in's Canvas; nothing is drawn.
package unnamed

import androidx.compose.ui.draw.DrawBehindModifier

object Canvases {
    /** Canvas(modifier, onDraw). */
    @JvmStatic
    fun f(modifier: Modifier3, onDraw: pe4, composer: Composer, changed: Int) {
        Spacers.spacer(composer, modifier.then(DrawBehindModifier { onDraw.invoke(this) }))
    }
}
