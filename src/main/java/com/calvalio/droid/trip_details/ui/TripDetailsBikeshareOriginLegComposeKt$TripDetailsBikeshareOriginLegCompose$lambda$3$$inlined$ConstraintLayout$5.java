package com.calvalio.droid.trip_details.ui;

import androidx.compose.ui.unit.Density;

import com.calvalio.droid.shared.ui.SmartStringViews;

import sydeto.java.src.TripDetailsBikeshareOriginLeg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ConstraintScope;
import unnamed.LabelViews;
import unnamed.MutableValue;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.pe4;

/**
 * The bikeshare origin leg's ConstraintLayout content in its plainest form: the leg's headsign,
 * time and subtitle in that order. The constraints are not laid out and nothing is drawn; like the
 * other content lambdas, onHelpersChanged runs when the scope's helpers hash moves during the pass.
 */
public final class TripDetailsBikeshareOriginLegComposeKt$TripDetailsBikeshareOriginLegCompose$lambda$3$$inlined$ConstraintLayout$5 extends Lambda<Object> implements TwoArgFunction {
    final MutableValue $contentTracker;
    final ConstraintScope $scope;
    final Function0 $onHelpersChanged;
    final TripDetailsBikeshareOriginLeg $data;
    final float $unlockTopPadding;
    final Density $density;
    final boolean $isDarkMode;
    final pe4 $onEvent;
    final MutableValue $legState;

    public TripDetailsBikeshareOriginLegComposeKt$TripDetailsBikeshareOriginLegCompose$lambda$3$$inlined$ConstraintLayout$5(MutableValue $contentTracker, ConstraintScope $scope, Function0 $onHelpersChanged, TripDetailsBikeshareOriginLeg $data, float $unlockTopPadding, Density $density, boolean $isDarkMode, pe4 $onEvent, MutableValue $legState) {
        super(2);
        this.$contentTracker = $contentTracker;
        this.$scope = $scope;
        this.$onHelpersChanged = $onHelpersChanged;
        this.$data = $data;
        this.$unlockTopPadding = $unlockTopPadding;
        this.$density = $density;
        this.$isDarkMode = $isDarkMode;
        this.$onEvent = $onEvent;
        this.$legState = $legState;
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
        TripDetailsBikeshareOriginLeg data = this.$data;
        LabelViews.labelText(data.getHeadsign(), this.$isDarkMode, null, 0, 0, true, Integer.MAX_VALUE, null, null,
                (unnamed.Composer) $composer, 0, 0);
        SmartStringViews.smartText(data.getTime(), null, null, false, null, 1, true, Integer.MAX_VALUE, 1,
                (unnamed.Composer) $composer, 0, 0, 0);
        if (data.getSubtitle() != null) {
            SmartStringViews.smartText(data.getSubtitle(), null, null, false, null, 1, true, Integer.MAX_VALUE, 1,
                    (unnamed.Composer) $composer, 0, 0, 0);
        }
        if (this.$scope.helpersHashCode != helpersHashCode) {
            this.$onHelpersChanged.invoke();
        }
    }
}
