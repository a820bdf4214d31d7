/*
 * Composes a constraint-layout body with an optional rays image and a royale icons view, each
 * placed through refs taken from scope. The rays image is drawn only when
 * component.spinningRaysColor is non-null. Afterwards a remembered lambda is passed to
 * AppUiUtils.bindScrollHandler; when run, it either seeds start and end with a ConstraintSnapshot
 * or, once both are set, sends one through channel.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.CompositionSource
import com.calvalio.droid.shared.compose.ComposeHelpers
import sydeto.java.src.RoyaleIconsComponent
import unnamed.AppUiUtils
import unnamed.ComposeBoxSpec
import unnamed.ComposeContext
import unnamed.ComposeContextImpl
import unnamed.ComposeDefaults
import unnamed.CompositionSourceHolder
import unnamed.ConstraintSnapshot
import unnamed.DpValue
import unnamed.LayoutReferenceScope
import unnamed.MutableValue
import unnamed.ReceiveChannelLike
import unnamed.SizedConstraintBlock
import unnamed.SwitchInvoker
import unnamed.TransitComposables

@Suppress("LambdaUnnamedParameter")
class RoyaleIconsConstraintContent(
    private val contentTracker: MutableValue<Unit>,
    private val compositionSource: CompositionSourceHolder,
    private val scope: LayoutReferenceScope,
    private val channel: ReceiveChannelLike,
    private val start: MutableValue<Any?>,
    private val end: MutableValue<Any?>,
    private val component: RoyaleIconsComponent,
    private val isDarkMode: Boolean,
) : (ComposeContext?, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposeContext?, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 3) == 2) {
            val skippingComposer = composer as ComposeContextImpl
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // Written on every run that gets past the skip check.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source set earlier is kept.
        if (compositionSource.source == CompositionSource.Unknown) {
            compositionSource.source = CompositionSource.Content
        }
        // Reset on every non-skipped run before refs are taken; constraintRef1 places the icons
        // view and also feeds the rays block.
        scope.reset()
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceGroup(866777737)
        val scope1 = scope.createRefs().helpers
        scope1 as LayoutReferenceScope
        val constraintRef = scope1.createRef()
        val constraintRef1 = scope1.createRef()
        val spinningRaysColor = component.spinningRaysColor
        val modifier: ComposeBoxSpec = ComposeBoxSpec
        val empty = ComposeDefaults.EMPTY
        // Without a color an empty group is still opened and closed, which keeps both branches
        // balanced; nothing is remembered for the rays.
        if (spinningRaysColor == null) {
            composerImpl.startReplaceGroup(866836325)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(866836326)
            val spinningRaysSize = component.spinningRaysSize
            val dp = spinningRaysSize?.let { DpValue(it.toFloat()) }
            // `or` does not short-circuit, so both checks run on each pass; for example, a size of
            // 48 followed by 64 gives a new DpValue and rebuilds the block.
            val changedInputs = composerImpl.changed(dp) or composerImpl.changed(constraintRef1)
            var raysConstraints = composerImpl.rememberedValue()
            if (changedInputs || raysConstraints === empty) {
                raysConstraints = SizedConstraintBlock(dp, constraintRef1, 9.toByte())
                composerImpl.updateRememberedValue(raysConstraints)
            }
            ComposeHelpers.rayImage(
                100,
                spinningRaysColor,
                isDarkMode,
                LayoutReferenceScope.constrainAs(modifier, constraintRef, raysConstraints as (Any?) -> Unit),
                null,
                null,
                null,
                composerImpl,
                6,
                112,
            )
            composerImpl.end(false)
        }
        val royaleIcons = component.royaleIcons
        // There are no keys here: the shared ICONS_CONSTRAINTS is stored once, while the slot
        // still holds EMPTY.
        var iconsConstraints = composerImpl.rememberedValue()
        if (iconsConstraints === empty) {
            iconsConstraints = SwitchInvoker.ICONS_CONSTRAINTS
            composerImpl.updateRememberedValue(iconsConstraints)
        }
        TransitComposables.RoyaleIconsView(
            royaleIcons,
            isDarkMode,
            LayoutReferenceScope.constrainAs(modifier, constraintRef1, iconsConstraints as (Any?) -> Unit),
            true,
            false,
            composerImpl,
            3072,
            16,
        )
        composerImpl.end(false)
        // Keyed only on the scope and channel instances; start and end are not checked.
        val changedTargets = composerImpl.changedInstance(scope) or composerImpl.changedInstance(channel)
        var sideEffect = composerImpl.rememberedValue()
        if (changedTargets || sideEffect === empty) {
            // Publishes the current constraints after composition
            val publishConstraints: () -> Unit = {
                val snapshot = ConstraintSnapshot(scope.kind.id())
                if (start.value != null && end.value != null) {
                    // Both were seeded earlier, so this invocation sends a fresh snapshot.
                    channel.send(snapshot)
                } else {
                    // Reached when either value is null; both end up holding this snapshot, so the
                    // next invocation sends.
                    start.value = snapshot
                    end.value = start.value
                }
            }
            sideEffect = publishConstraints
            composerImpl.updateRememberedValue(sideEffect)
        }
        // The slot is untyped, so the lambda is cast back before binding.
        AppUiUtils.bindScrollHandler(composerImpl, sideEffect as () -> Unit)
    }
}
