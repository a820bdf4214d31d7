/*
 * Represents a transit stop by a numeric id, a placemark holding its name and coordinates, a
 * wheelchair accessibility value and a native handle. The handle is transient, so serialization
 * does not write it and it reads back as 0.
 */
package com.calvalio.droid.shared.model.cpp;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.Objects;

public class Stop implements Serializable {

    private static final long serialVersionUID = 708546234860246228L;
    public final transient long ref;
    private int id;
    private Placemark placemark;
    private WheelchairAccessibilityType wheelchairAccessibilityType;

    public Stop(long ref, int id, String name, double latitude, double longitude, int wheelchairAccessibilityType) {
        this.ref = ref;
        this.id = id;
        placemark = new Placemark(name, latitude, longitude);
        // Maps the integer by enum ordinal: 0 is Unknown, 1 is Available and 2 is
        // NotWheelchairAccessible. Any other value, such as -1 or 3, falls back to Unknown, so
        // reordering the enum constants changes this mapping.
        if (wheelchairAccessibilityType >= 0 && wheelchairAccessibilityType < WheelchairAccessibilityType.values().length) {
            this.wheelchairAccessibilityType = WheelchairAccessibilityType.values()[wheelchairAccessibilityType];
        } else {
            this.wheelchairAccessibilityType = WheelchairAccessibilityType.Unknown;
        }

    }

    /**
     * An instance of any subclass can match, because the check uses instanceof; the handle and the
     * accessibility value are not compared.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Stop)) {
            return false;
        }
        Stop stop = (Stop) obj;
        if (getId() != stop.getId()) {
            return false;
        }
        return Objects.equals(placemark, stop.placemark);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return placemark.getName();
    }

    public Placemark getPlacemark() {
        return placemark;
    }

    public LatLng getPosition() {
        return placemark.getLatLng();
    }

    public WheelchairAccessibilityType getWheelchairAccessibilityType() {
        return wheelchairAccessibilityType;
    }

    public long get_ref() {
        return ref;
    }

    public int hashCode() {
        return ((31 + id) * 31) + (placemark == null ? 0 : placemark.hashCode());
    }

    public Stop() {
        this.ref = 0L;
    }
}
