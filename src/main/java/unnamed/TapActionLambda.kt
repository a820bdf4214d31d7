package unnamed

import com.calvalio.droid.shared.model.cpp.UserAction

/** Hands tapAction to onAction, if there is one. */
class TapActionLambda(private val tapAction: UserAction?, private val onAction: ComposableFunction) : ComposeFunction0 {
    /** The lowered Java's form: the handler first, then the action, and the dispatch kind it was made with. */
    constructor(onAction: Function1<Any?, Any?>, tapAction: UserAction?, kind: Byte) :
        this(tapAction, ComposableFunction { onAction.invoke(it) })

    override fun invoke(): Any? {
        tapAction?.let { onAction.invoke(it) }
        return Unit
    }
}
