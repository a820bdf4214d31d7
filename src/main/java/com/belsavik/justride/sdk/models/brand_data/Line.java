/*
 * Describes one line by its id, name, station ids, sub-brand and two flags. Instances come only
 * from Line.Builder, whose build step passes the sub-brand through StringUtils.getNonNullString
 * and turns unset flags into false before calling the private constructor. equals and hashCode
 * cover all six fields, and a null station list counts as a value of its own.
 */
package com.belsavik.justride.sdk.models.brand_data;

import com.belsavik.justride.sdk.helpers.ImmutableLists;
import com.belsavik.justride.sdk.helpers.StringUtils;

import java.util.List;

@SuppressWarnings("checkstyle:HiddenField")
public class Line {

    private final Integer id;
    private final String name;
    private final List<Integer> stations;
    private final String subBrand;
    private final boolean ignoreForReachability;
    private final boolean virtualLine;

    /**
     * Private, so every Line passes through Builder.build and gets its defaults.
     */
    private Line(
            final Integer id,
            final String name,
            final List<Integer> stations,
            final String subBrand,
            final boolean ignoreForReachability,
            final boolean virtualLine) {
        this.id = id;
        this.name = name;
        this.stations = ImmutableLists.nullableCopyOf(stations);
        this.subBrand = subBrand;
        this.ignoreForReachability = ignoreForReachability;
        this.virtualLine = virtualLine;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isIgnoreForReachability() {
        return ignoreForReachability;
    }

    public boolean isVirtualLine() {
        return virtualLine;
    }

    public String getSubBrand() {
        return subBrand;
    }

    public List<Integer> getStations() {
        return stations;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final Line line = (Line) object;

        // The cheap boolean comparisons run before the object comparisons.
        if (ignoreForReachability != line.ignoreForReachability) {
            return false;
        }
        if (virtualLine != line.virtualLine) {
            return false;
        }
        // id and name are dereferenced directly, so equals and hashCode need the builder to have
        // been given non-null values for them, while stations is null-checked.
        if (!id.equals(line.id)) {
            return false;
        }
        if (!name.equals(line.name)) {
            return false;
        }
        if (stations != null ? !stations.equals(line.stations) : line.stations != null) {
            return false;
        }
        return subBrand.equals(line.subBrand);

    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        // A null station list adds 0 to the hash, which matches equals treating two null lists as
        // equal.
        result = 31 * result + (stations != null ? stations.hashCode() : 0);
        result = 31 * result + subBrand.hashCode();
        // Each flag adds 1 when true, so a running value of 10 becomes 31*10+1 = 311 for an
        // ignored line.
        result = 31 * result + (ignoreForReachability ? 1 : 0);
        result = 31 * result + (virtualLine ? 1 : 0);
        return result;
    }

    /**
     * id and name are fixed when the builder is created, and every other field may be set in any
     * order or left unset before build.
     */
    public static class Builder {

        private Integer id;
        private String name;
        private List<Integer> stations;
        private String subBrand;
        /**
         * Boxed, so an unset flag stays null until build turns it into false.
         */
        private Boolean ignoreForReachability;
        private Boolean virtualLine;

        public Builder(final Integer id,
                final String name) {
            this.id = id;
            this.name = name;
        }

        public Builder setSubBrand(final String subBrand) {
            this.subBrand = subBrand;
            return this;
        }

        public Builder setStations(final List<Integer> stations) {
            this.stations = stations;
            return this;
        }

        public Builder setIgnoreForReachability(
                final Boolean ignoreForReachability) {
            this.ignoreForReachability = ignoreForReachability;
            return this;
        }

        public Builder setVirtualLine(final Boolean virtualLine) {
            this.virtualLine = virtualLine;
            return this;
        }

        /**
         * Boolean.TRUE.equals maps both null and false to false, so calling setVirtualLine(null)
         * and never calling it give the same Line.
         */
        public Line build() {
            return new Line(id, name, stations, StringUtils.getNonNullString(subBrand),
                    Boolean.TRUE.equals(ignoreForReachability), Boolean.TRUE.equals(virtualLine));
        }

    }
}
