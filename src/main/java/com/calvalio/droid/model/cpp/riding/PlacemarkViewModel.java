/*
 * Base map placemark holding display text, icon, position and rank. Equality and hashing use only
 * the id, so placemarks with the same id are treated as the same marker.
 */
package com.calvalio.droid.model.cpp.riding;

import com.google.android.gms.maps.model.LatLng;

public class PlacemarkViewModel {
    public String id;
    public String title;
    public String subtitle;
    public String iconUrl;
    public LatLng location;
    public String label;
    public int color;
    public int size;
    public int rank;

    public PlacemarkViewModel(String id, String title, String subtitle, String iconUrl, double latitude, double longitude, String label, int color, int size, int rank) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        // Latitude and longitude are stored together as one LatLng.
        this.location = new LatLng(latitude, longitude);
        this.label = label;
        this.color = color;
        this.size = size;
        this.rank = rank;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a base instance
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        PlacemarkViewModel that = (PlacemarkViewModel) o;

        // Two placemarks with null ids are equal.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Uses the same id as equals, so equal placemarks hash alike.
        return id != null ? id.hashCode() : 0;
    }
}
