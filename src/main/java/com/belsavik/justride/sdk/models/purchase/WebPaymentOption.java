/*
 * Immutable holder: the constructor stores the four strings as given and each getter returns them.
 * Nothing is checked, so any of them may be null.
 */
package com.belsavik.justride.sdk.models.purchase;

/**
 * A payment made on a web page, such as a wallet provider's.
 */
public class WebPaymentOption {

    private final String label;
    private final String sessionId;
    /**
     * A free string with no set of allowed values defined here.
     */
    private final String type;
    private final String url;

    public WebPaymentOption(final String label,
            final String sessionId,
            final String type,
            final String url) {
        this.label = label;
        this.sessionId = sessionId;
        this.type = type;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
