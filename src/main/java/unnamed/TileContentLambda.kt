package unnamed

import sydeto.java.src.RoyaleTileButtonComponent
import sydeto.java.src.RoyaleBanner

/**
 * The content of UiComposables.renderRoyaleTileButton's flow row (kind 2, the one kind its site builds): the royale
 * banner's crown icon and its logo, as the royale banner layout shows them. Its arguments are the row's scope,
 * the composer and the changed flags; the tile's click goes through the row's modifier, not here.
 */
class TileContentLambda(
    private val royaleBanner: RoyaleBanner,
    private val component: RoyaleTileButtonComponent,
    private val onAction: Action1<*>,
    private val kind: Byte,
) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        UiComposables.renderDefaultImage(royaleBanner.imageCrownIcon, ModifierCompanion, composer as Composer, 0)
        UiComposables.renderDefaultImage(royaleBanner.imageRoyaleLogo, ModifierCompanion, composer, 0)
        return Unit
    }
}
