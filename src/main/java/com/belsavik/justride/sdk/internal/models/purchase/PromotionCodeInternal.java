package com.belsavik.justride.sdk.internal.models.purchase;

/**
 * A promotion code entered for an order, with the server's verdict on it.
 */
public class PromotionCodeInternal {

    private final String code;
    private final String status;
    private final String message;

    public PromotionCodeInternal(final String code,
            final String status,
            final String message) {
        this.code = code;
        this.status = status;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
