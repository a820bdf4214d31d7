package com.belsavik.justride.sdk.internal.models.ticket;

/**
 * The state of a ticket as the server names it: before its validity period, usable (live), usable
 * only later (live unusable), being activated or active, or in a final state (used, expired,
 * cancelled, refunded). A name the SDK does not know reads as UNKNOWN.
 */
public enum TicketState {

    BEFORE_VP("BEFORE_VP"),
    LIVE("LIVE"),
    LIVE_UNUSABLE("LIVE_UNUSABLE"),
    PENDING_ACTIVE("PENDING_ACTIVE"),
    ACTIVE("ACTIVE"),
    USED("USED"),
    EXPIRED("EXPIRED"),
    CANCELLED("CANCELLED"),
    REFUNDED("REFUNDED"),
    UNKNOWN("UNKNOWN");

    private final String brokerName;

    TicketState(final String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerName() {
        return brokerName;
    }

    /** The final states, where the ticket's finalization time replaces its validity end. */
    public boolean isFinalized() {
        return this == USED || this == EXPIRED || this == CANCELLED || this == REFUNDED;
    }

    public boolean isLive() {
        return this == LIVE;
    }

    public boolean isLiveUnusable() {
        return this == LIVE_UNUSABLE;
    }

    public boolean isActive() {
        return this == ACTIVE;
    }

    public boolean isActiveOrPendingActive() {
        return this == ACTIVE || this == PENDING_ACTIVE;
    }

    public static TicketState fromBrokerName(final String brokerName) {
        for (final TicketState state : values()) {
            if (state.brokerName.equals(brokerName)) {
                return state;
            }
        }
        return UNKNOWN;
    }
}
