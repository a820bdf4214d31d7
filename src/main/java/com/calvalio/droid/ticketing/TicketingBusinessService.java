package com.calvalio.droid.ticketing;

import com.calvalio.droid.shared.model.cpp.TicketModel;

import java.util.Optional;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class TicketingBusinessService {
    public static final BehaviorSubject<Optional<TicketModel>> ticketBarSubject = BehaviorSubject.createDefault(Optional.empty());

    public static final BehaviorSubject ticketEvents = BehaviorSubject.create();

    /**
     * Told (true) each time the nearby screen's floating search bar is reduced from expanded.
     */
    public static final PublishSubject<Boolean> reducedEvents = PublishSubject.create();

    /**
     * A null ticket is published as Optional.empty(), the same value the subject starts with.
     */
    public static void updateTicketBar(TicketModel ticket) {
        ticketBarSubject.onNext(Optional.ofNullable(ticket));
    }

    /**
     * Whether ticketing is on. It starts on, as the search bar assumes until told otherwise.
     */
    public static final BehaviorSubject<Boolean> enabledSubject = BehaviorSubject.createDefault(true);

    /**
     * The enabled state, the current value first and then each change.
     */
    public static Observable<Boolean> observeEnabled() {
        return enabledSubject;
    }

    /**
     * Publishes the enabled state again so that its observers apply it anew.
     */
    public static void refresh() {
        enabledSubject.onNext(enabledSubject.getValue());
    }

    /**
     * Called as a screen with the ticket bar comes up: its observers get the enabled state anew.
     */
    public static void initialize() {
        refresh();
    }
}
