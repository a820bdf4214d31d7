/*
 * Reports the outcome for one promotion code: the code itself, one of three statuses, a message
 * and a campaign id. It is held as an immutable value compared by all four fields.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import java.util.Objects;

public class PromotionValidationCode {
    /**
     * APPLIED, NOT_APPLIED and INVALID are the only outcomes, but the status field can still be
     * null if the constructor is given null.
     */
    public enum PromotionCodeStatus {
        APPLIED,
        NOT_APPLIED,
        INVALID
    }

    private final String code;
    private final PromotionCodeStatus status;
    private final String message;
    private final String campaignId;

    public PromotionValidationCode(
            String code,
            PromotionCodeStatus status,
            String message,
            String campaignId
    ) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final PromotionValidationCode that = (PromotionValidationCode) o;
        return Objects.equals(code, that.code)
                && status == that.status
                && Objects.equals(message, that.message)
                && Objects.equals(campaignId, that.campaignId);
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PromotionCodeStatus getStatus() {
        return status;
    }


    @Override
    public int hashCode() {
        return Objects.hash(code, status, message, campaignId);
    }
}
