/*
 * Mutable bean holding a ticket's activation settings and state: activation counts and limits,
 * duration, several timestamps, a disclaimer text block, a delay indicator and an
 * implicit-activation flag. Every field is a nullable wrapper that stays null until its setter is
 * called, and the getters and setters do no checking or conversion. equals and hashCode cover all
 * nine fields null-safely, so two instances are equal only when every field matches, with two
 * nulls counting as a match. Changing a field after an instance is stored in a hashed collection
 * changes its hash, and RawTicket includes this object in its own equality.
 */
package com.belsavik.justride.sdk.models.ticket;

import com.belsavik.justride.sdk.models.common.TextBlock;

public class ActivationDetails {

    /**
     * Wrapper types are used instead of primitives so that a value never supplied stays null
     * rather than becoming 0 or false.
     */
    private Integer activationDelayIndicatorSeconds;
    private TextBlock activationDisclaimer;
    private Integer activationDurationMinutes;
    private Long activationStartTimestamp;
    private Integer activations;
    private Long firstActivationTimestamp;
    private Integer maxActivations;
    private Boolean implicitActivation;
    private Long activationEndTimestamp;

    public Integer getActivations() {
        return activations;
    }

    public void setActivations(
            final Integer activations
    ) {
        this.activations = activations;
    }

    public Integer getMaxActivations() {
        return maxActivations;
    }

    public void setMaxActivations(
            final Integer maxActivations
    ) {
        this.maxActivations = maxActivations;
    }

    public TextBlock getActivationDisclaimer() {
        return activationDisclaimer;
    }

    public void setActivationDisclaimer(
            final TextBlock activationDisclaimer
    ) {
        this.activationDisclaimer = activationDisclaimer;
    }

    public Integer getActivationDurationMinutes() {
        return activationDurationMinutes;
    }

    public void setActivationDurationMinutes(
            final Integer activationDurationMinutes
    ) {
        this.activationDurationMinutes = activationDurationMinutes;
    }

    public Long getFirstActivationTimestamp() {
        return firstActivationTimestamp;
    }

    public void setFirstActivationTimestamp(
            final Long firstActivationTimestamp
    ) {
        this.firstActivationTimestamp = firstActivationTimestamp;
    }

    public Long getActivationStartTimestamp() {
        return activationStartTimestamp;
    }

    public void setActivationStartTimestamp(
            final Long activationStartTimestamp
    ) {
        this.activationStartTimestamp = activationStartTimestamp;
    }

    public void setActivationDelayIndicatorSeconds(
            final Integer activationDelayIndicatorSeconds
    ) {
        this.activationDelayIndicatorSeconds = activationDelayIndicatorSeconds;
    }

    public Integer getActivationDelayIndicatorSeconds() {
        return activationDelayIndicatorSeconds;
    }

    public Long getActivationEndTimestamp() {
        return activationEndTimestamp;
    }

    public void setActivationEndTimestamp(final Long activationEndTimestamp) {
        this.activationEndTimestamp = activationEndTimestamp;
    }

    /**
     * Returns a Boolean that is null when never set. Unboxing it directly in a condition then
     * throws NullPointerException.
     */
    public Boolean isImplicitActivation() {
        return implicitActivation;
    }

    public void setImplicitActivation(final Boolean implicitActivation) {
        this.implicitActivation = implicitActivation;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ActivationDetails that = (ActivationDetails) o;

        // The fields are checked in a different order than hashCode combines them. Both cover the
        // same nine fields, so consistency holds, and the order only decides which mismatch ends
        // the comparison first.
        if (implicitActivation != null ? !implicitActivation.equals(that.implicitActivation) : that.implicitActivation != null) {
            return false;
        }
        if (activationDelayIndicatorSeconds != null ? !activationDelayIndicatorSeconds.equals(that.activationDelayIndicatorSeconds) : that.activationDelayIndicatorSeconds != null) {
            return false;
        }
        if (activationDisclaimer != null ? !activationDisclaimer.equals(that.activationDisclaimer) : that.activationDisclaimer != null) {
            return false;
        }
        if (activationDurationMinutes != null ? !activationDurationMinutes.equals(that.activationDurationMinutes) : that.activationDurationMinutes != null) {
            return false;
        }
        if (activationStartTimestamp != null ? !activationStartTimestamp.equals(that.activationStartTimestamp) : that.activationStartTimestamp != null) {
            return false;
        }
        if (activations != null ? !activations.equals(that.activations) : that.activations != null) {
            return false;
        }
        if (firstActivationTimestamp != null ? !firstActivationTimestamp.equals(that.firstActivationTimestamp) : that.firstActivationTimestamp != null) {
            return false;
        }
        if (maxActivations != null ? !maxActivations.equals(that.maxActivations) : that.maxActivations != null) {
            return false;
        }
        // The last field returns its null-safe comparison directly instead of testing for a
        // mismatch.
        return activationEndTimestamp != null ? activationEndTimestamp.equals(that.activationEndTimestamp) : that.activationEndTimestamp == null;
    }

    @Override
    public int hashCode() {
        // Each later step computes 31 * result plus the field's hash, or 0 for null. When every
        // field is null the result is 0. With only activations set to 2, the result is 2 after
        // that step, then 62, 1922, 59582 and finally 1847042, which is 2 * 31^4.
        int result = activationDelayIndicatorSeconds != null ? activationDelayIndicatorSeconds.hashCode() : 0;
        result = 31 * result + (activationDisclaimer != null ? activationDisclaimer.hashCode() : 0);
        result = 31 * result + (activationDurationMinutes != null ? activationDurationMinutes.hashCode() : 0);
        result = 31 * result + (activationStartTimestamp != null ? activationStartTimestamp.hashCode() : 0);
        result = 31 * result + (activations != null ? activations.hashCode() : 0);
        result = 31 * result + (firstActivationTimestamp != null ? firstActivationTimestamp.hashCode() : 0);
        result = 31 * result + (maxActivations != null ? maxActivations.hashCode() : 0);
        result = 31 * result + (implicitActivation != null ? implicitActivation.hashCode() : 0);
        result = 31 * result + (activationEndTimestamp != null ? activationEndTimestamp.hashCode() : 0);
        return result;
    }
}
