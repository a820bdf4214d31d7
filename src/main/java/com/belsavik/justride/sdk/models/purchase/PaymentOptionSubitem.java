/*
 * Holds one sub-entry of a payment option: a label, session id, type, url and a 3-D Secure flag.
 * Every field takes part in equals and hashCode. All string fields are compared null-safely, so
 * two sub-items that have nulls in the same places are still equal.
 */
package com.belsavik.justride.sdk.models.purchase;

import java.util.Objects;

public class PaymentOptionSubitem {

    private final String label;
    private final String sessionId;
    private final boolean supports3ds;
    private final String type;
    private final String url;

    public PaymentOptionSubitem(final String label,
                                final String sessionId,
                                final boolean supports3ds,
                                final String type,
                                final String url) {
        this.label = label;
        this.sessionId = sessionId;
        this.supports3ds = supports3ds;
        this.type = type;
        this.url = url;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // The exact class is required, so subclasses never compare equal to a
        // PaymentOptionSubitem.
        if (o == null || PaymentOptionSubitem.class != o.getClass()) {
            return false;
        }

        final PaymentOptionSubitem that = (PaymentOptionSubitem) o;
        return supports3ds == that.supports3ds &&
            Objects.equals(label, that.label) &&
            Objects.equals(sessionId, that.sessionId) &&
            Objects.equals(type, that.type) &&
            Objects.equals(url, that.url);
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

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, including the boolean flag.
        return Objects.hash(label, sessionId, supports3ds, type, url);
    }

    public boolean supports3ds() {
        return supports3ds;
    }
}
