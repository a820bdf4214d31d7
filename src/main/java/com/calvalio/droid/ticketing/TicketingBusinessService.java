package com.calvalio.droid.ticketing;

import com.calvalio.droid.shared.model.cpp.TicketModel;

import java.util.Optional;

import io.reactivex.subjects.BehaviorSubject;

public class TicketingBusinessService {
    public static final BehaviorSubject<Optional<TicketModel>> ticketBarSubject = BehaviorSubject.createDefault(Optional.empty());

    public static final BehaviorSubject ticketEvents = BehaviorSubject.create();

    /**
     * A null ticket is published as Optional.empty(), the same value the subject starts with.
     */
    public static void updateTicketBar(TicketModel ticket) {
        ticketBarSubject.onNext(Optional.ofNullable(ticket));
    }
}
