// Stand-in for the Intercom SDK's help-center and messenger composables under the recovered names
// DispatchLambda5 calls: a section shows its title and subtitle, an action section its title, a text
// input its text (typing reaches its onValueChange), and the theme composes its content; the home screen's new-conversation card has no
// text of its own. There is no Intercom service here, so the items passed are not drawn.
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.a
import io.intercom.android.sdk.m5.home.data.HomeCards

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
        (composer as? ComposerImpl)?.addTextField(text, false) { onValueChange.invoke(it) }
    }
}

object ThemeComposables {
    @JvmStatic
    fun theme(darkMode: Boolean, content: a, composer: Composer, changed: Int) {
        content.invoke(composer, (changed shr 3) and 14)
    }
}

object NewConversationComposables {
    @JvmStatic
    fun newConversation(
        data: HomeCards.HomeNewConversationData,
        avatars: ArrayList<*>,
        style: CardStyle,
        onClick: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) {
    }
}
