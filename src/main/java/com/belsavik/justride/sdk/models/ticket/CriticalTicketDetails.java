/*
 * Immutable snapshot of three activation values of a ticket: the activation count, the activation
 * start timestamp and the first activation timestamp. All three are fixed in the constructor and
 * have no setters, and any of them may be null. equals and hashCode compare and combine the three
 * fields null-safely, so two snapshots with the same values are interchangeable as map keys.
 */
package com.belsavik.justride.sdk.models.ticket;

/**
 * Activation counts and timestamps of a ticket.
 */
public class CriticalTicketDetails {

    private final Integer activationsCount;
    private final Long activationStartTimestamp;
    private final Long firstActivationTimestamp;

    /**
     * Parameter order is count, start timestamp, first timestamp. The two timestamps share the
     * type Long, so swapping them at a call site still compiles.
     */
    public CriticalTicketDetails(
            final Integer activationsCount,
            final Long activationStartTimestamp,
            final Long firstActivationTimestamp) {
        this.activationStartTimestamp = activationStartTimestamp;
        this.activationsCount = activationsCount;
        this.firstActivationTimestamp = firstActivationTimestamp;
    }

    public Integer getActivationsCount() {
        return activationsCount;
    }

    public Long getActivationStartTimestamp() {
        return activationStartTimestamp;
    }

    public Long getFirstActivationTimestamp() {
        return firstActivationTimestamp;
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

        final CriticalTicketDetails that = (CriticalTicketDetails) o;

        if (activationsCount != null ? !activationsCount.equals(that.activationsCount) : that.activationsCount != null) {
            return false;
        }
        if (activationStartTimestamp != null ? !activationStartTimestamp.equals(that.activationStartTimestamp) : that.activationStartTimestamp != null) {
            return false;
        }
        return firstActivationTimestamp != null ? firstActivationTimestamp.equals(that.firstActivationTimestamp) : that.firstActivationTimestamp == null;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the 31-multiplier pattern, null counting as 0. With only
        // activationsCount set to 1 the hash is 1 * 31 * 31 = 961.
        int result = activationsCount != null ? activationsCount.hashCode() : 0;
        result = 31 * result + (activationStartTimestamp != null ? activationStartTimestamp.hashCode() : 0);
        result = 31 * result + (firstActivationTimestamp != null ? firstActivationTimestamp.hashCode() : 0);
        return result;
    }
}
