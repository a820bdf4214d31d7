// Stand-in for Google Places: com.google.android.libraries.places.api.model.Place, a place's details as a fetch answers
// them (its position, name and address), and the Field names a request asks for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final LatLng latLng;
    private final String name;
    private final String address;

    public Place(LatLng latLng, String name, String address) {
        this.latLng = latLng;
        this.name = name;
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public enum Field {
        LAT_LNG,
        NAME,
        ADDRESS
    }
}
