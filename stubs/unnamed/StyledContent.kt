// Stand-in for Compose material3's ProvideTextStyle under the name the re-homed code in `unnamed` gives
// it: the content runs with the text style merged into the provided one (as kv8.a does with a colour).
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.TextStyle

object StyledContent {
    @JvmStatic
    fun provide(textStyle: TextStyle, content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.provide(LocalTextStyle, LocalTextStyle.defaultValue.merge(textStyle)) {
            content.invoke(composer, (changed shr 3) and 14)
        }
    }
}
