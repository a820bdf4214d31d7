package unnamed

import androidx.compose.foundation.ClickableModifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext

import com.calvalio.droid.shared.util.smartStringToPlainText

import sydeto.java.src.EndOfRideCard

/**
 * An end-of-ride card and its error header in their lowered form (composer, changed flags), as
 * ComposeContentLambda4's kinds 9 and 21 compose them again: what the card holds in words. Nothing
 * is drawn.
 */
object EndOfRideComposables {
    /** The card: its title and subtitle, and its button by title, a tap reporting the button's action. */
    @JvmStatic
    fun EndOfRideCardView(card: EndOfRideCard, callback: ComposableFunction, modifier: Modifier2, composer: Composer, changed: Int) {
        val impl = composer.startRestartGroup("EndOfRideCardView".hashCode())
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (impl.changed(card)) 4 else 2
        if (changed and 48 == 0) dirty = dirty or if (impl.changedInstance(callback)) 32 else 16
        if (changed and 384 == 0) dirty = dirty or if (impl.changed(modifier)) 256 else 128
        if (impl.shouldExecute(dirty and 1, dirty and 147 != 146)) {
            val context = impl.consume(LocalContext)
            Column(modifier) {
                card.title?.let { Text(smartStringToPlainText(it, false, false, context).orEmpty()) }
                card.subtitle?.let { Text(smartStringToPlainText(it, false, false, context).orEmpty()) }
                card.button?.let { button ->
                    Box(ClickableModifier(true, null, null) { button.tapAction?.let { callback.invoke(it) }; Unit }) {
                        Text(applyLetterCase(button.title.text, button.title.letterCase))
                    }
                }
            }
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.block = ComposeContentLambda4(9.toByte(), changed, card, callback, modifier)
    }

    /** The error header: it holds its colours only, so it shows no words; a tap runs the action. */
    @JvmStatic
    fun ErrorHeaderView(modifier: Modifier2, header: ErrorHeader, action: Action, composer: Composer, changed: Int) {
        val impl = composer.startRestartGroup("ErrorHeaderView".hashCode())
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (impl.changed(modifier)) 4 else 2
        if (changed and 48 == 0) dirty = dirty or if (impl.changed(header)) 32 else 16
        if (changed and 384 == 0) dirty = dirty or if (impl.changedInstance(action)) 256 else 128
        if (impl.shouldExecute(dirty and 1, dirty and 147 != 146)) {
            Box(modifier.then(ClickableModifier(true, null, null) { action.invoke(); Unit }))
        } else {
            impl.skipToGroupEnd()
        }
        impl.endRestartGroup()?.block = ComposeContentLambda4(21.toByte(), changed, modifier, header, action)
    }
}
