/*
 * Holds the refund figures for one purchase: its price and refund amount, a nullable full-refund
 * flag, the user, and lists of refund groups and adjustments, all read and written through plain
 * accessors. Equality and hashing cover all seven fields, so two instances are equal only when
 * every field matches, with null matching only null.
 */
package com.belsavik.justride.sdk.models.ticket;

import java.util.List;

public class RefundDetails {

    private String purchaseId;
    private Price purchasePrice;
    private Price refundAmount;
    private Boolean isFullRefunded;
    private String userId;
    private List<RefundGroup> refundGroups;
    private List<RefundAdjustment> adjustments;

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public Price getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Price purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public Price getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Price refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Returns the boxed flag, so callers must handle null as well as true and false; unboxing it
     * when it was never set throws a NullPointerException.
     */
    public Boolean getFullRefunded() {
        return this.isFullRefunded;
    }

    public void setFullRefunded(Boolean fullRefunded) {
        this.isFullRefunded = fullRefunded;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<RefundGroup> getRefundGroups() {
        return refundGroups;
    }

    public void setRefundGroups(List<RefundGroup> refundGroups) {
        this.refundGroups = refundGroups;
    }

    public List<RefundAdjustment> getAdjustments() {
        return adjustments;
    }

    public void setAdjustments(List<RefundAdjustment> adjustments) {
        this.adjustments = adjustments;
    }


    /**
     * Requires exactly the same class, so a subclass instance never equals a RefundDetails; lists
     * match only with equal elements in the same order, and nested prices, groups and adjustments
     * rely on their own equals.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RefundDetails that = (RefundDetails) other;

        if (purchaseId != null ? !purchaseId.equals(that.purchaseId) : that.purchaseId != null) {
            return false;
        }
        if (purchasePrice != null ? !purchasePrice.equals(that.purchasePrice) : that.purchasePrice != null) {
            return false;
        }
        if (refundAmount != null ? !refundAmount.equals(that.refundAmount) : that.refundAmount != null) {
            return false;
        }
        if (isFullRefunded != null ? !isFullRefunded.equals(that.isFullRefunded) : that.isFullRefunded != null) {
            return false;
        }
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) {
            return false;
        }
        if (refundGroups != null ? !refundGroups.equals(that.refundGroups) : that.refundGroups != null) {
            return false;
        }
        return adjustments != null ? adjustments.equals(that.adjustments) : that.adjustments == null;
    }

    /**
     * Combines the fields in the same order as equals, multiplying the running value by 31 before
     * each add and using 0 for null. For example, with only adjustments set to an empty list,
     * whose hash is 1, the result is 1. Every field is mutable, so changing one after the object
     * is used as a hash key breaks lookups.
     */
    @Override
    public int hashCode() {
        int result = purchaseId != null ? purchaseId.hashCode() : 0;
        result = 31 * result + (purchasePrice != null ? purchasePrice.hashCode() : 0);
        result = 31 * result + (refundAmount != null ? refundAmount.hashCode() : 0);
        result = 31 * result + (isFullRefunded != null ? isFullRefunded.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (refundGroups != null ? refundGroups.hashCode() : 0);
        result = 31 * result + (adjustments != null ? adjustments.hashCode() : 0);
        return result;
    }
}
