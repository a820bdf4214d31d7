package com.belsavik.justride.sdk.internal.models.purchase;

/**
 * Why a promotion code could not be applied: the code, the reason and the server's message.
 */
public class PromotionInapplicableReason {
    /**
     * No file of the tree names a reason, so none is declared here; a reason read from the server
     * fails its converter as an unknown one.
     */
    public enum PromotionInapplicableReasonType {
    }

    private final String code;
    private final PromotionInapplicableReasonType reason;
    private final String message;

    public PromotionInapplicableReason(
            String code,
            PromotionInapplicableReasonType reason,
            String message
    ) {
        this.code = code;
        this.reason = reason;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public PromotionInapplicableReasonType getReason() {
        return reason;
    }

    public String getMessage() {
        return message;
    }
}
