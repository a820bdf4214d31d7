package com.calvalio.droid.route_dashboard_details.view_model;

import com.calvalio.droid.route_dashboard_details.service.RouteDashboardDetailsSheetBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The link tap's coroutine: the tapped link's url and its label go to the module, through the
 * business service's only two-text native (persistSelection), once the module has started.
 */
public final class RouteDashboardDetailsSheetViewModel$userTappedLink$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final RouteDashboardDetailsSheetViewModel viewModel;
    public final String url;
    public final String webLabel;

    public RouteDashboardDetailsSheetViewModel$userTappedLink$1(RouteDashboardDetailsSheetViewModel viewModel, String url, String webLabel, Continuation continuation) {
        this.viewModel = viewModel;
        this.url = url;
        this.webLabel = webLabel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        RouteDashboardDetailsSheetBusinessService.persistSelection(
                (RouteDashboardDetailsSheetBusinessService) viewModel.protocolService, url, webLabel);
        return Unit.INSTANCE;
    }
}
