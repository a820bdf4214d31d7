package com.belsavik.justride.sdk.models.account;

import com.belsavik.justride.sdk.helpers.CopyUtils;

import java.util.Date;
import java.util.Objects;

/**
 * Immutable result of a usage period calculation. Durations are in milliseconds, and the expiry
 * date may be null.
 */
public class UsagePeriodSummary {

    private final Date calculatedExpiryDate;
    private final long effectiveDurationInMilliseconds;
    private final long minimumActivationDurationInMilliseconds;
    private final boolean truncatedByExpiry;

    /**
     * Constructs a UsagePeriodSummary with the supplied properties
     *
     * @param calculatedExpiryDate                  - represents the calculated usage period expiry
     *                                                date
     * @param effectiveDurationInMilliseconds       - represents the effective duration of the
     *                                                calculated usage period
     * @param minimumActivationDurationInMilliseconds - the minimum activation duration of the
     *                                                usage period
     * @param truncatedByExpiry                     - boolean flag indicating whether the effective
     *                                                duration of the calculated usage period was
     *                                                truncated by expiry
     */
    public UsagePeriodSummary(
            final Date calculatedExpiryDate,
            final long effectiveDurationInMilliseconds,
            final long minimumActivationDurationInMilliseconds,
            final boolean truncatedByExpiry) {
        this.calculatedExpiryDate = calculatedExpiryDate;
        this.effectiveDurationInMilliseconds = effectiveDurationInMilliseconds;
        this.minimumActivationDurationInMilliseconds = minimumActivationDurationInMilliseconds;
        this.truncatedByExpiry = truncatedByExpiry;
    }

    /**
     * Returns a copy of the calculated usage expiry date
     *
     * @return a copy of the usage period expiry date
     */
    public Date getCalculatedExpiryDate() {
        return CopyUtils.nullableCopyOf(calculatedExpiryDate);
    }

    /**
     * Returns the effective duration of the usage period
     *
     * @return the effective usage period duration
     */
    public long getEffectiveDurationInMilliseconds() {
        return effectiveDurationInMilliseconds;
    }

    /**
     * Returns the minimum activation duration of the usage period
     *
     * @return the minimum activation duration
     */
    public long getMinimumActivationDurationInMilliseconds() {
        return minimumActivationDurationInMilliseconds;
    }

    /**
     * Returns the truncatedByExpiry flag
     *
     * @return the truncatedByExpiry flag
     */
    public boolean isTruncatedByExpiry() {
        return truncatedByExpiry;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals a plain UsagePeriodSummary.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final UsagePeriodSummary that = (UsagePeriodSummary) object;

        // True only when every field matches, because the negated OR fails as soon as any one
        // field differs. Objects.equals lets two null expiry dates match, and Date.equals compares
        // by instant.
        return !(!Objects.equals(calculatedExpiryDate, that.calculatedExpiryDate) ||
                effectiveDurationInMilliseconds != that.effectiveDurationInMilliseconds ||
                minimumActivationDurationInMilliseconds != that.minimumActivationDurationInMilliseconds ||
                truncatedByExpiry != that.truncatedByExpiry);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the longs and the boolean. It hashes the same four fields as equals,
        // so equal summaries share a hash code.
        return Objects.hash(calculatedExpiryDate, effectiveDurationInMilliseconds,
                minimumActivationDurationInMilliseconds, truncatedByExpiry);
    }
}
