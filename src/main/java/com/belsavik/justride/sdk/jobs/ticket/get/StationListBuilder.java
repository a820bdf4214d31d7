package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.brand_data.StationInternal;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the public stations of a list of stations data entries, in the same order; no list gives
 * no list.
 */
public class StationListBuilder {

    private List<StationInternal> stationInternalList;

    public StationListBuilder withStationInternalList(final List<StationInternal> stationInternalList) {
        this.stationInternalList = stationInternalList;
        return this;
    }

    public List<Station> build() {
        if (stationInternalList == null) {
            return null;
        }
        final List<Station> stations = new ArrayList<>(stationInternalList.size());
        for (final StationInternal stationInternal : stationInternalList) {
            stations.add(stationInternal.getStation());
        }
        return stations;
    }
}
