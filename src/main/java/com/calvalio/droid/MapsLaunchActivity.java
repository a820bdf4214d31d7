/*
 * Converts a maps-style URI with saddr, daddr, q and sll parameters into "from" and "to" extras
 * for TransitActivity, geocoding any endpoint given only as text. onCreate fills launchIntent and
 * lists the keys that still need coordinates in pendingKeys. geocodePending and onGeocoded then
 * alternate, running one AddressGeocodeTask at a time. When the list is empty, the activity starts
 * TransitActivity and finishes.
 */
package com.calvalio.droid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.geocoder.model.Placemark;
import com.calvalio.droid.service.AddressGeocodeTask;

import java.util.ArrayList;
import java.util.List;

public class MapsLaunchActivity extends Activity implements AddressGeocodeTask.AddressGeocodeCallback
{
    private Intent launchIntent;
    private List<String> pendingKeys;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        pendingKeys = new ArrayList<>();

        launchIntent = new Intent(this, TransitActivity.class);

        final Uri data = super.getIntent().getData();

        if (data == null)
        {
            super.finish();
            return;
        }

        String from = data.getQueryParameter("saddr");
        String to = data.getQueryParameter("daddr");
        // A missing saddr becomes the current-location marker "myl", and so does a missing daddr
        // when saddr is present. That leaves "to" null only when neither parameter was given.
        if (from == null)
        {
            from = "myl";
        }
        else if (to == null)
        {
            to = "myl";
        }

        if (to == null)
        {
            to = data.getQueryParameter("q");
            if (to != null && data.getQueryParameter("sll") != null)
            {
                to += "@" + data.getQueryParameter("sll");
            }
        }

        launchIntent.putExtra("from", from);
        launchIntent.putExtra("to", to);

        // "from" is queued before "to", so the origin is geocoded first.
        if (!"myl".equals(from) && !isLatLng(from))
        {
            pendingKeys.add("from");
        }
        if (to != null && !"myl".equals(to) && !isLatLng(to))
        {
            pendingKeys.add("to");
        }

        geocodePending();
    }

    private void geocodePending()
    {
        if (pendingKeys == null || pendingKeys.size() == 0)
        {
            super.startActivity(launchIntent);
            super.finish();
            return;
        }

        new AddressGeocodeTask(this, this).execute(launchIntent.getStringExtra(pendingKeys.get(0)));
    }

    @Override
    public void onGeocoded(Placemark geocodePlacemark)
    {
        // Removing the head matches the key geocodePending just sent; on failure that extra keeps
        // its plain text and the next key proceeds.
        String key = pendingKeys.remove(0);
        if (geocodePlacemark != null)
        {
            String location = launchIntent.getStringExtra(key) + "@" + geocodePlacemark.getLatitude() + "," + geocodePlacemark.getLongitude();
            launchIntent.putExtra(key, location);
        }
        geocodePending();
    }

    public static boolean isLatLng(String queryLatLng)
    {
        try
        {
            if (queryLatLng != null)
            {
                String[] latlngStrArray;
                // Only the text after the first "@" is checked when one is present. "45.5,-73.6"
                // is true; "Main St, Springfield" fails to parse and "45.5," splits into one
                // piece, so both are false.
                latlngStrArray = queryLatLng.indexOf("@") != -1 ?
                        queryLatLng.substring(queryLatLng.indexOf("@") + 1).split(",") : queryLatLng.split(",");

                if (latlngStrArray.length == 2)
                {
                    Double.parseDouble(latlngStrArray[0]);
                    Double.parseDouble(latlngStrArray[1]);
                    return true;
                }
            }
        }
        catch (NumberFormatException e)
        {
            return false;
        }
        return false;
    }
}
