package com.calvalio.droid.shared.compose.component;

import sydeto.java.src.RoyaleIconsComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ConstraintScope;
import unnamed.MutableValue;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;

/**
 * The royale icons row's ConstraintLayout content (ComposeHelpers2.RoyaleIconsRow) in its plainest
 * form: the component holds images only (its icons and the spinning rays), which hold no words, so
 * nothing is shown; the constraints are not laid out and nothing is drawn. onHelpersChanged runs
 * when the scope's helpers hash moves during the pass.
 */
public final class RoyaleIconsComponentComposeKt$RoyaleIconsComponentCompose$lambda$1$$inlined$ConstraintLayout$5 extends Lambda<Object> implements TwoArgFunction {
    final MutableValue $contentTracker;
    final ConstraintScope $scope;
    final Function0 $onHelpersChanged;
    final RoyaleIconsComponent $component;
    final boolean $applyPadding;

    public RoyaleIconsComponentComposeKt$RoyaleIconsComponentCompose$lambda$1$$inlined$ConstraintLayout$5(MutableValue $contentTracker, ConstraintScope $scope, Function0 $onHelpersChanged, RoyaleIconsComponent $component, boolean $applyPadding) {
        super(2);
        this.$contentTracker = $contentTracker;
        this.$scope = $scope;
        this.$onHelpersChanged = $onHelpersChanged;
        this.$component = $component;
        this.$applyPadding = $applyPadding;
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
        if (this.$scope.helpersHashCode != helpersHashCode) {
            this.$onHelpersChanged.invoke();
        }
    }
}
