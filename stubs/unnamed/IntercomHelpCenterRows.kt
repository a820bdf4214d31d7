// Stand-ins for the Intercom SDK's help center lists under the names the re-homed code in `unnamed`
// gives them: the rows of a collection's list (a title, a section title, the team's call to action,
// the collections with their entries) and their composables (TextRows, HelpCenterRows), the state of
// a submit button (ButtonState: idle, loading, completed, failed or pending), an answer source's
// index badge, and the article list's rows, error and loaded content (ArticleComposables). There is
// no help center here: nothing builds these rows; a row's text is given to the composer so it can be
// read.
package unnamed

/** A list title. */
class TitleRow(@JvmField val title: String) : ListRow()

/** A section's title within a collection. */
class SectionRow(@JvmField val title: String) : ListRow()

/** The team's call to action under the list. */
class TeamRow(@JvmField val content: ConversationCtaData) : ListRow()

/** The collections of the help center, with their entries. */
class CollectionsRow(@JvmField val entries: List<CollectionEntry>) : ListRow()

/** An entry of the collections row. */
open class CollectionEntry

/** An entry that the collections row does not count. */
class ExcludedEntry : CollectionEntry()

/** An entry of a collection's list. */
open class BaseEntry

/** A section entry of a collection's list. */
class SectionEntry(@JvmField val section: Any?) : BaseEntry()

object TextRows {
    /** A row's title text. */
    @JvmStatic
    fun Title(title: String?, modifier: Modifier?, composer: Composer, changed: Int) {
        if (title != null) (composer as? ComposerImpl)?.addText(title)
    }
}

object HelpCenterRows {
    /** An article row: its title. */
    @JvmStatic
    fun Article(row: ArticleRow, modifier: Modifier?, composer: Composer, changed: Int) {
        (composer as? ComposerImpl)?.addText(row.articleTitle)
    }

    /** A section of a collection: nothing is drawn. */
    @JvmStatic
    fun Section(section: Any?, modifier: Modifier?, composer: Composer, changed: Int) {
    }
}

/**
 * The help center's article list parts: an article row that opens the article on a click (its title is given
 * to the composer), the error content with its retry action, and the content of a loaded state. No help
 * center loads here, so the error and state content show nothing.
 */
object ArticleComposables {
    @JvmStatic
    fun ArticleRowItem(modifier: Modifier?, row: ArticleRow, onClick: ComposableFunction, composer: Composer, changed: Int) {
        (composer as? ComposerImpl)?.addText(row.articleTitle)
    }

    @JvmStatic
    fun ErrorContent(errorState: ErrorState3, onRetry: Action, modifier: Modifier?, composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun StateContent(state: ContentState, onRetry: Action, onClick: ComposableFunction, composer: Composer, changed: Int) {
    }
}

/** The state of a submit button. */
open class ButtonState

object ButtonStates {
    @JvmField val idle: ButtonState = ButtonState()
    @JvmField val loading: ButtonState = ButtonState()
}

/** The button's action completed. */
class CompletedState : ButtonState()

/** The button's action failed. */
class FailedState : ButtonState()

/** The button's action waits for an answer. */
class PendingState : ButtonState()

/** What holds a submit button's state. */
interface ButtonStateHolder {
    fun currentState(): ButtonState
}

/** The index badge of an answer's source: its number. */
object SourceIndexBadge {
    @JvmStatic
    fun Content(index: Int, modifier: Modifier?, color: Long, composer: Composer, changed: Int) {
        (composer as? ComposerImpl)?.addText(index.toString())
    }
}
