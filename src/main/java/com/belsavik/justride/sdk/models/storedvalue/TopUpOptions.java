package com.belsavik.justride.sdk.models.storedvalue;

/**
 * How a top-up is made: whether to save the card used, and whether the top-up should repeat automatically.
 */
public class TopUpOptions {

    private final boolean saveCard;
    private final boolean enableAutoload;

    public TopUpOptions(final boolean saveCard,
            final boolean enableAutoload) {
        this.saveCard = saveCard;
        this.enableAutoload = enableAutoload;
    }

    public boolean isSaveCard() {
        return saveCard;
    }

    public boolean isEnableAutoload() {
        return enableAutoload;
    }
}
