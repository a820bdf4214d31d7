package com.belsavik.justride.sdk.models.wallet;

import java.util.List;

/**
 * The tickets of a wallet by where they stand: active, inactive (usable, not active), in a final
 * state (expired, used up, refunded) and not yet valid.
 */
public class WalletContents {

    private final List<TicketSummary> active;
    private final List<TicketSummary> inactive;
    private final List<TicketSummary> finalState;
    private final List<TicketSummary> notYetValid;

    public WalletContents(final List<TicketSummary> active,
            final List<TicketSummary> inactive,
            final List<TicketSummary> finalState,
            final List<TicketSummary> notYetValid) {
        this.active = active;
        this.inactive = inactive;
        this.finalState = finalState;
        this.notYetValid = notYetValid;
    }

    public List<TicketSummary> getActive() {
        return active;
    }

    public List<TicketSummary> getInactive() {
        return inactive;
    }

    public List<TicketSummary> getFinalState() {
        return finalState;
    }

    public List<TicketSummary> getNotYetValid() {
        return notYetValid;
    }
}
