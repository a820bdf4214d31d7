package com.calvalio.droid.nearby.view_model;

import com.calvalio.droid.nearby.service.NearbyBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the engine which nearby page the user selected, once the module's protocol exists. */
public final class NearbyViewModel$selectPage$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NearbyViewModel viewModel;
    public final String pageId;
    public final int index;

    public NearbyViewModel$selectPage$1(NearbyViewModel viewModel, String pageId, int index, Continuation continuation) {
        this.viewModel = viewModel;
        this.pageId = pageId;
        this.index = index;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        NearbyBusinessService service = (NearbyBusinessService) viewModel.protocolService;
        service.withProtocol("selectPage", protocol -> {
            service.selectPage(protocol, index, pageId);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
