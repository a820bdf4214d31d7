/*
 * Immutable value for one station. It is built either directly through the ten-argument
 * constructor or through Builder, which fixes the station id first and lets the other fields be
 * set in any order. Every field is a reference type, so any of them can be null, including hidden
 * and important, whose getters return Boolean. equals and hashCode cover all ten fields, so
 * stations compare by value.
 */
package com.belsavik.justride.sdk.models.brand_data;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * A station of the brand's network, as shown to the rider.
 */
public class Station {

    private final Integer stationId;
    private final String name;
    private final String shortName;
    private final String longName;
    private final String zoneId;
    private final String subBrand;
    /**
     * Coordinates are BigDecimal, and BigDecimal.equals also compares scale, so a latitude of
     * 51.50 and one of 51.5 make two otherwise identical stations unequal.
     */
    private final BigDecimal lat;
    private final BigDecimal lon;
    /**
     * These are boxed Booleans, so unboxing isHidden or isImportant into a boolean throws
     * NullPointerException when the value was never set.
     */
    private final Boolean hidden;
    private final Boolean important;

    /**
     * Argument order matters: lat comes before lon and hidden before important, and because each
     * pair shares a type, swapping them still compiles. Builder sets each one by name.
     */
    public Station(
            final Integer stationId, final String name,
            final String shortName, final String longName, final String zoneId,
            final String subBrand,
            final BigDecimal lat, final BigDecimal lon, final Boolean hidden, final Boolean important) {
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

    public Boolean isHidden() {
        return hidden;
    }

    public Boolean isImportant() {
        return important;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Station station = (Station) o;
        // Compares every field null-safely, so two stations with the same id but different names
        // are not equal.
        return Objects.equals(stationId, station.stationId)
                && Objects.equals(name, station.name)
                && Objects.equals(shortName, station.shortName)
                && Objects.equals(longName, station.longName)
                && Objects.equals(zoneId, station.zoneId)
                && Objects.equals(subBrand, station.subBrand)
                && Objects.equals(lat, station.lat)
                && Objects.equals(lon, station.lon)
                && Objects.equals(hidden, station.hidden)
                && Objects.equals(important, station.important);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal stations share a hash code.
        return Objects.hash(stationId, name, shortName, longName, zoneId, subBrand, lat, lon, hidden, important);
    }

    /**
     * Mutable builder whose setters each return the builder for chaining. Any field that is never
     * set stays null in the built Station.
     */
    public static class Builder {
        /**
         * The only final field, taken in the constructor, so every station built here carries this
         * id, even a null one.
         */
        private final Integer stationId;
        private String name;
        private String shortName;
        private String longName;
        private String zoneId;
        private String subBrand;
        private BigDecimal lat;
        private BigDecimal lon;
        private Boolean hidden;
        private Boolean important;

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

        /**
         * Can be called more than once; each call makes a new Station from the builder's current
         * values, so later setter calls leave stations already built unchanged.
         */
        public Station build() {
            return new Station(stationId, name, shortName, longName, zoneId, subBrand, lat, lon, hidden, important);
        }
    }
}
