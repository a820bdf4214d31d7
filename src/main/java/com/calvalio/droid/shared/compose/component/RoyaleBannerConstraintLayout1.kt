/*
 * Composes the Royale banner inside a constraint layout: a ray image, the logo and the crown icon,
 * each constrained against refs created afresh on every run after the scope is reset. The rays'
 * constraint lambda is remembered against the crown ref, while the logo and crown constraints are
 * fixed SwitchInvoker values remembered once. After the content group closes, it remembers an
 * Action that captures the scope, the channel and the start and end holders, and binds it through
 * AppUiUtils.bindScrollHandler. That action makes a new constraint ref from the scope's container.
 * The first time, it fills start and end with that ref. Once both are set, each later ref goes to
 * the channel.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.CompositionSource
import com.calvalio.droid.shared.compose.RayComposeHelpers
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import sydeto.java.src.RoyaleBanner
import unnamed.Action
import unnamed.AppUiUtils
import unnamed.ComposableFunction
import unnamed.ComposeDefaults
import unnamed.ComposeFunction2
import unnamed.ComposeHelpers
import unnamed.Composer
import unnamed.ComposerImpl
import unnamed.CompositionSourceHolder
import unnamed.ConstraintLayoutScope
import unnamed.ConstraintRef
import unnamed.ConstraintReference
import unnamed.IndexedLambda
import unnamed.ModifierCompanion
import unnamed.MutableValue
import unnamed.ReceiveChannelLike
import unnamed.SwitchInvoker

class RoyaleBannerConstraintLayout1(
    private val contentTracker: MutableValue<Unit>,
    private val compositionSource: CompositionSourceHolder,
    private val scope: ConstraintLayoutScope,
    private val channel: ReceiveChannelLike,
    private val start: MutableValue<ConstraintRef?>,
    private val end: MutableValue<ConstraintRef?>,
    private val crownHeight: Int,
    private val royaleBanner: RoyaleBanner,
    private val isDarkMode: Boolean,
) : ComposeFunction2 {
    operator fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // When the low two bits of changed are 0b10 and the composer is skipping, the whole body
        // is skipped and its previous output is kept.
        if (changed and 0b11 == 0b10 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
            return
        }

        contentTracker.value = Unit

        // Only an Unknown source is changed to Content; a source set earlier is left unchanged.
        if (compositionSource.source === CompositionSource.Unknown) {
            compositionSource.source = CompositionSource.Content
        }

        scope.reset()

        val scopeWithHelpers: ConstraintLayoutScope = scope

        (composer as ComposerImpl).startReplaceGroup(1696452545)

        // The three refs come from the scope returned by createRefs, in the order logo, rays,
        // crown.
        val helpers: ConstraintLayoutScope = scopeWithHelpers.createRefs().scope as ConstraintLayoutScope
        val logoRef: ConstraintReference = helpers.createRef()
        val raysRef: ConstraintReference = helpers.createRef()
        val crownRef: ConstraintReference = helpers.createRef()
        val spinningRaysColor: Colors = royaleBanner.getSpinningRaysColor()
        // The rays lambda captures the crown ref, so it is keyed on that ref; reusing a stale
        // lambda would constrain the rays against an old crown.
        val crownChanged = composer.changed(crownRef)
        var raysConstraints = composer.rememberedValue()
        val empty = ComposeDefaults.Empty
        if (crownChanged || raysConstraints === empty) {
            raysConstraints = IndexedLambda(crownRef, 19.toByte())
            composer.updateRememberedValue(raysConstraints)
        }
        val modifier = ModifierCompanion.INSTANCE
        RayComposeHelpers.rayImage(
            crownHeight,
            spinningRaysColor,
            isDarkMode,
            ConstraintLayoutScope.constrainAs(modifier, raysRef, raysConstraints as ComposableFunction),
            null,
            null,
            null,
            composer,
            0,
            112,
        )
        val royaleLogo: ImageViewModel = royaleBanner.getImageRoyaleLogo()
        var logoConstraints = composer.rememberedValue()
        // There is no key here because the value is a constant: the first stored value is reused
        // on every later run, and the same holds for the crown constraints below.
        if (logoConstraints === empty) {
            logoConstraints = SwitchInvoker.ROYALE_LOGO_CONSTRAINTS
            composer.updateRememberedValue(logoConstraints)
        }
        ComposeHelpers.imageContent(
            royaleLogo,
            ConstraintLayoutScope.constrainAs(modifier, logoRef, logoConstraints as ComposableFunction),
            composer,
            0
        )
        val crownIcon: ImageViewModel = royaleBanner.getImageCrownIcon()
        var crownConstraints = composer.rememberedValue()
        if (crownConstraints === empty) {
            crownConstraints = SwitchInvoker.CROWN_ICON_CONSTRAINTS
            composer.updateRememberedValue(crownConstraints)
        }
        ComposeHelpers.imageViewContent(
            crownIcon,
            crownHeight,
            ConstraintLayoutScope.constrainAs(modifier, crownRef, crownConstraints as ComposableFunction),
            composer,
            0
        )
        // Closes the replace group opened above. Each rememberedValue call reads the next slot in
        // turn, so the remember steps inside the group must keep this order from run to run.
        composer.end(false)

        // The non-short-circuit or makes both changedInstance calls run every time, which keeps
        // the slot reads aligned. Only the scope and the channel are keys, so start and end do not
        // cause the action to be rebuilt.
        val capturesChanged: Boolean = composer.changedInstance(scopeWithHelpers) or composer.changedInstance(channel)
        val scopeWithHelpers2 = scopeWithHelpers
        val start = start
        val end = end
        val channel = channel
        var rememberedValue: Any? = composer.rememberedValue()
        if (capturesChanged || rememberedValue === empty) {
            rememberedValue =
                Action {
                    val constraintRef: ConstraintRef =
                        ConstraintRef(scopeWithHelpers2.containerObject.createConstraintRef())
                    // If either holder is null, start gets the new ref and end is copied from
                    // start. For example, the first run stores ref A in both holders, and a later
                    // run sends ref B to the channel.
                    if (start.value != null && end.value != null) {
                        channel.send(constraintRef)
                    } else {
                        start.value = constraintRef
                        end.value = start.value
                    }
                    Unit
                }
            composer.updateRememberedValue(rememberedValue)
        }
        // The remembered instance is passed here, so the action stays the same object until the
        // scope or the channel changes.
        AppUiUtils.bindScrollHandler(composer, rememberedValue as Action)
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Unboxes changed from any Number and always returns Unit.
        invoke(composer as Composer?, (changed as Number).toInt())
        return Unit
    }
}
