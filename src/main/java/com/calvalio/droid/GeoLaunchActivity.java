/*
 * Turns a geo: URI from the launching intent into a destination query, starts TransitActivity with
 * it, then finishes. onCreate splits the data string into a coordinate part and a query part. When
 * both coordinates parse and are non-zero, it launches at once; otherwise it hands the query to
 * AddressGeocodeTask and waits for onGeocoded. The single launchIntent is created in onCreate and
 * completed in onGeocoded, so the callback depends on onCreate having filled it.
 */
package com.calvalio.droid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.geocoder.model.Placemark;
import com.calvalio.droid.service.AddressGeocodeTask;

public class GeoLaunchActivity extends Activity implements AddressGeocodeTask.AddressGeocodeCallback
{
    private Intent launchIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        launchIntent = new Intent(this, TransitActivity.class);

        String data = super.getIntent().getDataString();
        if (data == null)
        {
            super.finish();
            return;
        }

        // Expected form: geo:lat,lng?q=query
        int startIndex = data.indexOf(":") + 1;
        int y = data.indexOf("?");
        if (y == -1)
        {
            y = data.length();
        }
        String geo = data.substring(startIndex, y);
        // Skips the three characters "?q=" after the question mark. When there is no '?', Math.min
        // keeps the start in range, so "geo:45.5,-73.6" gives an empty destination.
        String destination = data.substring(Math.min(y + 3, data.length()));
        destination = Uri.decode(destination);

        double lat = 0;
        double lng = 0;
        try
        {
            String [] latlngStrArray = geo.split(",");
            lat = Double.parseDouble(latlngStrArray[0]);
            lng = Double.parseDouble(latlngStrArray[1]);
        }
        catch (NumberFormatException | ArrayIndexOutOfBoundsException e)
        {
            // No usable coordinates; the query is geocoded instead
        }

        // Both values must be non-zero, and a failed parse leaves them at 0, so "geo:0,0?q=Union"
        // takes the geocoding path with the query "Union".
        if (lat != 0 && lng != 0)
        {
            launchIntent.putExtra("query", destination + "@" + lat + "," + lng);
            super.startActivity(launchIntent);
            super.finish();
            return;
        }

        // Stored now so the failure branch of onGeocoded can read the raw query back.
        launchIntent.putExtra("query", destination);

        new AddressGeocodeTask(this, this).execute(destination);
    }

    @Override
    public void onGeocoded(Placemark geocodePlacemark)
    {
        String destination;
        if (geocodePlacemark != null)
        {
            destination = geocodePlacemark.getName() + "@" + geocodePlacemark.getLatitude() + "," + geocodePlacemark.getLongitude();
            launchIntent.putExtra("geoLaunch", true);
            launchIntent.putExtra("to", destination);
            launchIntent.putExtra("from", "myl");
        }
        else
        {
            // The fallback keeps the query text, with plus signs turned into spaces, and sets no
            // "from" extra.
            destination = launchIntent.getStringExtra("query").replace("+", " ");
            launchIntent.putExtra("to", destination);
            Toast.makeText(this, R.string.geocoding_fail_message, Toast.LENGTH_LONG).show();
        }

        super.startActivity(launchIntent);
        super.finish();
    }
}
