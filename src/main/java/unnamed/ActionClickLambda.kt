package unnamed

import sydeto.java.src.RoyaleBanner

/** Hands the banner's action to onAction, if it has one. */
class ActionClickLambda(private val banner: RoyaleBanner, private val onAction: ComposableFunction, private val kind: Byte) : ComposeFunction0 {
    override fun invoke(): Any? {
        banner.userAction?.let { onAction.invoke(it) }
        return Unit
    }
}
