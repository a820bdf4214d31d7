/*
 * Bundles the station records and lines of one stations response, stores each list through
 * ImmutableLists.nullableCopyOf, and compares them with null-aware equality.
 */
package com.belsavik.justride.sdk.models.brand_data;

import com.belsavik.justride.sdk.helpers.ImmutableLists;

import java.util.List;

public class StationsResponse {

    private final List<StationInternal> stations;
    private final List<Line> lines;

    public StationsResponse(
            final List<StationInternal> stations,
            final List<Line> lines) {
        this.stations = ImmutableLists.nullableCopyOf(stations);
        this.lines = ImmutableLists.nullableCopyOf(lines);
    }

    public List<StationInternal> getStations() {
        return stations;
    }

    public List<Line> getLines() {
        return lines;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final StationsResponse that = (StationsResponse) object;

        // Lists are compared element by element with List.equals, so order matters, and a null
        // list matches only another null list.
        if (stations != null ? !stations.equals(that.stations) : that.stations != null) {
            return false;
        }
        return lines != null ? lines.equals(that.lines) : that.lines == null;

    }

    @Override
    public int hashCode() {
        // A null list adds 0 to the hash, so with both lists null the result is 31*0+0 = 0.
        int result = stations != null ? stations.hashCode() : 0;
        result = 31 * result + (lines != null ? lines.hashCode() : 0);
        return result;
    }
}
