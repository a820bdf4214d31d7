package unnamed

import com.calvalio.droid.shared.model.cpp.UserAction

/** Hands tapAction to onAction, if there is one. */
class TapActionLambda(private val tapAction: UserAction?, private val onAction: ComposableFunction) : ComposeFunction0 {
    override fun invoke(): Any? {
        tapAction?.let { onAction.invoke(it) }
        return Unit
    }
}
