package com.calvalio.droid.profile_home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;

/**
 * The profile home's content effect: the home progress runs to its end for the new step, 1 in
 * Home and 0 in Nearby, after delayMillis (longer with more components). The animation stand-in
 * reaches its end at once.
 */
public final class ProfileHomeScreenKt$ProfileHomeCompose$2$1 implements BinaryInvoker {
    public final ProfileAnimationStep profileAnimationStep;
    public final androidx.compose.animation.core.a homeProgress;
    public final int delayMillis;

    public ProfileHomeScreenKt$ProfileHomeCompose$2$1(ProfileAnimationStep profileAnimationStep, androidx.compose.animation.core.a homeProgress, int delayMillis, Continuation continuation) {
        this.profileAnimationStep = profileAnimationStep;
        this.homeProgress = homeProgress;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        homeProgress.c.b.setValue(profileAnimationStep == ProfileAnimationStep.Home ? 1.0f : 0.0f);
        return Unit.INSTANCE;
    }
}
