/*
 * Loads a trip plan's stop list from native code, then tags stops with nearby favorite placemarks
 * from the default search history. It also computes a walk time from each tagged stop to its
 * favorite. A single greedy pass over the stops in order gives each favorite at most one stop
 * within 750 of it, as measured by GeoUtils.distanceBetween. A favorite moves when a later stop is
 * nearer, and each stop holds at most one favorite. The first stop never keeps a favorite.
 */
package com.calvalio.droid.loader;

import android.content.Context;
import android.support.v4.util.Pair;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.Stop;
import com.calvalio.droid.model.cpp.riding.TripPlan;
import com.calvalio.droid.util.GeoUtils;

import java.util.HashMap;
import java.util.Map;

public class TripStopListLoader extends BaseLoader<Stop[]> {
    final private TripPlan tripPlan;

    public TripStopListLoader(Context context, TripPlan tripPlan) {
        super(context);

        this.tripPlan = tripPlan;
    }

    public Stop[] fetchStopList() {
        Stop[] stops = getStopList(tripPlan._ref);

        // A null native list is returned at once, skipping the TransitLib lookup and all favorite
        // matching.
        if (stops == null) return null;

        TransitLib transitLib = TransitLib.getInstance(super.getContext());

        Placemark[] placemarks = transitLib.getDefaultSearchHistory().getFavorites();
        if (placemarks != null) {
            // Attach each favorite placemark to the closest stop within range
            Map<Placemark, Pair<Stop, Double>> map = new HashMap<>();
            for (Stop stop : stops) {
                for (Placemark placemark : placemarks) {
                    double distance = GeoUtils.distanceBetween(stop.getPosition(), placemark.getLatLng());
                    // Example: favorite F is 500 from stop 1 and 300 from stop 2. Stop 1 takes F
                    // first; stop 2 is nearer, so F moves and stop 1 is cleared. At 800 from both,
                    // neither stop qualifies.
                    if (distance < 750.0 && (!map.containsKey(placemark) || distance < map.get(placemark).second)) {
                        // setFavorite replaces any favorite already on this stop, which is then
                        // free for a later stop.
                        Placemark previous = stop.getFavorite();
                        if (previous != null) {
                            map.remove(previous);
                        }
                        stop.setFavorite(placemark);

                        // A favorite moves to a closer stop by clearing it from the previous
                        // holder.
                        Pair<Stop, Double> existing = map.put(placemark, new Pair<>(stop, distance));
                        if (existing != null) {
                            existing.first.setFavorite(null);
                        }
                    }
                }
            }

            if (stops.length > 0) {
                // Applied after matching, so a favorite that stop 0 won is not handed to any other
                // stop.
                stops[0].setFavorite(null);
            }
            for (Stop stop : stops) {
                if (stop.getFavorite() != null) {
                    // getWalkTime's result is divided by 60, so 540 gives 9.0. Only stops that
                    // still hold a favorite after the clearing above get a value.
                    stop.setWalkTimeToFavorite(walkTimeBetween(stop.getPosition(), stop.getFavorite().getLatLng()) / 60.0);
                }
            }
        }

        return stops;
    }

    private native Stop[] getStopList(long tripRef);

    private native double getWalkTime(double latitude, double longitude, double latitude2, double longitude2);

    private double walkTimeBetween(LatLng from, LatLng to) {
        return getWalkTime(from.latitude, from.longitude, to.latitude, to.longitude);
    }

    @Override
    public Stop[] loadInBackground() {
        return fetchStopList();
    }
}
