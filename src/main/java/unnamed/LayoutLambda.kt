package unnamed

import androidx.compose.runtime.updateChangedFlags
import sydeto.java.src.FloatingImage
import sydeto.java.src.Label

/** Composes FloatingImageCard again with the first call's arguments and its changed flags with the force bit set. */
class LayoutLambda(
    private val title: Label, private val subtitle: Label, private val image: FloatingImage, private val pillSize: Boolean,
    private val modifier: Modifier3, private val changed: Int, private val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        FloatingImageCard(title, subtitle, image, pillSize, modifier, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
