/*
 * Holds the stations and lines from one stations response, together with when that response was
 * downloaded. setStationsResponse replaces the stations, lines and date together. Until it is
 * called with a date after the epoch, isInitialized reports false, because the date starts at
 * epoch zero. Stations are indexed by id, and the connected-station and external-id lookups rescan
 * the stored lines or stations on every call.
 */
package com.belsavik.justride.sdk.state;

import com.belsavik.justride.sdk.models.brand_data.Line;
import com.belsavik.justride.sdk.models.brand_data.StationInternal;
import com.belsavik.justride.sdk.models.brand_data.StationsResponse;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Stations {
    /**
     * Keyed by station id; starts as an empty immutable map until a response is applied.
     */
    private Map<Integer, StationInternal> stationMap = Collections.emptyMap();
    private List<Line> lines = Collections.emptyList();
    private Date downloadDate = new Date(0);

    Stations() {
    }

    public boolean isInitialized() {
        // A date at or before the epoch, including the initial new Date(0), counts as not
        // initialized.
        return downloadDate.getTime() > 0;
    }

    public StationInternal getStation(Integer stationId) {
        return stationMap.get(stationId);
    }

    @SuppressWarnings("WeakerAccess")
    public Collection<StationInternal> getStationCollection() {
        // Returns the map's live values view, in response order once setStations has built the
        // LinkedHashMap.
        return stationMap.values();
    }

    /**
     * Gathers every station on any reachable line that includes stationId. Example: lines [1,2,3]
     * and [3,4] with stationId 3 give {1,2,4}. Lines flagged ignoreForReachability or with a null
     * station list are skipped.
     */
    public Set<Integer> getConnectedStationIds(Integer stationId) {
        final Set<Integer> connectedStationIds = new HashSet<>();
        for (Line line : lines) {
            if (!line.isIgnoreForReachability() && line.getStations() != null && line.getStations().contains(stationId)) {
                connectedStationIds.addAll(line.getStations());
            }
        }
        // The station itself is on each matching line, so it is removed to leave only the others.
        connectedStationIds.remove(stationId);
        return connectedStationIds;
    }

    public Date getDownloadDate() {
        return downloadDate;
    }

    public void setStationsResponse(StationsResponse stationsResponse, Date downloadDate) {
        // Null lists from the response become empty lists, so later loops need no null checks.
        setStations(stationsResponse.getStations() != null ? stationsResponse.getStations() : Collections.<StationInternal>emptyList());
        setLines(stationsResponse.getLines() != null ? stationsResponse.getLines() : Collections.<Line>emptyList());
        setDownloadDate(downloadDate);
    }

    private void setStations(List<StationInternal> stations) {
        final Map<Integer, StationInternal> map = new LinkedHashMap<>();
        for (StationInternal station : stations) {
            // A repeated station id keeps its first position in the map but ends up holding the
            // later station.
            map.put(station.getStationId(), station);
        }
        this.stationMap = map;
    }

    /**
     * Result is keyed by each station's value for the given external type; if two stations share a
     * value, the one iterated later wins. Stations without that type, or without external ids, are
     * left out.
     */
    public Map<String, StationInternal> getStationsWithExternalTypeId(String externalTypeId) {
        final Map<String, StationInternal> resultMap = new HashMap<>();
        for (StationInternal station : stationMap.values()) {
            if (station.getExternalIds() != null && station.getExternalIds().containsKey(externalTypeId)) {
                resultMap.put(station.getExternalIds().get(externalTypeId), station);
            }
        }
        return resultMap;
    }

    private void setLines(List<Line> lines) {
        // Stores the given list reference as it is.
        this.lines = lines;
    }

    private void setDownloadDate(Date downloadDate) {
        this.downloadDate = downloadDate;
    }
}
