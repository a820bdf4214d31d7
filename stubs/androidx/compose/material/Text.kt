// Stand-in for androidx.compose.material's Text and Typography (obfuscated e2_2, i2_2 and the
// LocalTypography j2_2.b): Text gives its text to the composer; nothing is drawn.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Typography: c is the style the built files read. */
class i2_2(@JvmField val c: TextStyle = TextStyle.Default)

object j2_2 {
    @JvmField
    val b: ProvidableCompositionLocal<i2_2> = staticCompositionLocalOf { i2_2() }
}

object e2_2 {
    /** The lowered Text with all its parameters. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((Any?) -> Unit)?,
        style: TextStyle, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        (composer as ComposerImpl).addText(text, modifier)
    }
}

/** The source-level Text: gives its text to the composer. */
@androidx.compose.runtime.Composable
fun Text(
    text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, textAlign: TextAlign? = null,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
) {
    (androidx.compose.runtime.currentComposer as ComposerImpl).addText(text, modifier)
}
