/*
 * Represents one list row that pairs ticket detail state with a ticket id. It builds its key from
 * the id, and its equality and hashing cover both fields, so two rows with the same state and id
 * compare equal and hash alike.
 */
package unnamed;

public final class BigTicketRow implements ListItem {
    public final TicketData ticketDetailContentState;
    public final String ticketId;

    public BigTicketRow(TicketData ticketDetailContentState, String ticketId) {
        this.ticketDetailContentState = ticketDetailContentState;
        this.ticketId = ticketId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BigTicketRow) {
                BigTicketRow row = (BigTicketRow) other;
                // An identical reference has already returned true at the outer check. Otherwise
                // the state is compared with its own equals and the id through Checks.areEqual.
                if (ticketDetailContentState.equals(row.ticketDetailContentState)
                        && Checks.areEqual(ticketId, row.ticketId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        // String concatenation builds the key, so ticket id "42" gives "big_ticket_row_42".
        return "big_ticket_row_" + ticketId;
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the state hash with the id hash, the same two fields that equals
        // compares.
        int hash = ticketDetailContentState.hashCode() * 31;
        return ticketId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return BoolHashing.appendAndClose(new StringBuilder("BigTicketRow(ticketDetailContentState=")
                .append(ticketDetailContentState).append(", ticketId="), ticketId, ')');
    }
}
