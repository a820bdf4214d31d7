/*
 * Pairs a promotion code with the discount Price it produced and its campaign id, as an immutable
 * value whose equality and hash both cover all three fields.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.Objects;

public class PromotionAppliedCode {
    private final String code;
    private final Price discountAmount;
    private final String campaignId;

    public PromotionAppliedCode(
            String code,
            Price discountAmount,
            String campaignId
    ) {
        this.code = code;
        this.discountAmount = discountAmount;
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(final Object o) {
        // Because of the getClass check, a subclass instance never equals a plain
        // PromotionAppliedCode. Null fields match null through Objects.equals.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PromotionAppliedCode that = (PromotionAppliedCode) o;
        return Objects.equals(code, that.code)
                && Objects.equals(discountAmount, that.discountAmount)
                && Objects.equals(campaignId, that.campaignId);
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCode() {
        return code;
    }

    public Price getDiscountAmount() {
        return discountAmount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, discountAmount, campaignId);
    }
}
