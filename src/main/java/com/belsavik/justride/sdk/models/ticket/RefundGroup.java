/*
 * Describes one group within a refund: its tickets, purchase price, adjustments and refundable
 * value, plus the group, sub-brand, external product reference and product identifiers. Every
 * field is optional and mutable through plain accessors, and equals and hashCode compare all eight
 * fields, with null matching only null.
 */
package com.belsavik.justride.sdk.models.ticket;

import java.util.List;

public class RefundGroup {
    private String groupId;
    private List<RefundTicket> tickets;
    private Price purchasePrice;
    private List<RefundAdjustment> adjustments;
    private Price refundableValue;
    private String subBrandId;
    private String externalProductReference;
    /**
     * Boxed, so a missing product id stays null rather than 0; equals treats null and 0 as
     * different, though both add 0 to the hash.
     */
    private Integer productId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<RefundTicket> getTickets() {
        return tickets;
    }

    public void setTickets(List<RefundTicket> tickets) {
        this.tickets = tickets;
    }

    public Price getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Price purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public List<RefundAdjustment> getAdjustments() {
        return adjustments;
    }

    public void setAdjustments(List<RefundAdjustment> adjustments) {
        this.adjustments = adjustments;
    }

    public Price getRefundableValue() {
        return refundableValue;
    }

    public void setRefundableValue(Price refundableValue) {
        this.refundableValue = refundableValue;
    }

    public String getSubBrandId() {
        return subBrandId;
    }

    public void setSubBrandId(final String subBrandId) {
        this.subBrandId = subBrandId;
    }

    public String getExternalProductReference() {
        return externalProductReference;
    }

    public void setExternalProductReference(final String externalProductReference) {
        this.externalProductReference = externalProductReference;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(final Integer productId) {
        this.productId = productId;
    }

    /**
     * Uses getClass rather than instanceof, so only objects of exactly this class can match; the
     * ticket and adjustment lists must hold equal elements in the same order.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RefundGroup that = (RefundGroup) other;

        if (groupId != null ? !groupId.equals(that.groupId) : that.groupId != null) {
            return false;
        }
        if (tickets != null ? !tickets.equals(that.tickets) : that.tickets != null) {
            return false;
        }
        if (purchasePrice != null ? !purchasePrice.equals(that.purchasePrice) : that.purchasePrice != null) {
            return false;
        }
        if (adjustments != null ? !adjustments.equals(that.adjustments) : that.adjustments != null) {
            return false;
        }
        if (refundableValue != null ? !refundableValue.equals(that.refundableValue) : that.refundableValue != null) {
            return false;
        }
        if (subBrandId != null ? !subBrandId.equals(that.subBrandId) : that.subBrandId != null) {
            return false;
        }
        if (externalProductReference != null ? !externalProductReference.equals(that.externalProductReference) : that.externalProductReference != null) {
            return false;
        }
        return productId != null ? productId.equals(that.productId) : that.productId == null;
    }

    /**
     * Folds the same eight fields as equals, in declaration order, with a factor of 31 and null
     * counted as 0, so equal groups hash alike. With only productId 5 set, the zeros before it
     * stay zero and the result is 5; with only groupId "a" set, its hash 97 is multiplied by 31
     * seven times, wrapping on int overflow. Changing a field after the group is used as a hash
     * key breaks lookups.
     */
    @Override
    public int hashCode() {
        int result = groupId != null ? groupId.hashCode() : 0;
        result = 31 * result + (tickets != null ? tickets.hashCode() : 0);
        result = 31 * result + (purchasePrice != null ? purchasePrice.hashCode() : 0);
        result = 31 * result + (adjustments != null ? adjustments.hashCode() : 0);
        result = 31 * result + (refundableValue != null ? refundableValue.hashCode() : 0);
        result = 31 * result + (subBrandId != null ? subBrandId.hashCode() : 0);
        result = 31 * result + (externalProductReference != null ? externalProductReference.hashCode() : 0);
        result = 31 * result + (productId != null ? productId.hashCode() : 0);
        return result;
    }
}
