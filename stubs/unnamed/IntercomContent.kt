// Stand-ins for the Intercom SDK's messenger screens under the names the re-homed code in `unnamed`
// uses: the minified lambdas of its navigation routes (argument builders, transitions, content),
// its inbox rows and its survey's end state. There is no messenger here, so every route's content
// composes nothing and a transition block gives no transition.
package unnamed

import androidx.activity.ComponentActivity

/** The messenger's host activity. */
open class HostActivity : ComponentActivity()

/** A route's argument builder or transition block, chosen by tag; it sets and gives nothing. */
open class RouteLambda(@JvmField val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}

class RouteArgumentLambda(tag: Byte) : RouteLambda(tag)

class MessagesRouteLambda(tag: Byte) : RouteLambda(tag)

class HelpCenterRouteLambda(tag: Byte) : RouteLambda(tag)

class TicketRouteLambda(tag: Byte) : RouteLambda(tag)

class TicketDetailRouteLambda(tag: Byte) : RouteLambda(tag)

class ConversationRouteLambda(tag: Byte) : RouteLambda(tag)

object RouteTransitions {
    @JvmField
    val enterTransition: Function1<Any?, Any?> = RouteLambda(0)

    @JvmField
    val exitTransition: Function1<Any?, Any?> = RouteLambda(1)
}

/** A content block (scope, entry or index, composer, changed flags) that composes nothing. */
open class ContentBlock(@JvmField vararg val captured: Any?) :
    Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit

    /** The label of a messenger bottom-bar item (Messages, Help ...) that extends this block. */
    open fun getLabel(): Any? = null

    /** Whether that bottom-bar item can be chosen. */
    open fun isEnabled(): Boolean = true
}

class TripleSwitchLambda(first: Any?, second: Any?, third: Any?, @JvmField val kind: Byte) :
    ContentBlock(first, second, third)

class QuadSwitchLambda(first: Any?, second: Any?, third: Any?, fourth: Any?, @JvmField val kind: Byte) :
    ContentBlock(first, second, third, fourth)

class InboxItemLambda(viewModel: Any?, @JvmField val kind: Byte) : ContentBlock(viewModel)

class FooterLambda(footer: Any?, @JvmField val kind: Byte) : ContentBlock(footer)

class ErrorContentLambda(state: Any?, onRetry: Any?, onSecondary: Any?) : ContentBlock(state, onRetry, onSecondary)

object InboxComposables {
    @JvmField
    val loadingMoreRow: Any = ContentBlock()

    @JvmField
    val loadingScreen: Any = ContentBlock()
}

/** The survey's end state. */
open class SurveyEndState

/**
 * A row built from one state; kind 12 is the inbox's empty row. Kind 2 is route details' ETA cards' size callback:
 * the cards' height goes into the float state.
 */
class StateLambda(state: Any?, @JvmField val kind: Byte) : ContentBlock(state), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 2) {
            (captured[0] as androidx.compose.runtime.MutableFloatState).floatValue = (p1 as androidx.compose.ui.unit.IntSize).height.toFloat()
        }
        return Unit
    }
}
