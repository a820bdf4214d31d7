package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.profile_home.ProfileAnimationStep;

import kotlin.Unit;

import unnamed.BinaryInvoker;

/**
 * The user name's step effect, started again at each step of the profile header: its transition
 * goes to 1 on nearby and to 0 on the profile home, the values the name starts at for each step
 * (nothing is animated here, so the value is set at once).
 */
public final class AvatarHeaderComponentComposeKt$UserNameCompose$1$1 implements BinaryInvoker {
    public final ProfileAnimationStep step;
    public final androidx.compose.animation.core.a transition;

    public AvatarHeaderComponentComposeKt$UserNameCompose$1$1(ProfileAnimationStep step, androidx.compose.animation.core.a transition, Object continuation) {
        this.step = step;
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        transition.c.b.setValue(step == ProfileAnimationStep.Nearby ? 1.0F : 0.0F);
        return Unit.INSTANCE;
    }
}
