/*
 * The coroutine makes three service calls inside one withProtocol block labelled prepareView, all
 * with the protocol that block receives: prepareView first, then setDimensions with the width and
 * smallest side, then setupETACardWidth.
 */
package com.calvalio.droid.trip_details.view_model;

import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.EtaCardWidths;

/** Prepares the engine's view of the trip the first time: the view itself, then its size and the ETA card layout. */
public final class TripDetailsViewModel$prepareView$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TripDetailsViewModel viewModel;
    public final int width;
    public final int smallestSide;
    /**
     * Only four of its fields are read, passed in the order screen width, padding, spacing,
     * minimum card width.
     */
    public final EtaCardWidths cardWidths;

    public TripDetailsViewModel$prepareView$1(TripDetailsViewModel viewModel, int width, int smallestSide, EtaCardWidths cardWidths,
            Continuation continuation) {
        this.viewModel = viewModel;
        this.width = width;
        this.smallestSide = smallestSide;
        this.cardWidths = cardWidths;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TripDetailsBusinessService service = (TripDetailsBusinessService) viewModel.protocolService;
        service.withProtocol("prepareView", protocol -> {
            service.prepareView(protocol);
            service.setDimensions(protocol, width, smallestSide);
            service.setupETACardWidth(protocol, cardWidths.screenWidth, cardWidths.padding, cardWidths.spacing,
                    cardWidths.minCardWidth);
            return Unit.INSTANCE;
        });
        // The Unit returned here is the coroutine's result; the block's own Unit is only the
        // lambda's return value for withProtocol.
        return Unit.INSTANCE;
    }
}
