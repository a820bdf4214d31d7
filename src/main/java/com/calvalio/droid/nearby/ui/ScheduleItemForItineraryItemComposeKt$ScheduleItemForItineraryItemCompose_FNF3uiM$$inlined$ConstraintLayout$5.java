package com.calvalio.droid.nearby.ui;

import androidx.compose.ui.unit.Density;

import sydeto.java.src.Label;
import sydeto.java.src.NearbyScheduleItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ComposerImpl;
import unnamed.ConstraintScope;
import unnamed.MutableValue;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;

/**
 * The itinerary schedule item's ConstraintLayout content in its plainest form: the item's time
 * indicator (when present) and time, as text in that order. The constraints are not laid out and
 * nothing is drawn; onHelpersChanged runs when the scope's helpers hash moves during the pass.
 */
public final class ScheduleItemForItineraryItemComposeKt$ScheduleItemForItineraryItemCompose_FNF3uiM$$inlined$ConstraintLayout$5 extends Lambda<Object> implements TwoArgFunction {
    final MutableValue $contentTracker;
    final ConstraintScope $scope;
    final Function0 $onHelpersChanged;
    final NearbyScheduleItemView $scheduleItemView;
    final Density $density;
    final long $color;

    public ScheduleItemForItineraryItemComposeKt$ScheduleItemForItineraryItemCompose_FNF3uiM$$inlined$ConstraintLayout$5(MutableValue $contentTracker, ConstraintScope $scope, Function0 $onHelpersChanged, NearbyScheduleItemView $scheduleItemView, Density $density, long $color) {
        super(2);
        this.$contentTracker = $contentTracker;
        this.$scope = $scope;
        this.$onHelpersChanged = $onHelpersChanged;
        this.$scheduleItemView = $scheduleItemView;
        this.$density = $density;
        this.$color = $color;
    }

    @Override
    public Object invoke(Object p1, Object $changed) {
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
        ConstraintScope scope = this.$scope;
        // The hash is read before reset, so helpers added during this run are compared against it.
        int helpersHashCode = scope.helpersHashCode;
        scope.reset();
        if ($composer instanceof ComposerImpl) {
            ComposerImpl composer = (ComposerImpl) $composer;
            Label timeIndicator = this.$scheduleItemView.getTimeIndicator();
            if (timeIndicator != null) {
                composer.addText(timeIndicator.getText());
            }
            composer.addText(this.$scheduleItemView.getTime().getText());
        }
        if (this.$scope.helpersHashCode != helpersHashCode) {
            this.$onHelpersChanged.invoke();
        }
    }
}
