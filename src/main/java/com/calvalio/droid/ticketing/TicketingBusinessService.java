package com.calvalio.droid.ticketing;

import com.calvalio.droid.shared.model.cpp.TicketModel;

import java.util.Optional;

import unnamed.ql0;

public class TicketingBusinessService {
    public static final ql0 ticketBarSubject = ql0.q(Optional.empty());

    public static final ql0 ticketEvents = new ql0();

    /**
     * A null ticket is published as Optional.empty(), the same value the subject starts with.
     */
    public static void updateTicketBar(TicketModel ticket) {
        ticketBarSubject.onNext(Optional.ofNullable(ticket));
    }
}
