/*
 * Emits the same three-branch schedule row as ScheduleItemConstraintLayout1: an alert image, a
 * no-service indicator or the time layout. It ends differently, though, because no constraint set
 * is snapshotted or sent. Instead it records scope.helpersHashCode before resetting the scope and
 * compares it once all content is emitted, and only a difference binds onHelpersChanged through
 * AppUiUtils.bindScrollHandler. Constraint lambdas are kept in composer slots and rebuilt only
 * when the refs or anchor they capture change. The generic invoke unboxes its arguments and
 * delegates to the typed one.
 */
package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import com.calvalio.droid.shared.ui.PillTextUtils
import sydeto.java.src.NearbyScheduleItemView
import sydeto.java.src.VisibilityState
import kotlin.jvm.internal.Lambda
import unnamed.Action
import unnamed.ActionButton
import unnamed.AnchorConstraint
import unnamed.AnchorRefConstraint
import unnamed.AppUiUtils
import unnamed.BackgroundModifiers
import unnamed.ColorConversions
import unnamed.ComposeDefaults
import unnamed.ComposableFunction
import unnamed.RealTimeIndicators
import unnamed.ComposeFunction2
import unnamed.ConstraintBlocks
import unnamed.CornerRadiusFactory
import unnamed.DensityScope
import unnamed.ColorSpecHelper
import unnamed.ConstraintScope as LayoutScope
import unnamed.ModifierCompanion
import unnamed.MutableValue
import unnamed.BoxLayouts
import unnamed.PaddingModifiers
import unnamed.RefConstraint
import unnamed.ScheduleDrawHelper
import unnamed.SizeModifiers
import unnamed.StringResources
import unnamed.TextStyleSpec
import unnamed.TextStyleDefaults
import unnamed.UiComposer
import unnamed.UiComposerImpl

