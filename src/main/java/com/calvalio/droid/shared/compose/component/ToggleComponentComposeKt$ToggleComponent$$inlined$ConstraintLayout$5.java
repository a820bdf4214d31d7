package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.shared.ui.SmartStringViews;

import sydeto.java.src.ToggleComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.Action1;
import unnamed.ConstraintScope;
import unnamed.LabelViews;
import unnamed.MutableIntState;
import unnamed.MutableValue;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;

/**
 * The toggle component's ConstraintLayout content in its plainest form: the title, then the toggle
 * description when there is one, as text. The constraints are not laid out and nothing is drawn;
 * onHelpersChanged runs when the scope's helpers hash moves during the pass.
 */
public final class ToggleComponentComposeKt$ToggleComponent$$inlined$ConstraintLayout$5 extends Lambda<Object> implements TwoArgFunction {
    final MutableValue $contentTracker;
    final ConstraintScope $scope;
    final Function0 $onHelpersChanged;
    final ToggleComponent $component;
    final boolean $darkMode;
    final Action1 $onAction;
    final MutableValue $checkedState;
    final MutableIntState $toggleSizeState;
    final MutableIntState $rowHeightState;

    public ToggleComponentComposeKt$ToggleComponent$$inlined$ConstraintLayout$5(MutableValue $contentTracker, ConstraintScope $scope, Function0 $onHelpersChanged, ToggleComponent $component, boolean $darkMode, Action1 $onAction, MutableValue $checkedState, MutableIntState $toggleSizeState, MutableIntState $rowHeightState) {
        super(2);
        this.$contentTracker = $contentTracker;
        this.$scope = $scope;
        this.$onHelpersChanged = $onHelpersChanged;
        this.$component = $component;
        this.$darkMode = $darkMode;
        this.$onAction = $onAction;
        this.$checkedState = $checkedState;
        this.$toggleSizeState = $toggleSizeState;
        this.$rowHeightState = $rowHeightState;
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
        ToggleComponent component = this.$component;
        LabelViews.labelText(component.getTitle(), this.$darkMode, null, 0, 0, true, Integer.MAX_VALUE, null, null,
                (unnamed.Composer) $composer, 0, 0);
        if (component.getToggleDescription() != null) {
            SmartStringViews.smartText(component.getToggleDescription(), null, null, false, null, 1, true,
                    Integer.MAX_VALUE, 1, (unnamed.Composer) $composer, 0, 0, 0);
        }
        if (this.$scope.helpersHashCode != helpersHashCode) {
            this.$onHelpersChanged.invoke();
        }
    }
}
