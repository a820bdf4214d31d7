/*
 * Backs the service changes details sheet through ViperModuleViewModel, typed by the details model
 * and its business service built on the global scope. The two start methods and the bar chart size
 * update each run in a coroutine in the scope Logger2.scopeOf gives for this view model. The learn
 * more lookup instead calls the service directly on the caller's thread.
 */
package com.calvalio.droid.service_changes_details.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import kotlinx.coroutines.Job;

import com.calvalio.droid.service_changes_details.service.ServiceChangesDetailsBusinessService;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.service_changes_details.ServiceChangesDetails;
import com.calvalio.droid.shared.view_model.ViperModuleViewModel;

import unnamed.CoroutineUtils;
import unnamed.Logger2;

public final class ServiceChangesViewModel extends ViperModuleViewModel<ServiceChangesDetails, ServiceChangesDetailsBusinessService> {
    public ServiceChangesViewModel(Application application) {
        super(application, new com.calvalio.droid.service_changes_details.service.ServiceChangesDetailsBusinessService(GlobalScope.INSTANCE));
    }

    public final void setBarChartSize(float width, float height) {
        // Width and height are passed on as given, with no check or unit change here.
        CoroutineUtils.launch(Logger2.scopeOf(this), null, null, new ServiceChangesViewModel$setBarChartSize$1(this, width, height, null), 3);
    }

    /** Starts the module's protocol from the viper context the sheet was opened with. */
    public final Job startWithViperContext(long viperContext) {
        // The returned Job lets the caller wait for the start or cancel it.
        return CoroutineUtils.launch(Logger2.scopeOf(this), null, null, (scope, continuation) -> {
            getBusinessService().startWithViperContext(viperContext);
            return kotlin.Unit.INSTANCE;
        }, 3);
    }

    /** Starts the module's protocol for a route's service changes on a date. */
    public final Job startWithRoute(NearbyRoute nearbyRoute, String date) {
        return CoroutineUtils.launch(Logger2.scopeOf(this), null, null, (scope, continuation) -> {
            getBusinessService().startWithRoute(nearbyRoute, date);
            return kotlin.Unit.INSTANCE;
        }, 3);
    }

    /** The page the "learn more" navigation event refers to. */
    public final String getLearnMoreUrl(long contextRef) {
        // Runs synchronously, so the result is ready when the call returns, unlike the start
        // methods.
        return getBusinessService().getLearnMoreUrl(contextRef);
    }
}
