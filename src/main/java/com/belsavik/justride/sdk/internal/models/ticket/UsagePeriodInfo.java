/*
 * Bundles six values about a ticket's usage period: whether the ticket has one, whether it is
 * currently in it, an effective duration and an expiry time in milliseconds, and two warning
 * flags. Unlike the purchase models it is mutable, with one setter per field. equals and hashCode
 * use all six fields, so changing any field after the object has been used as a hash key changes
 * its hash.
 */
package com.belsavik.justride.sdk.internal.models.ticket;

public class UsagePeriodInfo {

    private boolean isUsagePeriodTicket;
    private boolean isInUsagePeriod;
    private long effectiveDurationMillis;
    private long expiryTimeMillis;
    private boolean isDurationWarningNeeded;
    private boolean isUseItOrLoseItWarningNeeded;

    /**
     * No checks are made, so either millisecond value may be zero or negative, and the flags may
     * be set in any combination.
     */
    public  UsagePeriodInfo(final boolean isUsagePeriodTicket,
                            final boolean isInUsagePeriod,
                            final long effectiveDurationMillis,
                            final long expiryTimeMillis,
                            final boolean isDurationWarningNeeded,
                            final boolean isUseItOrLoseItWarningNeeded) {
        this.isUsagePeriodTicket = isUsagePeriodTicket;
        this.isInUsagePeriod = isInUsagePeriod;
        this.effectiveDurationMillis = effectiveDurationMillis;
        this.expiryTimeMillis = expiryTimeMillis;
        this.isDurationWarningNeeded = isDurationWarningNeeded;
        this.isUseItOrLoseItWarningNeeded = isUseItOrLoseItWarningNeeded;
    }

    public boolean isUseItOrLoseItWarningNeeded() {
        return isUseItOrLoseItWarningNeeded;
    }

    public void setUseItOrLoseItWarningNeeded(final boolean useItOrLoseItWarningNeeded) {
        isUseItOrLoseItWarningNeeded = useItOrLoseItWarningNeeded;
    }

    public boolean isUsagePeriodTicket() {
        return isUsagePeriodTicket;
    }

    public void setUsagePeriodTicket(final boolean usagePeriodTicket) {
        isUsagePeriodTicket = usagePeriodTicket;
    }

    public boolean isInUsagePeriod() {
        return isInUsagePeriod;
    }

    public void setInUsagePeriod(final boolean inUsagePeriod) {
        isInUsagePeriod = inUsagePeriod;
    }

    public long getEffectiveDurationMillis() {
        return effectiveDurationMillis;
    }

    public void setEffectiveDurationMillis(final long effectiveDurationMillis) {
        this.effectiveDurationMillis = effectiveDurationMillis;
    }

    public long getExpiryTimeMillis() {
        return expiryTimeMillis;
    }

    public void setExpiryTimeMillis(final long expiryTimeMillis) {
        this.expiryTimeMillis = expiryTimeMillis;
    }

    public boolean isDurationWarningNeeded() {
        return isDurationWarningNeeded;
    }

    public void setDurationWarningNeeded(final boolean durationWarningNeeded) {
        isDurationWarningNeeded = durationWarningNeeded;
    }

    @SuppressWarnings("checkstyle:needbraces")
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final UsagePeriodInfo that = (UsagePeriodInfo) obj;

        // Longs and booleans are compared with ==, so there is no null case, and all six fields
        // must match.
        if (isUsagePeriodTicket != that.isUsagePeriodTicket) return false;
        if (isInUsagePeriod != that.isInUsagePeriod) return false;
        if (effectiveDurationMillis != that.effectiveDurationMillis) return false;
        if (expiryTimeMillis != that.expiryTimeMillis) return false;
        if (isDurationWarningNeeded != that.isDurationWarningNeeded) return false;
        return isUseItOrLoseItWarningNeeded == that.isUseItOrLoseItWarningNeeded;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0, and each long is folded to an int by XOR of its high and low
        // 32 bits, the same result as Long.hashCode. For example, an effectiveDurationMillis of
        // 60000 has zero high bits and so contributes 60000. With every other field false or zero,
        // the result is 60000 * 31^3 = 1787460000.
        int result = (isUsagePeriodTicket ? 1 : 0);
        result = 31 * result + (isInUsagePeriod ? 1 : 0);
        result = 31 * result + (int) (effectiveDurationMillis ^ (effectiveDurationMillis >>> 32));
        result = 31 * result + (int) (expiryTimeMillis ^ (expiryTimeMillis >>> 32));
        result = 31 * result + (isDurationWarningNeeded ? 1 : 0);
        result = 31 * result + (isUseItOrLoseItWarningNeeded ? 1 : 0);
        return result;
    }
}