class ScheduleItemConstraintLayout5(
    private val contentTracker: MutableValue<Unit>,
    private val scope: LayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val scheduleItemView: NearbyScheduleItemView,
    private val densityObj: androidx.compose.ui.unit.Density,
    private val foregroundColor: Long,
    private val backgroundColor: Long,
) : Lambda<Any?>(2),
    ComposeFunction2 {
    /**
     * Typed entry point. When the run is skipped, contentTracker is not written and
     * onHelpersChanged is not bound this time.
     */
    fun invoke(composer: UiComposer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Written before the hash is read and before the scope is reset.
            contentTracker.value = Unit
            val layoutScope = scope
            // Read before reset, so the check at the end compares against the value the scope held
            // on entry rather than the reset one.
            val revision = layoutScope.helpersHashCode
            // Resetting happens only after the hash is captured, and every ref or anchor created
            // below belongs to the reset scope.
            layoutScope.reset()
            val composerImpl = composer as UiComposerImpl
            // Outer replace group around the chosen branch; in this class no remembered slot
            // follows it.
            composerImpl.startReplaceGroup(-1689798133)
            val image = scheduleItemView.alertImage
            val modifier1 = ModifierCompanion
            // Marker for a remembered slot that has never been written.
            val empty = ComposeDefaults.Empty
            // The image branch takes precedence; the no-service state is checked only when
            // alertImage is null.
            if (image != null) {
                composerImpl.startReplaceGroup(-1689882361)
                val imageRef = layoutScope.createRef()
                val alertImage = scheduleItemView.alertImage!!
                val sizeModifier =
                    SizeModifiers.sizeExact(modifier1, ColorSpecHelper.scaledSize(32, densityObj), ColorSpecHelper.scaledSize(34, densityObj))
                // Stored on the first composition and reused afterwards, since this constraint
                // captures nothing from the run.
                var imageConstraints = composerImpl.rememberedValue()
                if (imageConstraints == empty) {
                    imageConstraints = ConstraintBlocks.ALERT_IMAGE
                    composerImpl.updateRememberedValue(imageConstraints)
                }
                ImageViewModelCompose(
                    alertImage,
                    LayoutScope.constrainAs(sizeModifier, imageRef, imageConstraints as (Any?) -> Unit),
                    null,
                    null,
                    false,
                    null,
                    composerImpl,
                    0,
                    124,
                )
                composerImpl.endGroup(false)
            } else if (scheduleItemView.noServiceVisibility == VisibilityState.Visible) {
                // Indicator branch: a required size of 24 after padding of 6, filled with
                // foregroundColor and rounded by 2.
                composerImpl.startReplaceGroup(-1689228664)
                val indicatorRef = layoutScope.createRef()
                val indicatorModifier =
                    BackgroundModifiers.background(
                        SizeModifiers.requiredSize(SizeModifiers.padding(modifier1, 6.0f), 24.0f),
                        foregroundColor,
                        CornerRadiusFactory.rounded(2.0f),
                    )
                var indicatorConstraints = composerImpl.rememberedValue()
                if (indicatorConstraints == empty) {
                    indicatorConstraints = ConstraintBlocks.NO_SERVICE_INDICATOR
                    composerImpl.updateRememberedValue(indicatorConstraints)
                }
                BoxLayouts.box(
                    LayoutScope.constrainAs(indicatorModifier, indicatorRef, indicatorConstraints as (Any?) -> Unit),
                    composerImpl,
                    0,
                )
                composerImpl.endGroup(false)
            } else {
                // Time branch, used when there is no image and no Visible no-service state.
                composerImpl.startReplaceGroup(-1688444085)
                // The refs come from the scope returned by createRefs, while the anchor is created
                // on layoutScope.
                val refScope = layoutScope.createRefs().scope as LayoutScope
                val timeRef = refScope.createRef()
                val labelRef = refScope.createRef()
                val realTimeRef = refScope.createRef()
                val scheduleRef = refScope.createRef()
                val anchor = layoutScope.createAnchor()
                // Unlike `||`, `or` calls both changed() checks, so each one keeps its slot
                // position on every run.
                val labelInvalid = composerImpl.changed(anchor) or composerImpl.changed(timeRef)
                var labelConstraints = composerImpl.rememberedValue()
                // Rebuilt whenever anchor or timeRef differs from the value stored on the last
                // run, or when the slot is empty.
                if (labelInvalid || labelConstraints == empty) {
                    labelConstraints = AnchorRefConstraint(anchor, timeRef, 12.toByte())
                    composerImpl.updateRememberedValue(labelConstraints)
                }
                var labelModifier = LayoutScope.constrainAs(modifier1, labelRef, labelConstraints as (Any?) -> Unit)
                val typography = TextStyleDefaults.typography
                // Default label style: the semi-bold preset in foregroundColor.
                var labelStyle =
                    TextStyleSpec.copyWith(
                        typography.style10x12SemiBold,
                        foregroundColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        0xfffffe,
                    )
                val label: String?
                if (scheduleItemView.isLastDeparture) {
                    composerImpl.startReplaceGroup(-1687903104)
                    labelStyle =
                        TextStyleSpec.copyWith(
                            typography.style10x12SemiBold,
                            backgroundColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            0xfffffe,
                        )
                    label = StringResources.stringResource(composerImpl, com.calvalio.droid.R.string.last)
                    labelModifier =
                        PaddingModifiers.padding(
                            BackgroundModifiers.background(labelModifier, foregroundColor, CornerRadiusFactory.rounded(6.0f)),
                            4.0f,
                            2.0f,
                        )
                    composerImpl.endGroup(false)
                } else if (scheduleItemView.timeIndicator != null) {
                    // An empty group keeps a distinct key for this branch.
                    composerImpl.startReplaceGroup(-1687346375)
                    composerImpl.endGroup(false)
                    // A null indicator text leaves label null, so no label is drawn.
                    label = scheduleItemView.timeIndicator?.text
                    labelModifier = AppUiUtils.`offsetModifier$default`(labelModifier, 0.0f, -5.0f, 1)
                } else {
                    composerImpl.startReplaceGroup(-1687206069)
                    composerImpl.endGroup(false)
                    label = null
                }
                // The label is drawn only when it is non-null; otherwise an empty group takes its
                // place.
                if (label != null) {
                    composerImpl.startReplaceGroup(-1687142798)
                    ActionButton.label(0, 0, 0, 0, 124, composerImpl, null, labelModifier, labelStyle, label, false)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1686981877)
                    composerImpl.endGroup(false)
                }
                // Only the text of time is shown, wrapped in SmartString.
                val time = scheduleItemView.time
                val timeStyle =
                    TextStyleSpec.copyWith(
                        typography.style40x48Bold,
                        foregroundColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        0xfffffe,
                    )
                // Depends on the anchor alone.
                val timeInvalid = composerImpl.changed(anchor)
                var timeConstraints = composerImpl.rememberedValue()
                if (timeInvalid || timeConstraints == empty) {
                    timeConstraints = AnchorConstraint(anchor, 4.toByte())
                    composerImpl.updateRememberedValue(timeConstraints)
                }
                PillTextUtils.showLinkText(
                    SmartString(time.text),
                    LayoutScope.constrainAs(modifier1, timeRef, timeConstraints as (Any?) -> Unit),
                    timeStyle,
                    false,
                    null,
                    0,
                    false,
                    0,
                    0,
                    composerImpl,
                    0,
                    0,
                    2040,
                )
                // Captures only timeRef.
                val scheduleInvalid = composerImpl.changed(timeRef)
                var scheduleConstraints = composerImpl.rememberedValue()
                if (scheduleInvalid || scheduleConstraints == empty) {
                    scheduleConstraints = RefConstraint(timeRef, 14.toByte())
                    composerImpl.updateRememberedValue(scheduleConstraints)
                }
                ScheduleDrawHelper.AccessibilityImage(
                    scheduleItemView,
                    LayoutScope.constrainAs(modifier1, scheduleRef, scheduleConstraints as (Any?) -> Unit),
                    composerImpl,
                    0,
                )
                // Any visibility other than Visible skips the indicator and opens an empty group.
                if (scheduleItemView.realTimeVisibility == VisibilityState.Visible) {
                    composerImpl.startReplaceGroup(-1685909277)
                    // The indicator size is 10, scaled by density.
                    val realTimeModifier = SizeModifiers.size(modifier1, ColorSpecHelper.scaledSize(10, densityObj))
                    val realTimeInvalid = composerImpl.changed(timeRef)
                    var realTimeConstraints = composerImpl.rememberedValue()
                    if (realTimeInvalid || realTimeConstraints == empty) {
                        realTimeConstraints = RefConstraint(timeRef, 15.toByte())
                        composerImpl.updateRememberedValue(realTimeConstraints)
                    }
                    // foregroundColor passes through toArgb before it is passed.
                    RealTimeIndicators.RealTimeIndicator(
                        LayoutScope.constrainAs(realTimeModifier, realTimeRef, realTimeConstraints as (Any?) -> Unit),
                        0.0f,
                        ColorConversions.toArgb(foregroundColor),
                        composerImpl,
                        0,
                        2,
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1685378805)
                    composerImpl.endGroup(false)
                }
                // Ends the time branch.
                composerImpl.endGroup(false)
            }
            // Ends the outer group. All content has been emitted by this point, so helpersHashCode
            // now holds the value this run left.
            composerImpl.endGroup(false)
            // Example: a hash of 17 on entry and 17 now binds nothing, while 17 on entry and 42
            // now binds onHelpersChanged.
            if (scope.helpersHashCode != revision) {
                AppUiUtils.bindScrollHandler(composerImpl, onHelpersChanged)
            }
        }
    }

    /**
     * Generic entry point: changed must be a Number and composer a UiComposer, or the casts throw.
     * It always returns Unit.
     */
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any? {
        val changedFlags = (changed as Number).toInt()
        invoke(composer as UiComposer, changedFlags)
        return Unit
    }
}
