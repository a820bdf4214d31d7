/*
 * Identifies a stop by three strings, an id, an external id and a zone id, and serves as the
 * origin and destination of a PromotionValidationOrder.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import java.util.Objects;

public class Stop {
    private final String id;
    private final String externalId;
    private final String zoneId;

    public Stop(
            String id,
            String externalId,
            String zoneId
    ) {
        this.id = id;
        this.externalId = externalId;
        this.zoneId = zoneId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Stop stop = (Stop) o;
        // All three ids must match, so stops with the same id but a different zoneId are unequal;
        // null fields match null.
        return Objects.equals(id, stop.id)
                && Objects.equals(externalId, stop.externalId)
                && Objects.equals(zoneId, stop.zoneId);
    }

    public String getExternalId() {
        return externalId;
    }

    public String getId() {
        return id;
    }

    public String getZoneId() {
        return zoneId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, externalId, zoneId);
    }
}
