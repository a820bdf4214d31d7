/*
 * Composes one schedule item's content inside a constraint layout: a large time label, a small
 * time-indicator label placed against it, and, only for real-time items, a padded real-time
 * indicator. Each run that is not skipped sets the content tracker, promotes an Unknown
 * composition source to Content, resets the shared scope and creates three fresh refs. The
 * constraint blocks and the final effect are kept in the composer's remembered slots and rebuilt
 * only when their key changes. The effect wraps the scope, start, end and channel and is passed to
 * AppUiUtils.bindScrollHandler at the end of the run.
 */
package com.calvalio.droid.vehicle_sheet;

import androidx.constraintlayout.compose.CompositionSource;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.PillTextUtils;

import sydeto.java.src.VehicleDetailsScheduleItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import unnamed.ActionButton;
import unnamed.AppTypography;
import unnamed.AppUiUtils;
import unnamed.ColorSpecHelper;
import unnamed.ComposerDefaults;
import unnamed.CompositionSourceHolder;
import unnamed.ConstraintScope;
import unnamed.DensityScope;
import unnamed.DrawingUtils;
import unnamed.EmptyMarker;
import unnamed.LayoutRef;
import unnamed.ModifierRoot;
import unnamed.MutableValue;
import unnamed.NoArgFunction;
import unnamed.OneArgFunction;
import unnamed.RealTimeIndicators;
import unnamed.RefConstraintBlock;
import unnamed.SignalChannel;
import unnamed.SizeModifiers;
import unnamed.TextStyleDefaults;
import unnamed.TextStyleSpec;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiModifier;

public final class ScheduleItemConstraintContent1 extends Lambda implements TwoArgFunction {
    final MutableValue $contentTracker;
    final CompositionSourceHolder $compositionSource;
    final ConstraintScope $scope;
    final SignalChannel $channel;
    final MutableValue $start;
    final MutableValue $end;
    final VehicleDetailsScheduleItem $scheduleItem;
    final boolean $isDarkMode;
    final DensityScope $density;

    public ScheduleItemConstraintContent1(MutableValue $contentTracker, CompositionSourceHolder $compositionSource, ConstraintScope $scope, SignalChannel $channel, MutableValue $start, MutableValue $end, VehicleDetailsScheduleItem $scheduleItem, boolean $isDarkMode, DensityScope $density) {
        super(2);
        this.$contentTracker = $contentTracker;
        this.$compositionSource = $compositionSource;
        this.$scope = $scope;
        this.$channel = $channel;
        this.$start = $start;
        this.$end = $end;
        this.$scheduleItem = $scheduleItem;
        this.$isDarkMode = $isDarkMode;
        this.$density = $density;
    }

    @Override
    public Object invoke(Object p1, Object $changed) {
        // Generic entry point: casts the first argument to UiComposer and unboxes the second as an
        // int, so wrong argument types throw ClassCastException.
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
        // Written on every run that is not skipped, before any layout work.
        this.$contentTracker.setValue(Unit.INSTANCE);
        CompositionSourceHolder source = this.$compositionSource;
        // Only Unknown is promoted, so any source that was already set is left unchanged and the
        // promotion happens at most once.
        if (source.value == CompositionSource.Unknown) {
            source.value = CompositionSource.Content;
        }
        // Reset comes before createRefs, so the three refs below are created against a freshly
        // reset scope on every pass.
        this.$scope.reset();
        ConstraintScope scope = this.$scope;
        UiComposerImpl composer = (UiComposerImpl) $composer;
        composer.startReplaceGroup(-151733376);
        ConstraintScope refs = (ConstraintScope) scope.createRefs().scope;
        LayoutRef textLabelRef = refs.createRef();
        LayoutRef barrier = refs.createRef();
        LayoutRef divider = refs.createRef();
        // Resolved once per run from the item's foreground color and the dark-mode flag; the same
        // packed color feeds the indicator text style and, through extractFirstComponent, the
        // real-time indicator.
        long color = this.$scheduleItem.getForegroundColor().asColor_vNxB06k(this.$isDarkMode);
        SmartString time = this.$scheduleItem.getTime();
        AppTypography typography = TextStyleDefaults.typography;
        TextStyleSpec style40x48Bold = typography.style40x48Bold;
        // Remember pattern: the block is rebuilt when changed(barrier) reports a new barrier or
        // when the slot still holds the EMPTY marker on first composition; otherwise the cached
        // block is reused. The later constraint blocks follow the same pattern with their own
        // keys.
        boolean invalid = composer.changed(barrier);
        Object timeConstraints = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        if (invalid || timeConstraints == empty) {
            timeConstraints = new RefConstraintBlock(barrier, (byte) 25);
            composer.updateRememberedValue(timeConstraints);
        }
        OneArgFunction timeBlock = (OneArgFunction) timeConstraints;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        PillTextUtils.showLinkText(time, ConstraintScope.constrainAs(modifier, textLabelRef, timeBlock), style40x48Bold, false, null, 0, false, 0, 0, composer, 0, 0, 2040);
        String timeIndicator = this.$scheduleItem.getTimeIndicator();
        TextStyleSpec textStyle = TextStyleSpec.copyWithDefaults(typography.style10x12SemiBold, color, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
        UiModifier withLessTopPaddingAndMargin = AppUiUtils.offsetModifier(modifier, ColorSpecHelper.toDp(-1, this.$density), ColorSpecHelper.toDp(3, this.$density));
        boolean invalid2 = composer.changed(textLabelRef);
        Object indicatorConstraints = composer.rememberedValue();
        if (invalid2 || indicatorConstraints == empty) {
            indicatorConstraints = new RefConstraintBlock(textLabelRef, (byte) 26);
            composer.updateRememberedValue(indicatorConstraints);
        }
        ActionButton.Label(0, 0, 0, 0, 124, composer, null, ConstraintScope.constrainAs(withLessTopPaddingAndMargin, barrier, (OneArgFunction) indicatorConstraints), textStyle, timeIndicator, false);
        // Each branch opens its own replace group with a distinct key. The empty else group keeps
        // the group structure balanced when the item is not real-time.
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
        composer.endGroup(false);
        // Uses bitwise | rather than ||, so both changedInstance calls are evaluated. The effect
        // is rebuilt when the scope or channel instance changes, while start and end are captured
        // but are not part of the key.
        boolean invalid4 = composer.changedInstance(this.$scope) | composer.changedInstance(this.$channel);
        ConstraintScope effectScope = this.$scope;
        MutableValue start = this.$start;
        MutableValue end = this.$end;
        SignalChannel channel = this.$channel;
        Object effect = composer.rememberedValue();
        if (invalid4 || effect == empty) {
            effect = new ScheduleItemConstraintLayoutEffect(effectScope, start, end, channel);
            composer.updateRememberedValue(effect);
        }
        AppUiUtils.bindScrollHandler(composer, (NoArgFunction) effect);
    }
}
