/*
 * Turns activity-recognition results into MotionDetection types and publishes each confident one
 * in two ways: as an ActivityChangedEvent on the event bus and as an ordinal passed to TransitLib.
 * onHandleIntent runs on the IntentService worker thread, one intent at a time.
 */
package com.calvalio.droid.service;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.util.MotionDetection;

import io.reactivex.a_2;

public class DetectedMotionIntentService extends IntentService {

    public DetectedMotionIntentService() {
        super("DetectedMotionIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ActivityRecognitionResult result = ActivityRecognitionResult.b(intent);
        // Intents that carry no recognition result, or a result with no activity list, are
        // ignored.
        if(result == null || result.a() == null) {
            return;
        }

        for (DetectedActivity activity : result.a()) {
            // Final so the anonymous Runnable below can capture it. Foot, walking and running all
            // collapse to WALKING, and tilting or unrecognised codes become UNKNOWN.
            final MotionDetection.Type type;
            switch (activity.a()) {
                case DetectedActivity.IN_VEHICLE:
                    type = MotionDetection.Type.AUTOMOTIVE;
                    break;

                case DetectedActivity.ON_BICYCLE:
                    type = MotionDetection.Type.CYCLING;
                    break;

                case DetectedActivity.ON_FOOT:
                case DetectedActivity.WALKING:
                case DetectedActivity.RUNNING:
                    type = MotionDetection.Type.WALKING;
                    break;

                case DetectedActivity.STILL:
                    type = MotionDetection.Type.STILL;
                    break;

                case DetectedActivity.UNKNOWN:
                case DetectedActivity.TILTING:
                default:
                    type = MotionDetection.Type.UNKNOWN;
                    break;
            }

            // The test is strictly above 50: a value of 51 is published, 50 is dropped. Several
            // activities in one result can each pass, giving several events.
            if(activity.b() > 50) {
                org.greenrobot.eventbus.c.a().d(new MotionDetection.ActivityChangedEvent(type, activity.b()));
                a_2.a(new Runnable() {
                    @Override
                    public void run() {
                        // Passes the enum ordinal, so reordering the MotionDetection.Type
                        // constants changes the numbers TransitLib receives.
                        TransitLib.getInstance(DetectedMotionIntentService.this).userDidChangeMotionType(type.ordinal());
                    }
                }).a(io.reactivex.f.a.a()).j_();
            }
        }
    }
}
