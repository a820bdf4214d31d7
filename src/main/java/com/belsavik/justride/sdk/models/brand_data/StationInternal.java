/*
 * Holds a station's full record, including a map of external ids, and builds the public Station
 * value from it through getStation. Instances can be made directly or with
 * StationInternal.Builder. The builder needs only the station id, passes each text field through
 * StringUtils.getNonNullString, turns unset hidden and important flags into false, and forwards
 * lat, lon and externalIds as given. equals and hashCode cover all eleven fields through
 * Objects.equals and Objects.hash, so null values compare without throwing.
 */
package com.belsavik.justride.sdk.models.brand_data;

import com.belsavik.justride.sdk.helpers.StringUtils;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

/**
 * Constructor and builder parameters share the names of the fields they set, which the HiddenField
 * check would otherwise flag.
 */
@SuppressWarnings("checkstyle:HiddenField")
public class StationInternal {

    private final Integer stationId;
    private final String name;
    private final String shortName;
    private final String longName;
    private final String zoneId;
    private final String subBrand;
    private final BigDecimal lat;
    private final BigDecimal lon;
    private final boolean hidden;
    private final boolean important;
    /**
     * The constructor stores the caller's map reference without wrapping it.
     */
    private final Map<String, String> externalIds;

    /**
     * The public constructor applies no defaults, so nulls passed here stay null, unlike values
     * that go through Builder.build.
     */
    public StationInternal(
            final Integer stationId, final String name,
            final String shortName, final String longName, final String zoneId,
            final String subBrand,
            final BigDecimal lat, final BigDecimal lon, final boolean hidden, final boolean important,
            final Map<String, String> externalIds) {
        this.stationId = stationId;
        this.name = name;
        this.shortName = shortName;
        this.longName = longName;
        this.zoneId = zoneId;
        this.subBrand = subBrand;
        this.lat = lat;
        this.lon = lon;
        this.hidden = hidden;
        this.important = important;
        this.externalIds = externalIds;
    }

    public Integer getStationId() {
        return stationId;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLongName() {
        return longName;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getSubBrand() {
        return subBrand;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isImportant() {
        return important;
    }

    public Map<String, String> getExternalIds() {
        return externalIds;
    }

    /**
     * Builds a new Station on each call from every field except externalIds, so records that
     * differ only in their external ids pass identical arguments to Station.
     */
    public Station getStation() {
        return new Station(stationId, name, shortName, longName, zoneId, subBrand, lat, lon, hidden, important);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final StationInternal that = (StationInternal) object;
        // The primitive flags are compared first, then each reference field with Objects.equals,
        // which treats two nulls as equal. lat and lon use BigDecimal.equals, so 1.0 and 1.00
        // count as different.
        return !(hidden != that.hidden ||
                important != that.important ||
                !Objects.equals(stationId, that.stationId) ||
                !Objects.equals(name, that.name) ||
                !Objects.equals(shortName, that.shortName) ||
                !Objects.equals(longName, that.longName) ||
                !Objects.equals(zoneId, that.zoneId) ||
                !Objects.equals(subBrand, that.subBrand) ||
                !Objects.equals(lat, that.lat) ||
                !Objects.equals(lon, that.lon) ||
                !Objects.equals(externalIds, that.externalIds));
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two flags and accepts null fields, which keeps the hash
        // consistent with equals.
        return Objects.hash(stationId, name, shortName, longName, zoneId, subBrand, lat, lon, hidden,
                important, externalIds);
    }

    /**
     * stationId is final and set when the builder is created, and every other field may be set in
     * any order or left unset before build.
     */
    public static class Builder {

        private final Integer stationId;
        private String name;
        private String shortName;
        private String longName;
        private String zoneId;
        private BigDecimal lat;
        private BigDecimal lon;
        private String subBrand;
        /**
         * Boxed, so an unset flag is null until build maps it to false.
         */
        private Boolean hidden;
        private Boolean important;
        private Map<String, String> externalIds;

        public Builder(final Integer stationId) {
            this.stationId = stationId;
        }

        public Builder setName(final String name) {
            this.name = name;
            return this;
        }

        public Builder setShortName(final String shortName) {
            this.shortName = shortName;
            return this;
        }

        public Builder setLongName(final String longName) {
            this.longName = longName;
            return this;
        }

        public Builder setZoneId(final String zoneId) {
            this.zoneId = zoneId;
            return this;
        }

        public Builder setSubBrand(final String subBrand) {
            this.subBrand = subBrand;
            return this;
        }

        public Builder setLat(final BigDecimal lat) {
            this.lat = lat;
            return this;
        }

        public Builder setLon(final BigDecimal lon) {
            this.lon = lon;
            return this;
        }

        public Builder setHidden(final Boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        public Builder setImportant(final Boolean important) {
            this.important = important;
            return this;
        }

        public Builder setExternalIds(final Map<String, String> externalIds) {
            this.externalIds = externalIds;
            return this;
        }

        public StationInternal build() {
            // Text fields pass through StringUtils.getNonNullString and flags through
            // Boolean.TRUE.equals, so setHidden(null) gives hidden false. lat, lon and externalIds
            // are forwarded unchanged and may be null.
            return new StationInternal(stationId, StringUtils.getNonNullString(name),
                    StringUtils.getNonNullString(shortName), StringUtils.getNonNullString(longName),
                    StringUtils.getNonNullString(zoneId), StringUtils.getNonNullString(subBrand), lat,
                    lon, Boolean.TRUE.equals(hidden), Boolean.TRUE.equals(important), externalIds);
        }
    }
}
