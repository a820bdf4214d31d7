/*
 * The coroutine repeats the last two steps of prepareView$1 under the same prepareView label:
 * setDimensions, then setupETACardWidth, both in one withProtocol block and without calling
 * prepareView on the service again.
 */
package com.calvalio.droid.trip_details.view_model;

import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.EtaCardWidths;

/** Gives the engine the view's size and the ETA card layout again, when the view is laid out anew. */
public final class TripDetailsViewModel$prepareView$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TripDetailsViewModel viewModel;
    public final int width;
    public final int smallestSide;
    /**
     * Its screen width, padding, spacing and minimum card width go to setupETACardWidth in that
     * order; the width field above is a separate value.
     */
    public final EtaCardWidths cardWidths;

    public TripDetailsViewModel$prepareView$2(TripDetailsViewModel viewModel, int width, int smallestSide, EtaCardWidths cardWidths,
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
            // setDimensions comes before the card widths here, in the same order prepareView$1
            // uses.
            service.setDimensions(protocol, width, smallestSide);
            service.setupETACardWidth(protocol, cardWidths.screenWidth, cardWidths.padding, cardWidths.spacing,
                    cardWidths.minCardWidth);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
