/*
 * Lays out one nearby schedule item in a constraint layout scope and calls back when the scope's
 * helpers change. Each non-skipped pass marks the content tracker, saves the scope's
 * helpersHashCode and resets the scope. It then composes one branch in priority order: an alert
 * image, else a no-service bar, else the time text with an optional accessibility icon, indicator
 * text and real-time dot. Constraint lambdas are cached in remembered slots and rebuilt only when
 * their keyed inputs change. After the outer group closes, the saved hash is compared with the new
 * one to decide whether onHelpersChanged runs.
 */
package com.calvalio.droid.nearby.ui

import com.calvalio.droid.shared.ui.ImageViewModelComposeKt
import com.calvalio.droid.shared.ui.PillTextUtils
import sydeto.java.src.NearbyScheduleItemView
import sydeto.java.src.VisibilityState
import unnamed.AccessibilityImageConstraints
import unnamed.BackgroundModifiers
import unnamed.Boxes
import unnamed.ButtonHelper
import unnamed.ColorSpecHelper
import unnamed.ColorValues
import unnamed.ComposeDefaults
import unnamed.ConstraintLayoutScopeInstance
import unnamed.CornerRadiusFactory
import unnamed.DensityInfo
import unnamed.DrawingUtils
import unnamed.EffectUtils
import unnamed.ModifierCompanion
import unnamed.MutableValue
import unnamed.ObjectUtils
import unnamed.RefDensityLambda
import unnamed.RefLambda
import unnamed.ScheduleViewRefLambda
import unnamed.SizeModifiers
import unnamed.SwitchInvoker
import unnamed.TextStyleDefaults
import unnamed.TextStyleSpec
import unnamed.UiComposer
import unnamed.UiComposerImpl
import unnamed.UiHelpers

/**
 * onHelpersChanged is run as a side effect only in passes that change the helpers hash;
 * foregroundColor tints the bar, texts and dot.
 */
