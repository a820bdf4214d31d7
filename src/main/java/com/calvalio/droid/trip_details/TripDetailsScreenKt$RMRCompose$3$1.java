package com.calvalio.droid.trip_details;

import sydeto.java.src.Survey;

import kotlin.Unit;

import unnamed.MutableValue;
import unnamed.df4;

/**
 * The trip survey's effect, launched again for each survey the trip gives: a survey is shown (it
 * becomes the one drawn and the box fades in); when the trip has none any more, the box fades out
 * over the last survey and the survey is marked hidden.
 */
public final class TripDetailsScreenKt$RMRCompose$3$1 implements df4 {
    public final Survey survey;
    public final MutableValue visibleState;
    public final MutableValue hiddenState;
    public final MutableValue surveyState;

    public TripDetailsScreenKt$RMRCompose$3$1(Survey survey, MutableValue visibleState, MutableValue hiddenState,
            MutableValue surveyState, Object continuation) {
        this.survey = survey;
        this.visibleState = visibleState;
        this.hiddenState = hiddenState;
        this.surveyState = surveyState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (survey != null) {
            surveyState.setValue(survey);
            visibleState.setValue(Boolean.TRUE);
            hiddenState.setValue(Boolean.FALSE);
        } else {
            visibleState.setValue(Boolean.FALSE);
            hiddenState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
