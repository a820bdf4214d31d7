package com.belsavik.justride.sdk.internal.models.brand_data;

/**
 * The brand's configuration as the server sends it: its currency and whether promotions and
 * ticket gifting are on.
 */
public class BrandConfigResponse {

    private final String currencyCode;
    private final boolean promotionsEnabled;
    private final boolean ticketGiftingEnabled;

    public BrandConfigResponse(final String currencyCode,
                               final boolean promotionsEnabled,
                               final boolean ticketGiftingEnabled) {
        this.currencyCode = currencyCode;
        this.promotionsEnabled = promotionsEnabled;
        this.ticketGiftingEnabled = ticketGiftingEnabled;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public boolean isPromotionsEnabled() {
        return promotionsEnabled;
    }

    public boolean isTicketGiftingEnabled() {
        return ticketGiftingEnabled;
    }
}
