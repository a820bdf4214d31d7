package com.calvalio.droid.nearby.view_model;

import com.calvalio.droid.nearby.service.NearbyBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the engine the user started moving the map, once the module's protocol exists. */
public final class NearbyViewModel$userGestureStarted$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NearbyViewModel viewModel;

    public NearbyViewModel$userGestureStarted$1(NearbyViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        NearbyBusinessService service = (NearbyBusinessService) viewModel.protocolService;
        service.withProtocol("userGestureStarted", protocol -> {
            service.userGestureStarted(protocol);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
