package com.calvalio.droid.survey.view_model;

import android.app.Application;

import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.survey.service.SurveyBusinessService;

import java.util.Objects;

import unnamed.am5;
import unnamed.cq5;
import unnamed.h53;
import unnamed.iia;
import unnamed.u88;

/**
 * Clearing is tied to initJob, so an instance whose init never ran ignores onCleared, and the
 * superclass cleanup is skipped too.
 */
public final class SurveyViewModel extends BaseViewModel {
    public iia initJob;

    public SurveyViewModel(Application application) {
        super(application, new SurveyBusinessService(Objects.requireNonNull(h53.a)));
    }

    @Override
    public final cq5 init(long surveyId) {
        cq5 initJob = super.init(surveyId);
        // Wraps the job returned by super.init; storing it is what lets onCleared run the cleanup
        // later.
        this.initJob = u88.B(am5.G(this), null, null, new SurveyViewModel$init$1(initJob, this, null), 3);
        return initJob;
    }

    @Override
    public final void onCleared() {
        iia initJob = this.initJob;
        if (initJob == null) {
            return;
        }

        super.onCleared();
        this.initJob = null;
    }
}
