/*
 * Turns an incoming maps-style URI into an Intent for TransitActivity that carries "from" and "to"
 * extras, geocoding each endpoint that is neither "myl" nor a coordinate pair. onCreate creates
 * the intent and an empty key queue, then handleUri fills both extras and queues the keys that
 * still need a lookup. continueLaunch geocodes the queue head, and onAddressResolved appends
 * "@lat,lng" to that extra, pops the key and calls continueLaunch again. When the queue is empty
 * the transit activity starts and this one finishes.
 */
package com.calvalio.droid.shared.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;

import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.service.GeocodeTask;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;

import java.util.ArrayList;
import java.util.List;

public class MapsLaunchActivity extends Activity implements GeocodeTask.GeocodeListener {
    protected List<String> pendingExtras;
    protected Intent transitIntent;

    public static boolean isCoordinates(String query) {
        try {
            if (query != null) {
                int queryIndex = query.indexOf("@");
                String[] coordinates = queryIndex != -1 ? query.substring(queryIndex + 1).split(",")
                        : query.split(",");
                if (coordinates.length == 2) {
                    Double.parseDouble(coordinates[0]);
                    Double.parseDouble(coordinates[1]);
                    return true;
                }
            }
        } catch (NumberFormatException ignored) {
        }
        return false;
    }

    @Override
    public void onAddressResolved(Address result) {
        // Keys are resolved in list order, "from" before "to". Removing the head lets
        // continueLaunch move on to the next key; a failed lookup (null) leaves its text unchanged.
        if (pendingExtras != null && !pendingExtras.isEmpty()) {
            String key = pendingExtras.remove(0);
            if (result != null) {
                // The original text stays before the "@", so "Park" becomes "Park@lat,lng", a form
                // isCoordinates accepts.
                String newQueryParam = transitIntent.getStringExtra(key) + "@" + result.getLatitude() + "," + result.getLongitude();
                transitIntent.putExtra(key, newQueryParam);
            }
        }
        continueLaunch();
    }

    protected void continueLaunch() {
        // Only the head key is geocoded here; the rest wait until onAddressResolved pops it.
        if (pendingExtras != null && !pendingExtras.isEmpty()) {
            if (transitIntent != null) {
                geocodeAddress(transitIntent.getStringExtra(pendingExtras.get(0)));
            } else {
                finish();
            }
        } else {
            startActivity(transitIntent);
            finish();
        }
    }

    protected void handleUri(Uri uri) {
        if (uri == null) {
            finish();
            return;
        }
        // A missing saddr becomes "myl"; a missing daddr becomes "myl" only when saddr was given.
        String saddr = uri.getQueryParameter("saddr");
        String daddr = uri.getQueryParameter("daddr");
        if (saddr == null) {
            saddr = "myl";
        } else if (daddr == null) {
            daddr = "myl";
        }

        if (daddr == null) {
            daddr = uri.getQueryParameter("q");
            if (daddr != null && uri.getQueryParameter("sll") != null) {
                daddr += "@" + uri.getQueryParameter("sll");
            }
        }

        transitIntent.putExtra("from", saddr);
        transitIntent.putExtra("to", daddr);
        // "from" is queued before "to", which sets the order of lookups.
        if (!"myl".equals(saddr) && !isCoordinates(saddr)) {
            pendingExtras.add("from");
        }
        // daddr stays null when q is also absent; "to" is then not queued.
        if (daddr != null && !"myl".equals(daddr) && !isCoordinates(daddr)) {
            pendingExtras.add("to");
        }
        continueLaunch();
    }

    protected void geocodeAddress(String address) {
        // The result comes back through onAddressResolved, since this activity is passed as the
        // listener.
        GeocodeTask geocodeTask = new GeocodeTask(this, TransitLocationViewModel.getInstance(getApplicationContext()), this);
        geocodeTask.execute(address);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields must exist before handleUri writes to them.
        pendingExtras = new ArrayList<>();
        transitIntent = new Intent(this, TransitActivity.class);
        handleUri(getIntent().getData());
    }
}
