// Stand-in for androidx.compose.foundation.text's BasicText in its lowered form (overflow,
// maxLines, minLines, changed, defaults, composer, onTextLayout, modifier, style, text, softWrap),
// under the name and the member names the re-homed code in `unnamed` gives it: it gives its text to
// the composer; nothing is drawn.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object ActionButton {
    @JvmStatic
    fun text(
        overflow: Int, maxLines: Int, minLines: Int, changed: Int, defaults: Int, composer: Composer?,
        onTextLayout: Any?, modifier: Modifier?, style: TextStyle?, text: String, softWrap: Boolean,
    ) {
        (composer as? ComposerImpl)?.addText(text, modifier)
    }

    @JvmStatic
    fun render(
        overflow: Int, maxLines: Int, minLines: Int, changed: Int, defaults: Int, composer: Composer?,
        onTextLayout: Any?, modifier: Modifier?, style: TextStyle?, text: String, softWrap: Boolean,
    ) {
        (composer as? ComposerImpl)?.addText(text, modifier)
    }

    /** A button's lowered form (ContentWrapper replays it): theme, shape, flags, state, click; nothing drawn. */
    @JvmStatic
    fun render(
        theme: Any?, shape: Modifier?, changedFlags: Byte, enabled: Boolean, index: Int, selected: Int,
        interactionSource: Any?, onClick: Any?, colors: TextStyle?, composer: Composer?, changed: Int,
    ) = Unit

    @JvmStatic
    fun label(
        overflow: Int, maxLines: Int, minLines: Int, changed: Int, defaults: Int, composer: Composer?,
        onTextLayout: Any?, modifier: Modifier?, style: TextStyle?, text: String, softWrap: Boolean,
    ) {
        (composer as? ComposerImpl)?.addText(text, modifier)
    }
}

/** BasicText under the name styledText, in the same lowered form as [ActionButton.text]. */
fun ActionButton.styledText(
    overflow: Int, maxLines: Int, minLines: Int, changed: Int, defaults: Int, composer: Composer?,
    onTextLayout: Any?, modifier: Modifier?, style: TextStyle?, text: String, softWrap: Boolean,
) = text(overflow, maxLines, minLines, changed, defaults, composer, onTextLayout, modifier, style, text, softWrap)
