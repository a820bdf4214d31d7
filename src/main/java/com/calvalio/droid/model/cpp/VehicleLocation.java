/*
 * Map placemark for one vehicle position, adding the source of the position, its age and trip data
 * to the base placemark fields. The constructor converts the timestamp and the numeric source,
 * then uses both to decide the marker color.
 */
package com.calvalio.droid.model.cpp;

import android.location.Location;

import com.calvalio.droid.model.cpp.riding.PlacemarkViewModel;

public class VehicleLocation extends PlacemarkViewModel {
    /**
     * Stays Unknown when the constructor is given a source number that matches no constant.
     */
    public SourceType sourceType = SourceType.Unknown;
    public long timestampMillis;
    public boolean isLive;
    public String tripId;
    public String label2;

    public VehicleLocation(String id, String name, String subName, double lat, double lng, String label, int iconId, int priority, int imageWidth, long timestamp, int sourceType, boolean isLive, String tripId, String label2) {
        super(id, name, subName, null, lat, lng, label, iconId, priority, imageWidth);
        // The incoming timestamp is in seconds; for example 1700 becomes 1700000 milliseconds.
        this.timestampMillis = timestamp * 1000;
        if (sourceType >= 0 && sourceType < SourceType.values().length) {
            this.sourceType = SourceType.values()[sourceType];
        }

        // Crowdsourced locations older than 15 seconds are shown in grey
        if (this.sourceType == SourceType.CROWDSOURCE && this.timestampMillis < System.currentTimeMillis() - 15 * 1000) {
            // Overwrites the iconId value that the constructor passed to the base class as its
            // color.
            this.color = -10395295;
        }

        this.isLive = isLive;
        this.tripId = tripId;
        this.label2 = label2;
    }

    public Location toLocation() {
        // Only latitude and longitude are copied; time, accuracy and the other Location fields
        // keep their defaults.
        Location location = new Location("Transit");
        location.setLatitude(this.location.latitude);
        location.setLongitude(this.location.longitude);
        return location;
    }

    public enum SourceType {
        Unknown,
        Schedule,
        Prediction,
        GPS,
        CROWDSOURCE;
    }
}
