/*
 * Composes the rays and royale icons the same way SponsorHeaderRoyaleIconsContent does, with the
 * same group key, but it watches the scope's helpersHash instead of caching a snapshot action. The
 * hash is captured, the scope is reset and both constrained children are drawn. Only a hash that
 * differs after the group ends causes onHelpersChanged to be passed to
 * AppUiUtils.bindScrollHandler.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.compose.ComposeHelpers
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.RoyaleIcons
import unnamed.AppUiUtils
import unnamed.BaseModifier
import unnamed.ComposerConstants
import unnamed.ConstraintScope
import unnamed.MutableValue
import unnamed.RefConstraintBlock
import unnamed.SwitchInvoker
import unnamed.TransitComposables
import unnamed.UiComposer
import unnamed.UiComposerImpl

class SponsorHeaderRoyaleIconsHelpers(
    private val contentTracker: MutableValue<Unit>,
    private val scope: ConstraintScope,
    private val onHelpersChanged: () -> Unit,
    private val spinningRaysColor: Colors,
    private val isDarkMode: Boolean,
    private val royaleIcons: RoyaleIcons,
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
        // Reading the hash before reset() makes the check span the reset, the ref creation and
        // both children's constraints.
        val previousHelpersHash = scope.helpersHash
        scope.reset()
        val impl = composer as UiComposerImpl
        impl.startGroup(1178091546)
        val owner = scope.createRefs().owner as ConstraintScope
        val raysRef = owner.createRef()
        val iconsRef = owner.createRef()
        val iconsRefChanged = impl.changed(iconsRef)
        var raysConstraints = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // An EMPTY slot means the first pass, so the rays block is always built then. Afterwards,
        // only a changed iconsRef rebuilds it.
        if (iconsRefChanged || raysConstraints === empty) {
            raysConstraints = RefConstraintBlock(iconsRef, 18.toByte())
            impl.updateRememberedValue(raysConstraints)
        }
        val baseModifier = BaseModifier.INSTANCE
        ComposeHelpers.rayImage(
            100,
            spinningRaysColor,
            isDarkMode,
            ConstraintScope.constrain(baseModifier, raysRef, raysConstraints as (Any?) -> Unit),
            null,
            null,
            null,
            composer,
            6,
            112
        )
        var iconsConstraints = impl.rememberedValue()
        // The icons' constraints are a constant with no key, stored on the first pass and reused
        // after that.
        if (iconsConstraints === empty) {
            iconsConstraints = SwitchInvoker.ROYALE_ICONS_CONSTRAINTS
            impl.updateRememberedValue(iconsConstraints)
        }
        TransitComposables.RoyaleIconsView(royaleIcons, isDarkMode, ConstraintScope.constrain(baseModifier, iconsRef, iconsConstraints as (Any?) -> Unit), false, false, composer, 0, 24)
        impl.endGroup(false)
        // When the hash is unchanged, no handler is bound on this pass.
        if (scope.helpersHash != previousHelpersHash) {
            AppUiUtils.bindScrollHandler(composer, onHelpersChanged)
        }
    }
}
