/*
 * Mutable holder for a single map from Ticket to TicketSyncData. The setter stores the caller's
 * map reference, so later changes the caller makes to that map show up here. Equality defers to
 * Map.equals, which compares entries regardless of map implementation, and a null map equals only
 * another null map.
 */
package com.belsavik.justride.sdk.models.ticket;

import java.util.Map;

/**
 * Ticket sync data, keyed by ticket.
 */
public class LocalTicketSyncData {

    /**
     * Lookups in this map depend on Ticket's own equals and hashCode, since Ticket is the key
     * type.
     */
    private Map<Ticket, TicketSyncData> ticketSyncDataMap;

    public Map<Ticket, TicketSyncData> getTicketSyncDataMap() {
        return ticketSyncDataMap;
    }

    public void setTicketSyncDataMap(final Map<Ticket, TicketSyncData> ticketSyncDataMap) {
        this.ticketSyncDataMap = ticketSyncDataMap;
    }

    @Override
    public boolean equals(
            final Object o
    ) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final LocalTicketSyncData that = (LocalTicketSyncData) o;

        return ticketSyncDataMap != null ?
                ticketSyncDataMap.equals(that.ticketSyncDataMap) : that.ticketSyncDataMap == null;
    }

    @Override
    public int hashCode() {
        return ticketSyncDataMap != null ? ticketSyncDataMap.hashCode() : 0;
    }
}
