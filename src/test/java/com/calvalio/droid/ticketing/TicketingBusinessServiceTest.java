/*
 * Checks two static behaviours of TicketingBusinessService. Clearing the ticket bar with null
 * leaves an empty Optional in its subject, and refresh makes observeEnabled emit the same enabled
 * value a second time.
 */
package com.calvalio.droid.ticketing;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Test;

import io.reactivex.disposables.Disposable;

public class TicketingBusinessServiceTest {

    @Test
    public void aClearedTicketBarShowsNoTicket() {
        TicketingBusinessService.updateTicketBar(null);
        assertEquals(Optional.empty(), TicketingBusinessService.ticketBarSubject.getValue());
    }

    @Test
    public void refreshTellsObserversTheEnabledStateAgain() {
        List<Boolean> seen = new ArrayList<>();
        // The subscription gets one value at once and a second from refresh, so exactly two equal
        // values are expected.
        Disposable subscription = TicketingBusinessService.observeEnabled().subscribe(seen::add);
        TicketingBusinessService.refresh();
        subscription.dispose();
        assertEquals(2, seen.size());
        assertEquals(seen.get(0), seen.get(1));
    }
}