class ScheduleItemContent5(
    private val contentTracker: MutableValue,
    private val scope: ConstraintLayoutScopeInstance,
    private val onHelpersChanged: () -> Unit,
    private val scheduleItemView: NearbyScheduleItemView,
    private val densityObj: DensityInfo,
    private val foregroundColor: Long
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(rawComposer: UiComposer, changed: Int) {
        // When the low two bits equal 2, as in changed = 2 or 6, and the composer is skipping, the
        // pass ends here, so neither the layout nor the hash check happens.
        if ((changed and 3) == 2) {
            val skippingComposer = rawComposer as UiComposerImpl
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        contentTracker.setValue(Unit)
        // Read before reset and before any child is built, so the comparison at the end spans this
        // whole pass; 17 before and 17 after registers nothing, while 17 before and 42 after
        // registers the callback.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        val constraintLayoutScopeInstance2 = scope
        val composer = rawComposer as UiComposerImpl
        // This outer group is matched by the endGroup just before the hash check; each branch
        // below opens its own fixed-key group and closes it exactly once.
        composer.startReplaceGroup(691927602)
        val alertImage = scheduleItemView.alertImage
        val companion = ModifierCompanion.instance
        // Identity checks against this sentinel tell whether a remembered slot has been written
        // yet.
        val emptyValue = ComposeDefaults.empty

        // This handles the priority logic: Alert > No Service > Time
        if (alertImage != null) {
            composer.startReplaceGroup(691837980)
            val alertRef = constraintLayoutScopeInstance2.createRef()
            val alertImage1 = scheduleItemView.alertImage!!
            // Simple square image for alerts
            val modifier = SizeModifiers.size(companion, ColorSpecHelper.dpFor(14, densityObj))
            // Alert and no-service constraints are stored the first time their slot is empty and
            // never rebuilt, since nothing keys them.
            var alertConstraints = composer.rememberedValue()
            if (alertConstraints === emptyValue) {
                alertConstraints = SwitchInvoker.alertImageConstraints
                composer.updateRememberedValue(alertConstraints)
            }
            ImageViewModelComposeKt.ImageViewModelCompose(
                alertImage1, ConstraintLayoutScopeInstance.constrainAs(
                    modifier, alertRef, alertConstraints as (Any?) -> Unit,
                ), null, null, false, null,
                composer, 0, 124
            )
            composer.endGroup(false)
        } else if (scheduleItemView.noServiceVisibility == VisibilityState.Visible) {
            composer.startReplaceGroup(692310358)
            val noServiceRef = constraintLayoutScopeInstance2.createRef()
            // A plain 24 by 6 bar, corner radius 2, in foregroundColor; no dpFor conversion here.
            val noServiceModifier = BackgroundModifiers.background(
                SizeModifiers.width(
                    SizeModifiers.height(
                        companion,
                        6.0f
                    ), 24.0f
                ), this.foregroundColor, CornerRadiusFactory.rounded(2.0f)
            )
            var noServiceConstraints = composer.rememberedValue()
            if (noServiceConstraints === emptyValue) {
                noServiceConstraints = SwitchInvoker.noServiceConstraints
                composer.updateRememberedValue(noServiceConstraints)
            }
            Boxes.box(
                ConstraintLayoutScopeInstance.constrainAs(
                    noServiceModifier,
                    noServiceRef,
                    noServiceConstraints as (Any?) -> Unit
                ), composer, 0
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(692907821)
            // The four refs come from the outer scope of createRefs in a fixed order each pass, so
            // indicatorRef exists for the time constraints even without indicator text.
            val helpersScope =
                this.scope.createRefs().outerScope as ConstraintLayoutScopeInstance
            val timeRef = helpersScope.createRef()
            val indicatorRef = helpersScope.createRef()
            val realTimeRef = helpersScope.createRef()
            val accessibilityRef = helpersScope.createRef()

            // 1. Accessibility icon
            if (scheduleItemView.accessibilityImage != null) {
                composer.startReplaceGroup(693059969)
                val accessibilityImage1 = scheduleItemView.accessibilityImage!!
                var leading =
                    SizeModifiers.wrapContent(
                        companion, null, 3
                    )
                val hasTimeIndicator = scheduleItemView.timeIndicator != null
                val density = densityObj
                // The fourth padding value is dpFor(2) with a time indicator and dpFor(0) without,
                // then a dpFor(16) square; without indicator text the icon gets no extra padding.
                leading =
                    SizeModifiers.size(
                        ObjectUtils.padding(
                            leading, 0.0f, 0.0f, 0.0f,
                            if (hasTimeIndicator) ColorSpecHelper.dpFor(2, density) else ColorSpecHelper.dpFor(
                                0,
                                density
                            ), 7
                        ),
                        ColorSpecHelper.dpFor(16, densityObj)
                    )
                // All four changed calls always run because or does not short-circuit, which keeps
                // their slot order stable; a change in any one of them rebuilds the constraints.
                val accessibilityChanged = composer.changed(scheduleItemView) or composer.changed(indicatorRef) or
                    composer.changed(timeRef) or composer.changed(densityObj)
                var constraints = composer.rememberedValue()
                if (accessibilityChanged || constraints === emptyValue) {
                    constraints =
                        AccessibilityImageConstraints(
                            scheduleItemView,
                            indicatorRef,
                            timeRef,
                            densityObj,
                        )
                    composer.updateRememberedValue(constraints)
                }
                ImageViewModelComposeKt.ImageViewModelCompose(
                    accessibilityImage1,
                    ConstraintLayoutScopeInstance.constrainAs(
                        leading,
                        accessibilityRef,
                        constraints as (Any?) -> Unit,
                    ),
                    null, null, false, null, composer, 0, 124
                )
                composer.endGroup(false)
            } else {
                // An empty group under a distinct key for the no-icon case keeps the group
                // sequence distinct from the icon case.
                composer.startReplaceGroup(694237194)
                composer.endGroup(false)
            }

            // 2. Main Time Text
            val baseStyle: TextStyleSpec = if (scheduleItemView.timeIndicator != null) {
                val typography =
                    TextStyleDefaults.typography
                TextStyleSpec.copy(
                    typography.largeTimeStyle, 0L, 0L,
                    null, null, null, 0L,
                    null, null, 0, UiHelpers.sp(28), null,
                    null, 16646143
                )
            } else {
                val typography2 =
                    TextStyleDefaults.typography
                TextStyleSpec.copy(
                    typography2.timeStyle, 0L, 0L,
                    null, null, null, 0L,
                    null, null, 0, UiHelpers.sp(20), null,
                    null, 16646143
                )
            }
            val time = scheduleItemView.time
            val timeStyle = TextStyleSpec.copy(
                baseStyle, this.foregroundColor, 0L,
                null, null, null, 0L,
                null, null, 0, 0L, null,
                null, 16777214
            )
            // Density is not an input here; only a new view or indicatorRef rebuilds the time
            // constraints.
            val timeChanged = composer.changed(scheduleItemView) or composer.changed(indicatorRef)
            var constraints2 = composer.rememberedValue()
            if (timeChanged || constraints2 === emptyValue) {
                constraints2 =
                    ScheduleViewRefLambda(
                        scheduleItemView,
                        indicatorRef,
                        1.toByte(),
                    )
                composer.updateRememberedValue(constraints2)
            }
            // The time text uses the bare companion modifier, so its extent comes only from its
            // constraints and content.
            PillTextUtils.showLinkText(
                time, ConstraintLayoutScopeInstance.constrainAs(
                    companion, timeRef,
                    constraints2 as (Any?) -> Unit
                ), timeStyle, false, null, 0, false, 0, 0, composer, 0, 0, 2040
            )

            // 3. Time indicator text
            if (scheduleItemView.timeIndicator != null) {
                // Shown under the same condition that selected the larger time style.
                composer.startReplaceGroup(695217290)
                val timeIndicator1 = scheduleItemView.timeIndicator!!
                var textStyle: TextStyleSpec =
                    TextStyleDefaults.typography.timeIndicatorStyle
                textStyle =
                    TextStyleSpec.copy(
                        textStyle, this.foregroundColor, 0L,
                        null, null, null, 0L,
                        null, null, 0, 0L, null,
                        null, 16777214
                    )
                // Keyed on timeRef and densityObj but not on the view, so new indicator text alone
                // keeps them.
                val indicatorChanged = composer.changed(timeRef) or composer.changed(densityObj)
                var constraints3 = composer.rememberedValue()
                if (indicatorChanged || constraints3 === emptyValue) {
                    constraints3 =
                        RefDensityLambda(
                            timeRef,
                            densityObj,
                            13.toByte(),
                        )
                    composer.updateRememberedValue(constraints3)
                }
                ButtonHelper.text(
                    0, 0, 0, 0, 124, composer, null,
                    ConstraintLayoutScopeInstance.constrainAs(
                        companion,
                        indicatorRef,
                        constraints3 as (Any?) -> Unit,
                    ), textStyle, timeIndicator1, false
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(695753962)
                composer.endGroup(false)
            }
            if (scheduleItemView.realTimeVisibility == VisibilityState.Visible) {
                // A dot of size dpFor(8) in foregroundColor, constrained only against timeRef; it
                // is hidden for any state but Visible.
                composer.startReplaceGroup(695851054)
                val realTimeModifier =
                    SizeModifiers.size(
                        companion,
                        ColorSpecHelper.dpFor(8, densityObj)
                    )
                val realTimeChanged = composer.changed(timeRef)
                var realTimeConstraints = composer.rememberedValue()
                if (realTimeChanged || realTimeConstraints === emptyValue) {
                    realTimeConstraints = RefLambda(timeRef, 16.toByte())
                    composer.updateRememberedValue(realTimeConstraints)
                }
                DrawingUtils.realTimeIndicator(
                    ConstraintLayoutScopeInstance.constrainAs(
                        realTimeModifier,
                        realTimeRef,
                        realTimeConstraints as (Any?) -> Unit
                    ), 0.0f, ColorValues.colorOf(foregroundColor), composer, 0, 2
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(696339242)
                composer.endGroup(false)
            }
            composer.endGroup(false)
        }
        // Closing the outer group before comparing hashes means every ref and constraint of this
        // pass has already been created.
        composer.endGroup(false)
        // An unchanged hash registers no side effect in this pass; a different one hands
        // onHelpersChanged to EffectUtils.sideEffect once for this composition.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            EffectUtils.sideEffect(composer, onHelpersChanged)
        }
    }
}
