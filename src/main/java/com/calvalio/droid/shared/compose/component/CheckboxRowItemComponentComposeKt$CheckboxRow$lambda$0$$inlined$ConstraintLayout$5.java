package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.CheckboxRowItemComponent;
import sydeto.java.src.Label;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.Clickables;
import unnamed.ConstraintScope;
import unnamed.LabelViews;
import unnamed.ModifierCompanion;
import unnamed.MutableValue;
import unnamed.ProxyComposition;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.pe4;

/**
 * The checkbox row's ConstraintLayout content in its plainest form: the title as text, then the
 * checkbox as a box whose click sends the checkbox's action to onMessage while the row is enabled.
 * Nothing is drawn and the constraints are not laid out; onHelpersChanged runs when the scope's
 * helpers hash moves during the pass.
 */
public final class CheckboxRowItemComponentComposeKt$CheckboxRow$lambda$0$$inlined$ConstraintLayout$5 extends Lambda<Object> implements TwoArgFunction {
    final MutableValue $contentTracker;
    final ConstraintScope $scope;
    final Function0 $onHelpersChanged;
    final CheckboxRowItemComponent $component;
    final boolean $enabled;
    final pe4 $onMessage;
    final boolean $darkMode;
    final androidx.compose.ui.unit.Density $density;

    public CheckboxRowItemComponentComposeKt$CheckboxRow$lambda$0$$inlined$ConstraintLayout$5(MutableValue $contentTracker, ConstraintScope $scope, Function0 $onHelpersChanged, CheckboxRowItemComponent $component, boolean $enabled, pe4 $onMessage, boolean $darkMode, androidx.compose.ui.unit.Density $density) {
        super(2);
        this.$contentTracker = $contentTracker;
        this.$scope = $scope;
        this.$onHelpersChanged = $onHelpersChanged;
        this.$component = $component;
        this.$enabled = $enabled;
        this.$onMessage = $onMessage;
        this.$darkMode = $darkMode;
        this.$density = $density;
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
        CheckboxRowItemComponent component = this.$component;
        Label title = component.getTitle();
        if (title != null) {
            LabelViews.labelText(title, this.$darkMode, null, 0, 0, true, Integer.MAX_VALUE, null, null,
                    (unnamed.Composer) $composer, 0, 0);
        }
        final UserAction action = component.getCheckbox().getUserAction();
        final pe4 onMessage = this.$onMessage;
        ProxyComposition.Box(Clickables.clickable(ModifierCompanion.INSTANCE, this.$enabled && action != null, null, null, null,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onMessage.invoke(action);
                        return Unit.INSTANCE;
                    }
                }, 6), (unnamed.Composer) $composer, 0);
        if (this.$scope.helpersHashCode != helpersHashCode) {
            this.$onHelpersChanged.invoke();
        }
    }
}
