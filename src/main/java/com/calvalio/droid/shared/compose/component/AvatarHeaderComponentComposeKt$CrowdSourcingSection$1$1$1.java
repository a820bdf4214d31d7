package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.profile_home.ProfileAnimationStep;

import kotlin.Unit;

import unnamed.BinaryInvoker;

/**
 * The crowdsourcing section's step effect, started again at each step of the profile header: its
 * transition goes to 1 on the profile home and to 0 on nearby, the values the section starts at
 * for each step (nothing is animated here, so the value is set at once).
 */
public final class AvatarHeaderComponentComposeKt$CrowdSourcingSection$1$1$1 implements BinaryInvoker {
    public final ProfileAnimationStep step;
    public final androidx.compose.animation.core.a transition;

    public AvatarHeaderComponentComposeKt$CrowdSourcingSection$1$1$1(ProfileAnimationStep step, androidx.compose.animation.core.a transition, Object continuation) {
        this.step = step;
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        transition.c.b.setValue(step == ProfileAnimationStep.Home ? 1.0F : 0.0F);
        return Unit.INSTANCE;
    }
}
