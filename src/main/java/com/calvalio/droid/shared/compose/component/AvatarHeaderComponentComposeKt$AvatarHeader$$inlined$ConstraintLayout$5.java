package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.profile_home.ProfileAnimationStep;

import sydeto.java.src.AvatarHeaderComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ConstraintScope;
import unnamed.DensityScope;
import unnamed.MutableValue;
import unnamed.TextComposables;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;

/**
 * The avatar header's ConstraintLayout content in its plainest form: the emoji as text. The avatar,
 * its crown and the rays are not drawn and the constraints are not laid out; onHelpersChanged runs
 * when the scope's helpers hash moves during the pass.
 */
public final class AvatarHeaderComponentComposeKt$AvatarHeader$$inlined$ConstraintLayout$5 extends Lambda<Object> implements TwoArgFunction {
    final MutableValue $contentTracker;
    final ConstraintScope $scope;
    final Function0 $onHelpersChanged;
    final ProfileAnimationStep $step;
    final AvatarHeaderComponent $component;
    final boolean $enabled;
    final DensityScope $density;
    final float $progress;

    public AvatarHeaderComponentComposeKt$AvatarHeader$$inlined$ConstraintLayout$5(MutableValue $contentTracker, ConstraintScope $scope, Function0 $onHelpersChanged, ProfileAnimationStep $step, AvatarHeaderComponent $component, boolean $enabled, DensityScope $density, float $progress) {
        super(2);
        this.$contentTracker = $contentTracker;
        this.$scope = $scope;
        this.$onHelpersChanged = $onHelpersChanged;
        this.$step = $step;
        this.$component = $component;
        this.$enabled = $enabled;
        this.$density = $density;
        this.$progress = $progress;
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
        TextComposables.text(this.$component.getEmoji(), null, 0L, 0L, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1,
                null, null, (unnamed.Composer) $composer, 0, 0, 0);
        if (this.$scope.helpersHashCode != helpersHashCode) {
            this.$onHelpersChanged.invoke();
        }
    }
}
