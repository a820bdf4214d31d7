/*
 * The coroutine forwards the captured page index to userDidScrollToInstructionPage inside a
 * withProtocol block labelled with the same name, then returns Unit.
 */
package com.calvalio.droid.trip_details.view_model;

import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the engine which instruction page the user scrolled to. */
public final class TripDetailsViewModel$userDidScrollToInstructionPage$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TripDetailsViewModel viewModel;
    /**
     * The index is passed as given; nothing here checks it against the number of pages, so a
     * negative or too large value reaches the service unchanged.
     */
    public final int index;

    public TripDetailsViewModel$userDidScrollToInstructionPage$1(TripDetailsViewModel viewModel, int index, Continuation continuation) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TripDetailsBusinessService service = (TripDetailsBusinessService) viewModel.protocolService;
        service.withProtocol("userDidScrollToInstructionPage", protocol -> {
            service.userDidScrollToInstructionPage(protocol, index);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
