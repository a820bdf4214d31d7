/*
 * Composes spinning rays and the royale icons as two children of a ConstraintScope, then registers
 * an action that snapshots the layout state. A pass that is not skipped marks contentTracker,
 * resets the scope, creates one ref per child and keeps each child's constraint block in the
 * composer's remembered values. When the group closes, a cached SponsorHeaderRoyaleIconsAction
 * holding the scope, the channel and the start and end states is given to
 * AppUiUtils.bindScrollHandler.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.CompositionSource
import com.calvalio.droid.shared.compose.ComposeHelpers
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.RoyaleIcons
import unnamed.AppUiUtils
import unnamed.BaseModifier
import unnamed.ComposerConstants
import unnamed.CompositionSourceHolder
import unnamed.ConstraintScope
import unnamed.MutableValue
import unnamed.ReceiveChannelLike
import unnamed.RefConstraintBlock
import unnamed.SwitchInvoker
import unnamed.TransitComposables
import unnamed.UiComposer
import unnamed.UiComposerImpl

class SponsorHeaderRoyaleIconsContent(
    private val contentTracker: MutableValue<Unit>,
    private val compositionSource: CompositionSourceHolder,
    private val scope: ConstraintScope,
    private val channel: ReceiveChannelLike,
    private val start: MutableValue<Any?>,
    private val end: MutableValue<Any?>,
    private val spinningRaysColor: Colors,
    private val isDarkMode: Boolean,
    private val royaleIcons: RoyaleIcons,
) : (UiComposer, Int) -> Unit {

    /**
     * changed = 10 masks to 10 and 3 = 2, so a skipping composer can jump past the group. changed
     * = 11 masks to 3, so it never skips.
     */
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
        if (compositionSource.source == CompositionSource.Unknown) {
            compositionSource.source = CompositionSource.Content
        }
        scope.reset()
        val impl = composer as UiComposerImpl
        impl.startGroup(1178091546)
        val owner = scope.createRefs().owner as ConstraintScope
        val raysRef = owner.createRef()
        val iconsRef = owner.createRef()
        val iconsRefChanged = impl.changed(iconsRef)
        // rememberedValue() takes no key here, so each of the three cached values is matched only
        // by the order of these calls.
        var raysConstraints = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // The rays block is built from iconsRef, so it is rebuilt when that ref changes, or on the
        // first pass when the slot is still EMPTY.
        if (iconsRefChanged || raysConstraints === empty) {
            raysConstraints = RefConstraintBlock(iconsRef, 18.toByte())
            impl.updateRememberedValue(raysConstraints)
        }
        val baseModifier = BaseModifier.INSTANCE
        // The rays size is fixed at 100 here.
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
        if (iconsConstraints === empty) {
            iconsConstraints = SwitchInvoker.ROYALE_ICONS_CONSTRAINTS
            impl.updateRememberedValue(iconsConstraints)
        }
        TransitComposables.RoyaleIconsView(royaleIcons, isDarkMode, ConstraintScope.constrain(baseModifier, iconsRef, iconsConstraints as (Any?) -> Unit), false, false, composer, 0, 24)
        impl.endGroup(false)
        // Using `or` keeps both changedInstance calls running on each pass, and a new scope or
        // channel instance rebuilds the action.
        val actionChanged = impl.changedInstance(scope) or impl.changedInstance(channel)
        var sideEffect = impl.rememberedValue()
        if (actionChanged || sideEffect === empty) {
            sideEffect = SponsorHeaderRoyaleIconsAction(scope, start, end, channel)
            impl.updateRememberedValue(sideEffect)
        }
        AppUiUtils.bindScrollHandler(composer, sideEffect as () -> Unit)
    }
}
