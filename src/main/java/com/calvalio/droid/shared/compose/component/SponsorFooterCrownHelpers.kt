/*
 * Composes the same rays and crown image as SponsorFooterCrownContent, under the same group key,
 * but it watches the scope's helpersHash instead of caching a snapshot action. It records the
 * hash, resets the scope and draws both constrained children, then compares the hash once the
 * group ends. Only when the hash differs is onHelpersChanged passed to
 * AppUiUtils.bindScrollHandler.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.compose.ComposeHelpers
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import unnamed.AppUiUtils
import unnamed.BaseModifier
import unnamed.ComposerConstants
import unnamed.ConstraintScope
import unnamed.MutableValue
import unnamed.RefConstraintBlock
import unnamed.SwitchInvoker
import unnamed.TagRenderers
import unnamed.UiComposer
import unnamed.UiComposerImpl

class SponsorFooterCrownHelpers(
    private val contentTracker: MutableValue<Unit>,
    private val scope: ConstraintScope,
    private val onHelpersChanged: () -> Unit,
    private val crownHeight: Int,
    private val spinningRaysColor: Colors,
    private val isDarkMode: Boolean,
    private val crownImage: ImageViewModel,
) : (UiComposer, Int) -> Unit {

    override fun invoke(
        composer: UiComposer,
        changed: Int
    ) {
        // Nothing changed: skip this group if the composer allows it
        if ((changed and 3) == 2) {
            val skippable = composer as UiComposerImpl
            if (skippable.isSkipping()) {
                skippable.skipGroup()
                return
            }
        }
        contentTracker.value = Unit
        // The hash is read before reset() so that the comparison covers the reset, the new refs
        // and both children's constraints.
        val previousHelpersHash = scope.helpersHash
        scope.reset()
        val impl = composer as UiComposerImpl
        impl.startGroup(-1916003544)
        val owner = scope.createRefs().owner as ConstraintScope
        val raysRef = owner.createRef()
        val imageRef = owner.createRef()
        val imageRefChanged = impl.changed(imageRef)
        var raysConstraints = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // EMPTY marks a slot that has not been written yet, so the first pass always builds the
        // rays block. Later passes rebuild it only if imageRef changed.
        if (imageRefChanged || raysConstraints === empty) {
            raysConstraints = RefConstraintBlock(imageRef, 17.toByte())
            impl.updateRememberedValue(raysConstraints)
        }
        val baseModifier = BaseModifier.INSTANCE
        ComposeHelpers.rayImage(
            crownHeight,
            spinningRaysColor,
            isDarkMode,
            ConstraintScope.constrain(baseModifier, raysRef, raysConstraints as (Any?) -> Unit),
            null,
            null,
            null,
            composer,
            0,
            112
        )
        var imageConstraints = impl.rememberedValue()
        // No key guards this constant, so it is written once and then read back on each pass.
        if (imageConstraints === empty) {
            imageConstraints = SwitchInvoker.CROWN_IMAGE_CONSTRAINTS
            impl.updateRememberedValue(imageConstraints)
        }
        TagRenderers.ImageWithOverlay(crownImage, crownHeight, ConstraintScope.constrain(baseModifier, imageRef, imageConstraints as (Any?) -> Unit), composer, 0)
        impl.endGroup(false)
        // When the hash is equal, nothing is bound on this pass.
        if (scope.helpersHash != previousHelpersHash) {
            AppUiUtils.bindScrollHandler(composer, onHelpersChanged)
        }
    }
}
