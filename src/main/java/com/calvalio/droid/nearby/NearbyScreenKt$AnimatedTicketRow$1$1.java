package com.calvalio.droid.nearby;

import kotlin.Unit;

import sydeto.java.src.TicketRowItemComponent;
import unnamed.BinaryInvoker;
import unnamed.MutableValue;

/**
 * The nearby ticket row's visibility effect, launched again for each ticket bar: the row shows
 * while there is a ticket bar, and animates out when it goes away.
 */
public final class NearbyScreenKt$AnimatedTicketRow$1$1 implements BinaryInvoker {
    public final TicketRowItemComponent ticketBar;
    public final MutableValue visible;

    public NearbyScreenKt$AnimatedTicketRow$1$1(TicketRowItemComponent ticketBar, MutableValue visible, Object continuation) {
        this.ticketBar = ticketBar;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        visible.setValue(ticketBar != null);
        return Unit.INSTANCE;
    }
}
