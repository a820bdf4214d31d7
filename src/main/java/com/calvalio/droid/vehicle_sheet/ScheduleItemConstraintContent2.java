/*
 * Composes the same schedule-item layout as the other content lambda: a time label, a
 * time-indicator label and, for real-time items, a real-time indicator, with the same remembered
 * constraint blocks. The difference is at the end. It reads the scope's helpersHashCode before the
 * reset, and after all content is composed it passes the captured onHelpersChanged callback to
 * AppUiUtils.bindScrollHandler only if that hash has changed. It has no composition-source
 * handling and remembers no effect of its own.
 */
package com.calvalio.droid.vehicle_sheet;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.PillTextUtils;

import sydeto.java.src.VehicleDetailsScheduleItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import unnamed.ActionButton;
import unnamed.SixOTypography;
import unnamed.AppUiUtils;
import unnamed.ColorSpecHelper;
import unnamed.ComposerDefaults;
import unnamed.ConstraintScope;
import unnamed.DensityScope;
import unnamed.DrawingUtils;
import unnamed.EmptyMarker;
import unnamed.AnchorRef;
import unnamed.ModifierCompanion;
import unnamed.MutableValue;
import unnamed.NoArgFunction;
import unnamed.OneArgFunction;
import unnamed.RealTimeIndicators;
import unnamed.RefConstraintBlock;
import unnamed.SizeModifiers;
import unnamed.TextStyleDefaults;
import unnamed.TextStyleSpec;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiModifier;

public final class ScheduleItemConstraintContent2 extends Lambda<Object> implements TwoArgFunction {
    final MutableValue $contentTracker;
    final ConstraintScope $scope;
    final NoArgFunction $onHelpersChanged;
    final VehicleDetailsScheduleItem $scheduleItem;
    final boolean $isDarkMode;
    final androidx.compose.ui.unit.Density $density;

    public ScheduleItemConstraintContent2(MutableValue $contentTracker, ConstraintScope $scope, NoArgFunction $onHelpersChanged, VehicleDetailsScheduleItem $scheduleItem, boolean $isDarkMode, androidx.compose.ui.unit.Density $density) {
        super(2);
        this.$contentTracker = $contentTracker;
        this.$scope = $scope;
        this.$onHelpersChanged = $onHelpersChanged;
        this.$scheduleItem = $scheduleItem;
        this.$isDarkMode = $isDarkMode;
        this.$density = $density;
    }

    @Override
    public Object invoke(Object p1, Object $changed) {
        // Casts the first argument to UiComposer and unboxes the second as an int; wrong argument
        // types throw ClassCastException.
        invoke((UiComposer) p1, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(UiComposer $composer, int $changed) {
        // Nothing changed: skip the whole group
        if (($changed & 3) == 2) {
            UiComposerImpl composer = (UiComposerImpl) $composer;
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        this.$contentTracker.setValue(Unit.INSTANCE);
        ConstraintScope resetScope = this.$scope;
        // Read before the reset, so the check at the end compares against the value from before
        // this pass.
        int helpersHashCode = resetScope.helpersHashCode;
        resetScope.reset();
        ConstraintScope scope = this.$scope;
        UiComposerImpl composer = (UiComposerImpl) $composer;
        composer.startReplaceGroup(-151733376);
        // createRefs runs on the freshly reset scope, so the three refs are recreated on every
        // pass.
        ConstraintScope refs = scope.createRefs().scope;
        AnchorRef textLabelRef = refs.createRef();
        AnchorRef barrier = refs.createRef();
        AnchorRef divider = refs.createRef();
        long color = this.$scheduleItem.getForegroundColor().asColor_vNxB06k(this.$isDarkMode);
        SmartString time = this.$scheduleItem.getTime();
        SixOTypography typography = TextStyleDefaults.typography;
        androidx.compose.ui.text.TextStyle style40x48Bold = typography.style40x48Bold;
        // The constraint block is rebuilt when changed(barrier) is true or the slot holds the
        // EMPTY marker on first composition, and is reused otherwise. The indicator and real-time
        // blocks use the same pattern, both keyed on textLabelRef.
        boolean invalid = composer.changed(barrier);
        Object timeConstraints = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        if (invalid || timeConstraints == empty) {
            timeConstraints = new RefConstraintBlock(barrier, (byte) 25);
            composer.updateRememberedValue(timeConstraints);
        }
        OneArgFunction timeBlock = (OneArgFunction) timeConstraints;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        PillTextUtils.showLinkText(time, ConstraintScope.constrainAs(modifier, textLabelRef, timeBlock), style40x48Bold, false, null, 0, false, 0, 0, composer, 0, 0, 2040);
        String timeIndicator = this.$scheduleItem.getTimeIndicator();
        // The indicator label's style is derived from style10x12SemiBold, with the item's
        // foreground color passed in.
        androidx.compose.ui.text.TextStyle textStyle = TextStyleSpec.copyWith(typography.style10x12SemiBold, color, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
        UiModifier validate = AppUiUtils.offsetModifier(modifier, ColorSpecHelper.toDp(-1, this.$density), ColorSpecHelper.toDp(3, this.$density));
        boolean invalid2 = composer.changed(textLabelRef);
        Object indicatorConstraints = composer.rememberedValue();
        if (invalid2 || indicatorConstraints == empty) {
            indicatorConstraints = new RefConstraintBlock(textLabelRef, (byte) 26);
            composer.updateRememberedValue(indicatorConstraints);
        }
        ActionButton.label(0, 0, 0, 0, 124, composer, null, ConstraintScope.constrainAs(validate, barrier, (OneArgFunction) indicatorConstraints), textStyle, timeIndicator, false);
        // The two branches use separate replace groups with distinct keys, and the empty else
        // group keeps the groups balanced for items that are not real-time.
        if (this.$scheduleItem.isRealTime()) {
            composer.startReplaceGroup(-150739703);
            UiModifier mod$5 = SizeModifiers.paddingAll(modifier, ColorSpecHelper.toDp(10, this.$density));
            boolean invalid3 = composer.changed(textLabelRef);
            Object realTimeConstraints = composer.rememberedValue();
            if (invalid3 || realTimeConstraints == empty) {
                realTimeConstraints = new RefConstraintBlock(textLabelRef, (byte) 27);
                composer.updateRememberedValue(realTimeConstraints);
            }
            RealTimeIndicators.RealTimeIndicator(ConstraintScope.constrainAs(mod$5, divider, (OneArgFunction) realTimeConstraints), 0.0F, DrawingUtils.extractFirstComponent(color), composer, 0, 2);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-150290916);
            composer.endGroup(false);
        }
        // Closes the outer replace group, so the helper check that follows runs only after the
        // whole layout has been composed.
        composer.endGroup(false);
        // Equal hashes mean no callback is bound on this pass. For example, a hash of 7 before the
        // reset and 9 now binds onHelpersChanged.
        if (this.$scope.helpersHashCode != helpersHashCode) {
            AppUiUtils.bindScrollHandler(composer, this.$onHelpersChanged);
        }
    }
}
