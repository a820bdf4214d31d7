/*
 * Trip planner results view model. The first prepareView call launches one view-preparation
 * coroutine and keeps it in viewJob; the class also exposes its Application and its business
 * service.
 */
package com.calvalio.droid.trip_planner.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.trip_planner.service.TripPlannerResultsBusinessService;

import java.util.Objects;

import unnamed.CoroutineUtils;
import unnamed.Logger2;

public final class TripPlannerResultsViewModel extends BaseViewModel {
    /** The job that prepares the view; set by the first prepareView. */
    public kotlinx.coroutines.Job viewJob;

    public TripPlannerResultsViewModel(Application application) {
        super(application, new TripPlannerResultsBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
    }

    @Override
    public final void prepareView() {
        if (this.viewJob != null) {
            return;
        }
        // Launches in the scope returned by Logger2.getViewModelScope, not in the scope field.
        this.viewJob = CoroutineUtils.launch(Logger2.getViewModelScope(this), null, null, new TripPlannerResultsViewModelPrepareView1(this), 3);
    }

    public final android.content.Context getContext() {
        return getApplication();
    }

    public final TripPlannerResultsBusinessService getService() {
        // The cast holds because the constructor passes a TripPlannerResultsBusinessService to the
        // base class.
        return (TripPlannerResultsBusinessService) this.protocolService;
    }
}
