package com.calvalio.droid.nearby.view_model;

import com.calvalio.droid.nearby.service.NearbyBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the engine which services of a nearby page are visible, once the module's protocol exists. */
public final class NearbyViewModel$setVisibleServicesIndex$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NearbyViewModel viewModel;
    public final int pageIndex;
    public final int servicesIndex;

    public NearbyViewModel$setVisibleServicesIndex$1(NearbyViewModel viewModel, int pageIndex, int servicesIndex, Continuation continuation) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.servicesIndex = servicesIndex;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        NearbyBusinessService service = (NearbyBusinessService) viewModel.protocolService;
        service.withProtocol("setVisibleServicesIndex", protocol -> {
            service.setVisibleServicesIndex(protocol, pageIndex, servicesIndex);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
