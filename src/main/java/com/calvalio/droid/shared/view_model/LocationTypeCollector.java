/*
 * Handles each location type emitted by a flow. It checks holder, passes the type to the view
 * model's transitLib, then runs a follow-up step for that type on DispatcherProvider.io through
 * withContext. The collector stays suspended until that step finishes.
 */
package com.calvalio.droid.shared.view_model;

import com.calvalio.droid.shared.livedata.LocationAvailableManager;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ContinuationCallback;
import unnamed.CoroutineUtils;
import unnamed.DispatcherProvider;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.GoOnboardingDependencies;
import unnamed.LayoutStateHolder;
import unnamed.MainDispatcher;
import unnamed.ScheduledTask;

public final class LocationTypeCollector implements FlowCollector {
    public final LayoutStateHolder holder;
    public final TransitLocationViewModel viewModel;

    public LocationTypeCollector(LayoutStateHolder holder, TransitLocationViewModel transitLocationViewModel) {
        this.holder = holder;
        this.viewModel = transitLocationViewModel;
    }

    @Override
    public final Object emit(Object obj, ContinuationCallback continuationCallback) {
        LocationAvailableManager.LocationType locationType = (LocationAvailableManager.LocationType) obj;
        // Checked first, before transitLib is told of the new type.
        ScheduledTask.checkActive(this.holder);
        TransitLocationViewModel transitLocationViewModel = this.viewModel;
        transitLocationViewModel.transitLib.onLocationTypeChanged(locationType);
        MainDispatcher mainDispatcher = GoOnboardingDependencies.mainDispatcher;
        Object object = kotlinx.coroutines.BuildersKt.withContext(DispatcherProvider.io, new TransitLocationViewModel$start$2$1$1(transitLocationViewModel, locationType, null), continuationCallback);
        // COROUTINE_SUSPENDED is passed back so the collector resumes only when the io step
        // completes. Otherwise the step finished without suspending and Unit is returned.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
