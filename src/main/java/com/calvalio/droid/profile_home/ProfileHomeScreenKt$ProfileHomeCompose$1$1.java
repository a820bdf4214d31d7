package com.calvalio.droid.profile_home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;

/**
 * The profile home's step effect: the step progress runs to its end for the new step, 1 in Home
 * and 0 in Nearby. The animation stand-in reaches its end at once.
 */
public final class ProfileHomeScreenKt$ProfileHomeCompose$1$1 implements BinaryInvoker {
    public final ProfileAnimationStep profileAnimationStep;
    public final androidx.compose.animation.core.a progress;

    public ProfileHomeScreenKt$ProfileHomeCompose$1$1(ProfileAnimationStep profileAnimationStep, androidx.compose.animation.core.a progress, Continuation continuation) {
        this.profileAnimationStep = profileAnimationStep;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        progress.c.b.setValue(profileAnimationStep == ProfileAnimationStep.Home ? 1.0f : 0.0f);
        return Unit.INSTANCE;
    }
}
