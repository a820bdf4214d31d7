/*
 * Coroutine body of a launched effect: invoke hands the stored progress animatable to
 * showBackButton, which animates it to 0, and returns its result, so the effect suspends until the
 * back button is in place.
 */
package com.calvalio.droid.survey;

import kotlin.coroutines.Continuation;

import unnamed.df4;

/**
 * The onboarding survey's launched effect (SurveyComponents.SurveyViewCompose): brings its back
 * button in through SurveyBackButton.showBackButton.
 */
public final class SurveyViewComposeKt$SurveyViewCompose$1$5$1$1 implements df4 {
    public final androidx.compose.animation.core.a progress;

    public SurveyViewComposeKt$SurveyViewCompose$1$5$1$1(androidx.compose.animation.core.a progress, Continuation<?> continuation) {
        this.progress = progress;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SurveyBackButton.showBackButton(this.progress, (Continuation<? super kotlin.Unit>) continuation);
    }
}
