package com.calvalio.droid.ticketing;

import static org.junit.Assert.assertEquals;

import java.util.Optional;

import org.junit.Test;

public class TicketingBusinessServiceTest {

    @Test
    public void aClearedTicketBarShowsNoTicket() {
        TicketingBusinessService.updateTicketBar(null);
        assertEquals(Optional.empty(), TicketingBusinessService.ticketBarSubject.getValue());
    }
}
