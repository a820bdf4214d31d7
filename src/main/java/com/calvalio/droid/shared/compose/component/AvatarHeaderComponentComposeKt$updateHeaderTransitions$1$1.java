package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.profile_home.ProfileAnimationStep;

import kotlin.Unit;

import unnamed.BinaryInvoker;

/**
 * The profile header's step effect, started again at each step: the header, home and secondary
 * progress go to 1 on the profile home and to 0 on nearby, and the nearby progress the other way,
 * the values each starts at for that step (nothing is animated here, so they are set at once).
 */
public final class AvatarHeaderComponentComposeKt$updateHeaderTransitions$1$1 implements BinaryInvoker {
    public final ProfileAnimationStep step;
    public final androidx.compose.animation.core.a headerProgress;
    public final androidx.compose.animation.core.a nearbyProgress;
    public final androidx.compose.animation.core.a homeProgress;
    public final androidx.compose.animation.core.a secondaryProgress;

    public AvatarHeaderComponentComposeKt$updateHeaderTransitions$1$1(ProfileAnimationStep step, androidx.compose.animation.core.a headerProgress,
            androidx.compose.animation.core.a nearbyProgress, androidx.compose.animation.core.a homeProgress,
            androidx.compose.animation.core.a secondaryProgress, Object continuation) {
        this.step = step;
        this.headerProgress = headerProgress;
        this.nearbyProgress = nearbyProgress;
        this.homeProgress = homeProgress;
        this.secondaryProgress = secondaryProgress;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        float home = step == ProfileAnimationStep.Home ? 1.0F : 0.0F;
        headerProgress.c.b.setValue(home);
        homeProgress.c.b.setValue(home);
        secondaryProgress.c.b.setValue(home);
        nearbyProgress.c.b.setValue(1.0F - home);
        return Unit.INSTANCE;
    }
}
