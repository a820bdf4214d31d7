/*
 * Receives geofence transition intents on the IntentService worker thread and forwards the
 * notification requests stored for the triggered geofences to TransitBroadcastReceiver. It then
 * has those geofences removed through the Play services geofencing API. Each start builds a fresh
 * GoogleApiClient and TextToSpeech, whose onInit does nothing. onHandleIntent queues triggered
 * geofences in pendingGeofences and may call e() on the client. onConnected, reached through the
 * client's connection callbacks, passes the queued ids to removeGeofences with this service as the
 * result callback, and onResult then calls g() on the client.
 */
package com.calvalio.droid;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GeofenceTransitionsIntentService extends IntentService implements TextToSpeech.OnInitListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<Status>
{
    private GoogleApiClient googleApiClient;
    private TextToSpeech textToSpeech;
    private List<Geofence> pendingGeofences;

    public GeofenceTransitionsIntentService()
    {
        super("geofence-transitions");
    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        super.onStart(intent, startId);

        // The queue is replaced on every start, and both clients are recreated from the
        // application context.
        pendingGeofences = new ArrayList<>();

        googleApiClient = new GoogleApiClient.Builder(super.getApplicationContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        textToSpeech = new TextToSpeech(super.getApplicationContext(), this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // g() is called and the client reference dropped only when i() returns true; the
        // TextToSpeech below is shut down either way.
        if (googleApiClient != null && googleApiClient.i())
        {
            googleApiClient.g();
            googleApiClient = null;
        }

        if (textToSpeech != null)
        {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }

    @Override
    public void onConnected(Bundle bundle)
    {
        // Nothing is removed when the queue is empty or the client was already released in
        // onDestroy.
        if (pendingGeofences.size() > 0 && googleApiClient != null)
        {
            List<String> geofenceIds = new ArrayList<>();
            for (Geofence geofence : pendingGeofences)
            {
                // This f() string is the same one broadcastGeofences uses as the key into the
                // stored JSON.
                geofenceIds.add(geofence.f());
            }

            // Triggered geofences are removed once handled
            LocationServices.GeofencingApi.removeGeofences(googleApiClient, geofenceIds).setResultCallback(this);
            // Cleared as soon as the request is sent, so a later connection does not ask to remove
            // the same geofences again.
            pendingGeofences.clear();
        }
    }

    @Override
    public void onConnectionSuspended(int i)
    {
        if (TransitActivity.isDebugBuild)
        {
            Log.i("geofence-transitions", "Connection suspended");
        }

        // Queued geofences stay in the list through a suspension until onConnected runs again.
        googleApiClient.e();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
        if (TransitActivity.isDebugBuild)
        {
            Log.i("geofence-transitions", "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.c());
        }
    }

    @Override
    public void onInit(int status)
    {
    }

    @Override
    public void onResult(Status status)
    {
        if (googleApiClient != null)
        {
            googleApiClient.g();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // When a() is true, the event is only logged, and only in debug builds; nothing is
        // broadcast or queued.
        if (geofencingEvent.a())
        {
            if (TransitActivity.isDebugBuild)
            {
                Log.e("geofence-transitions", "Geofence error code: " + geofencingEvent.b());
            }
        }
        else
        {
            List<Geofence> triggerList = geofencingEvent.d();
            int geofenceTransition = geofencingEvent.c();

            // Only the enter and exit constants trigger a broadcast; any other value of c() is
            // logged in debug builds.
            switch (geofenceTransition)
            {
                case Geofence.GEOFENCE_TRANSITION_ENTER:
                case Geofence.GEOFENCE_TRANSITION_EXIT:
                    broadcastGeofences(triggerList);
                    break;
                default:
                    if (TransitActivity.isDebugBuild)
                    {
                        Log.e("geofence-transitions", "Invalid transition type: " + geofenceTransition);
                    }
                    break;
            }

            // Runs for every transition value, so geofences with an unrecognised transition are
            // still queued for removal.
            queuePendingGeofences(triggerList);
        }
    }

    private void broadcastGeofences(List<Geofence> triggerList)
    {
        SharedPreferences preferences = super.getSharedPreferences("Transit", MODE_PRIVATE);
        JSONObject geofenceObject = null;
        try
        {
            // The "geofences" preference holds one JSON object whose members are keyed by each
            // geofence's f() string. A missing preference parses as "{}", which matches nothing
            // and sends no broadcasts.
            geofenceObject = new JSONObject(preferences.getString("geofences", "{}"));
        }
        catch (JSONException e)
        {
            // Unparseable JSON is deleted so the next event starts from an empty store; this event
            // sends nothing.
            preferences.edit().remove("geofences").apply();
        }
        if (geofenceObject == null)
        {
            return;
        }

        for (Geofence geofence : triggerList)
        {
            JSONObject request = geofenceObject.optJSONObject(geofence.f());
            if (request != null)
            {
                // An explicit component intent, so the message goes to TransitBroadcastReceiver
                // and no other receiver.
                Intent broadcastIntent = new Intent(super.getApplicationContext(), TransitBroadcastReceiver.class);
                Iterator<String> iterator = request.keys();
                while (iterator.hasNext())
                {
                    String key = iterator.next();
                    // optString turns every value into text, so a stored member {"title":"Stop
                    // ahead","category":"alert","severity":3} becomes the string extras title,
                    // category and severity "3". TransitBroadcastReceiver reads them back with
                    // getString.
                    broadcastIntent.putExtra(key, request.optString(key));
                }
                super.getApplicationContext().sendBroadcast(broadcastIntent);
            }
        }
    }

    private void queuePendingGeofences(List<Geofence> triggerList)
    {
        if (pendingGeofences == null)
        {
            pendingGeofences = new ArrayList<>();
        }
        pendingGeofences.addAll(triggerList);

        // e() is called only when the client exists and both j() and i() return false.
        if (googleApiClient != null && !googleApiClient.j() && !googleApiClient.i())
        {
            googleApiClient.e();
        }
    }
}
