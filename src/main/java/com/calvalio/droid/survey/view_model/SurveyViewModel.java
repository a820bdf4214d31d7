/*
 * Builds its base with a survey business service on GlobalScope, then on init starts a second
 * coroutine in the view-model scope that is given the job the base init returned. That second job,
 * not the base one, is what onCleared checks and drops.
 */
package com.calvalio.droid.survey.view_model;

import android.app.Application;

import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.survey.service.SurveyBusinessService;

import java.util.Objects;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import unnamed.Logger2;
import unnamed.CoroutineUtils;

public final class SurveyViewModel extends BaseViewModel {
    public Job initJob;

    public SurveyViewModel(Application application) {
        super(application, new SurveyBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
    }

    @Override
    public final Job init(long surveyId) {
        Job initJob = super.init(surveyId);
        this.initJob = CoroutineUtils.launch(Logger2.viewModelScope(this), null, null, new SurveyViewModel$init$1(initJob, this, null), 3);
        return initJob;
    }

    @Override
    public final void onCleared() {
        Job initJob = this.initJob;
        // Before init has run, clearing does nothing at all.
        if (initJob == null) {
            return;
        }

        super.onCleared();
        this.initJob = null;
    }
}
