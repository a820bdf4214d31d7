/*
 * Composes a constraint-layout body with an optional rays image, drawn only when
 * component.spinningRaysColor is non-null, and a royale icons view, both placed through refs taken
 * from scope. scope.changeCount is read before scope is reset and compared after composing;
 * onHelpersChanged is passed to AppUiUtils.bindScrollHandler only when the count has moved.
 */
package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.compose.ComposeHelpers
import sydeto.java.src.RoyaleIconsComponent
import unnamed.AppUiUtils
import unnamed.ComposeBoxSpec
import unnamed.ComposeContext
import unnamed.ComposeContextImpl
import unnamed.ComposeDefaults
import unnamed.DpValue
import unnamed.LayoutReferenceScope
import unnamed.MutableValue
import unnamed.SizedConstraintBlock
import unnamed.SwitchInvoker
import unnamed.TransitComposables

class RoyaleIconsSpinnerContent(
    private val contentTracker: MutableValue<Unit>,
    private val scope: LayoutReferenceScope,
    private val onHelpersChanged: () -> Unit,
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
        contentTracker.value = Unit
        // Captured before reset, so any change made by reset or by the composition below shows up
        // in the final comparison.
        val i = this.scope.changeCount
        scope.reset()
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startReplaceGroup(866777737)
        val scope1 = scope.createRefs().helpers
        scope1 as LayoutReferenceScope
        // constraintRef places the rays image; constraintRef1 places the icons view and is also
        // given to the rays block.
        val constraintRef = scope1.createRef()
        val constraintRef1 = scope1.createRef()
        val spinningRaysColor = component.spinningRaysColor
        val modifier: ComposeBoxSpec = ComposeBoxSpec
        val empty = ComposeDefaults.EMPTY
        // An empty group is still opened and closed when there is no color, so both branches leave
        // balanced groups.
        if (spinningRaysColor == null) {
            composerImpl.startReplaceGroup(866836325)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(866836326)
            val spinningRaysSize = component.spinningRaysSize
            val dp = spinningRaysSize?.let { DpValue(it.toFloat()) }
            // Both changed checks always run because `or` does not short-circuit; a new size, a
            // new ref or an EMPTY slot rebuilds the block.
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
        var iconsConstraints = composerImpl.rememberedValue()
        // Stored once: the constant block is only written while the slot holds EMPTY.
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
        // Closes the replace group opened before the refs were created.
        composerImpl.end(false)
        // For example, a changeCount of 3 before and 4 here binds the callback; if it is still 3,
        // nothing is bound on this pass.
        if (scope.changeCount != i) {
            AppUiUtils.bindScrollHandler(composerImpl, onHelpersChanged)
        }
    }
}
