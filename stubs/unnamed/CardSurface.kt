// Stand-in for the Intercom SDK's IntercomCard (io.intercom.android.sdk.ui.component), under the name the
// re-homed Intercom code gives it: a card of a CardStyle (shape, colours, elevation, border) that composes its
// content in a box; clickableCard is its clickable form, whose onClick a tap on its content runs. Nothing is
// drawn. A set bit of defaults takes that argument's default.
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.internal.a

object CardSurface {
    @JvmStatic
    fun render(modifier: Modifier3?, style: CardStyle, content: a, composer: Composer, changed: Int, defaults: Int) {
        ComposerImpl.inElement(composer, modifier) { content.invoke(BoxScopeInstance, composer, (changed shr 6) and 14) }
    }

    @JvmStatic
    fun clickableCard(
        onClick: kotlin.jvm.functions.Function0<*>,
        modifier: Modifier3?,
        enabled: Boolean,
        style: CardStyle,
        interactionSource: Any?,
        content: a,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposerImpl.inElement(composer, modifier) {
            (composer as ComposerImpl).inClick(if (enabled || defaults and 4 != 0) { { onClick.invoke() } } else null) {
                content.invoke(BoxScopeInstance, composer, (changed shr 15) and 14)
            }
        }
    }
}
