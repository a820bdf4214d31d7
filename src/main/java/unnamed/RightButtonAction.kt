package unnamed

import com.calvalio.droid.shared.model.cpp.search.SearchRightButton

/**
 * The tap on the search bar's right (swap) button, in the editing bar (kind 0) and the plain bar
 * (kind 1). Body inferred from its site (SearchContentLambda hands it to swapButton as the
 * button's onClick) and its captured values: the button carries no action of its own, so the
 * user action it performs is its accessibility action, sent to the search screen's listener.
 */
class RightButtonAction(
    @JvmField val callbacks: SearchCallbacks,
    @JvmField val button: SearchRightButton,
    @JvmField val kind: Byte,
) : Action0<Any?> {
    override fun invoke(): Any? {
        val action = button.accessibility.actions.firstOrNull()?.action ?: return Unit
        callbacks.actionHandler?.onUserAction(action)
        return Unit
    }
}
