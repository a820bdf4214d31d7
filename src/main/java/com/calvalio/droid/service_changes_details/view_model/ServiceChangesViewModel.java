package com.calvalio.droid.service_changes_details.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import unnamed.CoroutineUtils;
import unnamed.Logger2;

public final class ServiceChangesViewModel extends com.calvalio.droid.shared.view_model.BaseViewModel {
    public ServiceChangesViewModel(Application application) {
        super(application, new com.calvalio.droid.service_changes_details.service.ServiceChangesDetailsBusinessService(GlobalScope.INSTANCE));
    }

    /**
     * Width and height are forwarded as given. Zero or negative sizes are not rejected here.
     */
    public final void setBarChartSize(float width, float height) {
        CoroutineUtils.launch(Logger2.scopeOf(this), null, null, new ServiceChangesViewModel$setBarChartSize$1(this, width, height, null), 3);
    }
}
