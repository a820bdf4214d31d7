/*
 * Copies the ten fields of a Station into public, reassignable fields and rebuilds a Station from
 * them in toStation, so a station can pass through this holder field for field.
 */
package unnamed;

import com.belsavik.justride.sdk.models.brand_data.Station;

import java.math.BigDecimal;

/**
 * A station as the layer's package sends and receives it in JSON, under the station's own field
 * names.
 */
public final class StationJson {
    public Integer stationId;
    public String name;
    public String shortName;
    public String longName;
    public String zoneId;
    public String subBrand;
    public BigDecimal lat;
    public BigDecimal lon;
    public Boolean hidden;
    public Boolean important;

    /**
     * Reads each getter of the given station once; a null station throws NullPointerException at
     * the first getter.
     */
    public StationJson(Station station) {
        this.stationId = station.getStationId();
        this.name = station.getName();
        this.shortName = station.getShortName();
        this.longName = station.getLongName();
        this.zoneId = station.getZoneId();
        this.subBrand = station.getSubBrand();
        this.lat = station.getLat();
        this.lon = station.getLon();
        this.hidden = station.isHidden();
        this.important = station.isImportant();
    }

    /**
     * Builds a new Station from the current field values, which may have been reassigned since
     * construction, in the same order the constructor read them.
     */
    public Station toStation() {
        return new Station(this.stationId, this.name, this.shortName, this.longName, this.zoneId, this.subBrand, this.lat, this.lon, this.hidden, this.important);
    }
}
