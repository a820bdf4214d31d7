/*
 * Connects a dashboard details sheet to a business service built on GlobalScope, so work that
 * service starts there is not cancelled with this view model. Link taps run as coroutines in the
 * view model's own scope.
 */
package com.calvalio.droid.route_dashboard_details.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.route_dashboard_details.service.RouteDashboardDetailsSheetBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

import unnamed.CoroutineUtils;
import androidx.lifecycle.ViewModelKt;

public final class RouteDashboardDetailsSheetViewModel extends BaseViewModel {
    public RouteDashboardDetailsSheetViewModel(Application application) {
        super(application, new RouteDashboardDetailsSheetBusinessService(
            Objects.requireNonNull(GlobalScope.INSTANCE)));
    }

    public final void userTappedLink(String url, String webLabel) {
        // Both getClass calls throw NullPointerException on a null url or label before any
        // coroutine is launched.
        url.getClass();
        webLabel.getClass();
        CoroutineUtils.launch(
            ViewModelKt.getViewModelScope(this),
            null,
            null,
            new RouteDashboardDetailsSheetViewModel$userTappedLink$1(this, url, webLabel, null),
            3);
    }
}
