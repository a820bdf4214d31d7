package unnamed

import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.RoyaleBanner
import sydeto.java.src.TransitAccountTileButtonComponent

/** Hands the banner's (or, kind 24, the account tile's) action to onAction, if it has one. */
class ActionClickLambda private constructor(private val userAction: UserAction?, private val onAction: ComposableFunction, private val kind: Byte) : ComposeFunction0 {
    constructor(banner: RoyaleBanner, onAction: ComposableFunction, kind: Byte) : this(banner.userAction, onAction, kind)

    constructor(tile: TransitAccountTileButtonComponent, onAction: ComposableFunction, kind: Byte) : this(tile.userAction, onAction, kind)

    override fun invoke(): Any? {
        userAction?.let { onAction.invoke(it) }
        return Unit
    }
}
