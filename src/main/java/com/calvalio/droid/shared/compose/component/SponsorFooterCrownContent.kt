/*
 * Composes spinning rays and a crown image as two children of a ConstraintScope, then registers an
 * action that snapshots the layout state. A pass that is not skipped marks contentTracker, resets
 * the scope, makes one ref per child and caches each child's constraint block in the composer.
 * After the group ends, a cached SponsorFooterCrownAction holding the scope, the channel and the
 * start and end states goes to AppUiUtils.bindScrollHandler.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.CompositionSource
import com.calvalio.droid.shared.compose.ComposeHelpers
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import unnamed.AppUiUtils
import unnamed.BaseModifier
import unnamed.ComposerConstants
import unnamed.ConstraintScope
import unnamed.CompositionSourceHolder
import unnamed.MutableValue
import unnamed.ReceiveChannelLike
import unnamed.RefConstraintBlock
import unnamed.SwitchInvoker
import unnamed.TagRenderers
import unnamed.UiComposer
import unnamed.UiComposerImpl

class SponsorFooterCrownContent(
    private val contentTracker: MutableValue<Unit>,
    private val compositionSource: CompositionSourceHolder,
    private val scope: ConstraintScope,
    private val channel: ReceiveChannelLike,
    private val start: MutableValue<Any?>,
    private val end: MutableValue<Any?>,
    private val crownHeight: Int,
    private val spinningRaysColor: Colors,
    private val isDarkMode: Boolean,
    private val crownImage: ImageViewModel,
) : (UiComposer, Int) -> Unit {

    /**
     * Only the low two bits of changed decide skipping. With changed = 6, 6 and 3 = 2, so a
     * skipping composer can jump over the group. With changed = 7, 7 and 3 = 3, so the body always
     * runs.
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
        // Only an Unknown source is replaced, so a source that is already set is kept.
        if (compositionSource.source == CompositionSource.Unknown) {
            compositionSource.source = CompositionSource.Content
        }
        scope.reset()
        val impl = composer as UiComposerImpl
        impl.startGroup(-1916003544)
        val owner = scope.createRefs().owner as ConstraintScope
        val raysRef = owner.createRef()
        val imageRef = owner.createRef()
        val imageRefChanged = impl.changed(imageRef)
        // The three cached values are fetched by plain rememberedValue() calls with no key, so the
        // order of these calls decides which value each one reads.
        var raysConstraints = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // The rays block is built from imageRef, so it is rebuilt when that ref changes, or on the
        // first pass when the slot still holds EMPTY.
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
        // The image constraints are a shared constant, so they are stored once and never rebuilt.
        if (imageConstraints === empty) {
            imageConstraints = SwitchInvoker.CROWN_IMAGE_CONSTRAINTS
            impl.updateRememberedValue(imageConstraints)
        }
        TagRenderers.ImageWithOverlay(crownImage, crownHeight, ConstraintScope.constrain(baseModifier, imageRef, imageConstraints as (Any?) -> Unit), composer, 0)
        impl.endGroup(false)
        // `or` runs both changedInstance calls on every pass, and a new scope or channel instance
        // replaces the cached action.
        val actionChanged = impl.changedInstance(scope) or impl.changedInstance(channel)
        var sideEffect = impl.rememberedValue()
        if (actionChanged || sideEffect === empty) {
            sideEffect = SponsorFooterCrownAction(scope, start, end, channel)
            impl.updateRememberedValue(sideEffect)
        }
        AppUiUtils.bindScrollHandler(composer, sideEffect as () -> Unit)
    }
}
