/*
 * Handles geofence transition intents. For enter or exit events it reads per-geofence extras from
 * the JSON stored under "geofences" in the "Transit" preferences and broadcasts them to
 * TransitBroadcastReceiver. Every triggering geofence is then queued for removal. onStart lazily
 * builds a GoogleApiClient and a TextToSpeech, and queueGeofences connects the client. onConnected
 * removes the queued geofences by request id, and onResult disconnects again. The queue is guarded
 * by the instance lock because onHandleIntent runs on the worker thread while connection callbacks
 * may arrive on another thread.
 */
package com.calvalio.droid.shared.core.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationServices;
import com.calvalio.droid.shared.core.broadcast.TransitBroadcastReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GeofenceTransitionsIntentService extends IntentService implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<Status>,
        TextToSpeech.OnInitListener {

    private GoogleApiClient googleApiClient;
    private TextToSpeech textToSpeech;
    private List<Geofence> pendingGeofences;

    /**
     * Returns without work when nothing is queued. The removal result comes back to onResult,
     * since this object is the result callback.
     */
    @Override
    public synchronized void onConnected(Bundle bundle) {
        if (pendingGeofences.size() <= 0 || googleApiClient == null) return;

        List<String> geofenceIds = new ArrayList<>();
        for (Geofence geofence : pendingGeofences) {
            geofenceIds.add(geofence.getRequestId());
        }

        LocationServices.GeofencingApi.removeGeofences(googleApiClient, geofenceIds).
                setResultCallback(this);
        // The request ids were already copied, so clearing right away lets new arrivals collect
        // for the next connection.
        pendingGeofences.clear();
    }

    @Override
    public void onConnectionSuspended(int i) {
        googleApiClient.connect();
    }

    /**
     * The client is disconnected and released only when it is connected at destroy time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }

    public GeofenceTransitionsIntentService() {
        super("geofence-transitions");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // An event with an error is dropped before any broadcast or queuing.
        if (geofencingEvent.hasError()) {
            String errorMessage;
            errorMessage = "Geofence error code: " + geofencingEvent.getErrorCode();
            return;
        }

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Get the geofences that were triggered. A single event can trigger multiple geofences.
        List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

        // Only enter and exit send broadcasts; other transition types skip this step but still
        // reach the queue below.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            sendGeofenceBroadcasts(triggeringGeofences);
        } else {
            String geofenceTransitionDetails = "Invalid transition type: " + geofenceTransition;
        }

        // Every triggering geofence is queued for removal, whatever the transition type.
        queueGeofences(triggeringGeofences);
    }

    /**
     * The stored JSON maps each geofence request id to an object whose entries become string
     * extras. For example, {"g1":{"stop":"12"}} sends one broadcast for g1 with extra stop="12".
     * Unparseable JSON is deleted and nothing is sent, and a missing key parses as "{}", so no
     * broadcasts go out.
     */
    private void sendGeofenceBroadcasts(List<Geofence> triggeringGeofences) {
        SharedPreferences prefs = super.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        JSONObject geofenceData = null;
        try {
            geofenceData = new JSONObject(prefs.getString("geofences", "{}"));
        } catch (JSONException ignored) {
            prefs.edit().remove("geofences").apply();
        }
        if (geofenceData == null)
            return;

        for (Geofence triggeringGeofence : triggeringGeofences) {
            JSONObject extras = geofenceData.optJSONObject(triggeringGeofence.getRequestId());
            if (extras == null)
                continue;

            // One explicit broadcast goes out per matching geofence; ids without an entry are
            // skipped above.
            Intent iGeofence = new Intent(getApplicationContext(), TransitBroadcastReceiver.class);
            for (Iterator<String> iter = extras.keys(); iter.hasNext(); ) {
                String key = iter.next();
                iGeofence.putExtra(key, extras.optString(key));
            }
            getApplicationContext().sendBroadcast(iGeofence);
        }
    }

    /**
     * super.onStart hands the intent to the worker thread first, so onHandleIntent may run while
     * this block is still building the fields; queueGeofences copes with that.
     */
    @Override
    public void onStart(Intent intent, int startid) {
        super.onStart(intent, startid);

        // The queue, client and speech engine are built on the first start request and reused
        // by later ones.
        synchronized (this) {
            if (pendingGeofences == null) {
                pendingGeofences = new ArrayList<>();
            }

            if (googleApiClient == null) {
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(super.getApplicationContext());
                builder.addApi(LocationServices.API);
                builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this);
                builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this);
                googleApiClient = builder.build();
            }

            if (textToSpeech == null) {
                textToSpeech = new TextToSpeech(super.getApplicationContext(), this);
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        String errorMessage = "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode();
    }

    @Override
    public void onInit(int arg0) {
    }

    /**
     * Disconnects whatever the status; the next queueGeofences call reconnects.
     */
    @Override
    public void onResult(Status status) {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    /**
     * The list is created here too in case onStart has not yet done so. When the client is null or
     * already connected, no connect call is made, so new entries wait for the next onConnected.
     */
    private synchronized void queueGeofences(List<Geofence> geofences) {
        if (pendingGeofences == null) {
            pendingGeofences = new ArrayList<>();
        }
        pendingGeofences.addAll(geofences);
        if (googleApiClient != null && !googleApiClient.isConnecting() && !googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
    }
}
