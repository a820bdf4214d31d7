/*
 * Holds a wallet's ticket list together with a separate unsupported-ticket count, and defines
 * equality, hashing and the string form over both fields.
 */
package com.belsavik.justride.sdk.models.wallet;

import com.belsavik.justride.sdk.internal.models.ticket.Ticket;

import java.util.List;

public class Wallet {

    private final List<Ticket> tickets;
    private final int unsupportedTicketsCount;

    /**
     * The list is stored exactly as passed, not copied, so changes the caller makes to it later
     * show through getTickets.
     */
    public Wallet(List<Ticket> tickets, int unsupportedTicketsCount) {
        this.tickets = tickets;
        this.unsupportedTicketsCount = unsupportedTicketsCount;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public int getUnsupportedTicketsCount() {
        return unsupportedTicketsCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Wallet wallet = (Wallet) o;

        if (unsupportedTicketsCount != wallet.unsupportedTicketsCount)
            return false;
        // The int count is checked before the list; a null list equals only another null list.
        return tickets != null ? tickets.equals(wallet.tickets) : wallet.tickets == null;
    }

    @Override
    public int hashCode() {
        // A null list hashes as 0, so a null list with count 3 gives 31 * 0 + 3 = 3, consistent
        // with equals treating two such wallets as equal.
        int result = tickets != null ? tickets.hashCode() : 0;
        result = 31 * result + unsupportedTicketsCount;
        return result;
    }

    @Override
    public String toString() {
        return "Wallet{" + "tickets=" + tickets + ", unsupportedTicketsCount="
                + unsupportedTicketsCount + '}';
    }

}
