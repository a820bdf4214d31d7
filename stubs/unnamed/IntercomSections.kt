// Stand-in for the Intercom SDK's help-center and messenger composables under the recovered names
// DispatchLambda5 calls: a section shows its title and subtitle, an action section its title, a text
// input its text, and the theme composes its content. There is no Intercom service here, so the
// items passed are not drawn.
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.a

object SectionComposables {
    @JvmStatic
    fun section(modifier: Modifier3, title: String, subtitle: String, items: List<*>, composer: Composer, changed: Int) {
        Text(text = title, modifier = modifier)
        Text(text = subtitle)
    }

    @JvmStatic
    fun actionSection(modifier: Modifier3, title: String, items: List<*>, onClick: Function0<Unit>, composer: Composer, changed: Int) {
        Text(text = title, modifier = modifier)
    }
}

object TextInputComposables {
    @JvmStatic
    fun textInput(modifier: Modifier3, text: String, hint: String, onValueChange: Action1<Any?>, composer: Composer, changed: Int) {
        Text(text = text.ifEmpty { hint }, modifier = modifier)
    }
}

object ThemeComposables {
    @JvmStatic
    fun theme(darkMode: Boolean, content: a, composer: Composer, changed: Int) {
        content.invoke(composer, (changed shr 3) and 14)
    }
}
