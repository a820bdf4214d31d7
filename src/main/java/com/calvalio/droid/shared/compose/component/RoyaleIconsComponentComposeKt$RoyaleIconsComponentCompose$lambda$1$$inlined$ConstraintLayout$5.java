package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.shared.compose.ComposeHelpers;
import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.RoyaleIconsComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ComposeContext;
import unnamed.ConstraintScope;
import unnamed.ModifierCompanion;
import unnamed.MutableValue;
import unnamed.TransitComposables;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;

/**
 * The royale icons component's ConstraintLayout content in its plainest form, as
 * the component's Kotlin constraint content composes it: the spinning rays when it has a rays colour,
 * then the royale icons. The row's flag is the dark-mode flag the rays and icons take there. The
 * constraints are not laid out; onHelpersChanged runs when the scope's helpers hash moves during
 * the pass.
 */
public final class RoyaleIconsComponentComposeKt$RoyaleIconsComponentCompose$lambda$1$$inlined$ConstraintLayout$5 extends Lambda<Object> implements TwoArgFunction {
    final MutableValue $contentTracker;
    final ConstraintScope $scope;
    final Function0 $onHelpersChanged;
    final RoyaleIconsComponent $component;
    final boolean $isDarkMode;

    public RoyaleIconsComponentComposeKt$RoyaleIconsComponentCompose$lambda$1$$inlined$ConstraintLayout$5(MutableValue $contentTracker, ConstraintScope $scope, Function0 $onHelpersChanged, RoyaleIconsComponent $component, boolean $isDarkMode) {
        super(2);
        this.$contentTracker = $contentTracker;
        this.$scope = $scope;
        this.$onHelpersChanged = $onHelpersChanged;
        this.$component = $component;
        this.$isDarkMode = $isDarkMode;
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
        RoyaleIconsComponent component = this.$component;
        Colors spinningRaysColor = component.getSpinningRaysColor();
        if (spinningRaysColor != null) {
            ComposeHelpers.rayImage(100, spinningRaysColor, this.$isDarkMode, ModifierCompanion.INSTANCE, null, null, null,
                    (ComposeContext) $composer, 6, 112);
        }
        TransitComposables.RoyaleIconsView(component.getRoyaleIcons(), this.$isDarkMode, ModifierCompanion.INSTANCE, true, false);
        if (this.$scope.helpersHashCode != helpersHashCode) {
            this.$onHelpersChanged.invoke();
        }
    }
}
