/*
 * Composes a Royale banner inside a constraint layout: a ray image, the logo and the crown icon,
 * each constrained against refs created afresh after the scope is reset. The banner's properties
 * are read directly. The logo is drawn with ImageViewModelCompose and the crown with
 * UiComposables.renderSizedImage. The code notes scope.helpersHashCode before the reset and
 * compares it once the content group closes. Only when the value differs is onHelpersChanged
 * handed to AppUiUtils.bindScrollHandler.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.compose.ComposeHelpers as RayComposeHelpers
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import sydeto.java.src.RoyaleBanner
import unnamed.Action
import unnamed.AppUiUtils
import unnamed.ComposableFunction
import unnamed.ComposeDefaults
import unnamed.ComposeFunction2
import unnamed.ComposeHelpers
import unnamed.Composer
import unnamed.ComposerImpl
import unnamed.ConstraintScope as ConstraintLayoutScope
import unnamed.AnchorRef as ConstraintReference
import unnamed.IndexedLambda
import unnamed.ModifierCompanion
import unnamed.MutableValue
import unnamed.SwitchInvoker
import unnamed.UiComposables

class RoyaleBannerConstraintLayout5(
    private val contentTracker: MutableValue<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val crownHeight: Int,
    private val royaleBanner: RoyaleBanner,
    private val isDarkMode: Boolean,
) : ComposeFunction2 {
    operator fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // When the low two bits of changed are 0b10 and the composer is skipping, the body is
        // skipped as a whole.
        if (changed and 0b11 == 0b10 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
            return
        }

        contentTracker.value = Unit

        // The hash is read before reset so the check below can tell whether this pass changed the
        // helpers: for example, 7 before and 9 after binds the callback, while 7 and 7 does not.
        val generation = scope.helpersHashCode

        scope.reset()

        val scopeWithHelpers: ConstraintLayoutScope = scope

        (composer as ComposerImpl).startReplaceGroup(1696452545)

        val helpers: ConstraintLayoutScope = scopeWithHelpers.createRefs().scope as ConstraintLayoutScope
        val logoRef: ConstraintReference = helpers.createRef()
        val raysRef: ConstraintReference = helpers.createRef()
        val crownRef: ConstraintReference = helpers.createRef()
        val spinningRaysColor: Colors = royaleBanner.spinningRaysColor
        // The rays lambda captures the crown ref, so a new crown ref must rebuild it rather than
        // reuse the remembered one.
        val crownChanged = composer.changed(crownRef)
        var raysConstraints = composer.rememberedValue()
        val empty = ComposeDefaults.Empty
        if (crownChanged || raysConstraints === empty) {
            raysConstraints = IndexedLambda(crownRef, 19.toByte())
            composer.updateRememberedValue(raysConstraints)
        }
        val modifier = ModifierCompanion
        RayComposeHelpers.rayImage(
            crownHeight,
            spinningRaysColor,
            isDarkMode,
            ConstraintLayoutScope.constrainAs(modifier, raysRef, raysConstraints as (Any?) -> Unit),
            null,
            null,
            null,
            composer,
            0,
            112,
        )
        val royaleLogo: ImageViewModel = royaleBanner.imageRoyaleLogo
        var logoConstraints = composer.rememberedValue()
        // The logo and crown constraints are constants, so they are remembered without a key and
        // stored only on the first run.
        if (logoConstraints === empty) {
            logoConstraints = SwitchInvoker.ROYALE_LOGO_CONSTRAINTS
            composer.updateRememberedValue(logoConstraints)
        }
        ImageViewModelCompose(
            royaleLogo,
            ConstraintLayoutScope.constrainAs(modifier, logoRef, logoConstraints as (Any?) -> Unit),
            null, null, true, null,
            composer,
            0,
            60
        )
        val crownIcon: ImageViewModel = royaleBanner.imageCrownIcon
        var crownConstraints = composer.rememberedValue()
        if (crownConstraints === empty) {
            crownConstraints = SwitchInvoker.CROWN_ICON_CONSTRAINTS
            composer.updateRememberedValue(crownConstraints)
        }
        UiComposables.renderSizedImage(
            crownIcon,
            crownHeight,
            ConstraintLayoutScope.constrainAs(modifier, crownRef, crownConstraints as (Any?) -> Unit),
            composer,
            0
        )
        // Each remembered value is read positionally inside this group, so the rays, logo and
        // crown steps must stay in this order.
        composer.end(false)

        // The callback is the constructor's instance and is not remembered; on runs where the hash
        // is unchanged, bindScrollHandler is not called.
        if (scope.helpersHashCode != generation) {
            AppUiUtils.bindScrollHandler(composer, onHelpersChanged)
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Unboxes changed from any Number and always returns Unit.
        invoke(composer as Composer?, (changed as Number).toInt())
        return Unit
    }
}
