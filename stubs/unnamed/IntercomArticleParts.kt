// Stand-in for the Intercom SDK's help-center article screen state and the small styles its
// content reads, under the names the re-homed code in `unnamed` gives them: the article view
// state (ArticleState: loading, content or error), the article's footer modes (ArticleFooter),
// the create-ticket button state (CreateTicketState) and the close button's colors
// (CloseButtonStyle, packed colors), the close button icon and the reactions row (CloseButtonIcon,
// ReactionsSection). There is no help center here: nothing produces content.
package unnamed

sealed class ArticleState

object ArticleLoading : ArticleState()

/** A loaded article: its id and its footer modes. */
class ArticleContent(
    @JvmField val articleId: String,
    @JvmField val footer: ArticleFooter,
    /** The conversation call-to-action under the article. */
    @JvmField val footerContent: ConversationCtaData? = null,
    /** The reaction the reader picked (its reactions row); null before one is picked. */
    @JvmField val reactionState: ReactionState? = null,
) : ArticleState()

/** A failed load: the message's string resource; retryMode 0 offers a retry. */
class ArticleError(@JvmField val errorMessage: Int, @JvmField val retryMode: Int) : ArticleState()

/** reactionsMode 0 shows the reactions, helpMode 0 shows the conversation call-to-action. */
class ArticleFooter(@JvmField val reactionsMode: Int, @JvmField val helpMode: Int)

class CreateTicketState(@JvmField val loading: Boolean)

data class CloseButtonStyle(@JvmField val baseColor: Long, @JvmField val overlayColor: Long)

/** The article screen's close button icon: nothing is drawn. */
object CloseButtonIcon {
    @JvmStatic
    fun Content(modifier: Modifier, composer: Composer, changed: Int) {
    }
}

/** The article's reactions row (its stats and the three reaction callbacks): nothing is drawn. */
object ReactionsSection {
    @JvmStatic
    fun Content(
        modifier: Modifier, footer: ArticleFooter, onHappy: Function0<*>, onNeutral: Function0<*>, onSad: Function0<*>,
        composer: Composer, changed: Int,
    ) {
    }
}
