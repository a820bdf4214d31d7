// Stand-ins for the Intercom SDK's prompt, composer-state and home-card types and composables under the names the
// re-homed code in `unnamed` gives them (ComposableCallback's restart cases): a prompt with its style and two
// callbacks, the message composer's text state and options, and the home screen's new-conversation card with its
// style. There is no messenger here: no prompt, composer or home screen is shown, so only the prompt's text is kept.
package unnamed

import io.intercom.android.sdk.m5.home.data.HomeCards

/** How a prompt is styled. */
class PromptStyle

object PromptComposables {
    /** A prompt of the text with two actions; the text is kept so it can be read. */
    @JvmStatic
    fun Prompt(text: String, style: PromptStyle, onFirst: Function0<*>, onSecond: Function0<*>, composer: Composer, changed: Int) {
        (composer as? ComposerImpl)?.addText(text)
    }
}

/** The text state of the message composer. */
class ComposerTextState

/** The options of the message composer. */
class ComposerOptions

/** How a home-screen card is styled. */
class HomeCardStyle

object HomeCardComposables {
    /** The home screen's card that starts a new conversation; there is no home screen here, so it composes nothing. */
    @JvmStatic
    fun NewConversationCard(
        data: HomeCards.HomeNewConversationData, items: java.util.ArrayList<*>?, style: HomeCardStyle, onClick: Function0<*>,
        composer: Composer, changed: Int,
    ) {
    }
}
