/*
 * Turns activity-recognition broadcasts into an RxJava stream and passes per-type values to
 * TransitLib. Subscribing to observeMotion registers a TransitionReceiver for a fixed action and
 * stores its subject in updatesSubject. It then asks the recognition client to deliver results to
 * a PendingIntent for that same action. Disposing unregisters the receiver and removes the
 * updates. Each accepted broadcast fills an array indexed by Type ordinal, which goes to
 * TransitLib on a new thread.
 */
package com.calvalio.droid.shared.util;

import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.data.TransitLib;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class MotionDetection {
    private final Application application;
    /**
     * Set by each requestActivityUpdates call and read on dispose, so removal targets the
     * PendingIntent from the latest request.
     */
    private PendingIntent pendingIntent;
    /**
     * Subject of the most recently subscribed receiver; requestActivityUpdates reads it to route
     * request failures.
     */
    private PublishSubject<Boolean> updatesSubject;

    public MotionDetection(Application application) {
        this.application = application;
    }

    private void requestActivityUpdates(Application application) {
        // The action must equal the IntentFilter string in observeMotion, or the receiver never
        // sees the results.
        Intent intent = new Intent("com.calvalio.droid-TRANSITIONS_RECEIVER_ACTION");
        pendingIntent = PendingIntent.getBroadcast(application, 0, intent, 0);
        // Copied now so a failure reaches the subject that was current when this request was made,
        // even if a later subscription replaces the field.
        PublishSubject<Boolean> target = updatesSubject;
        // The 1000 is the detection interval in milliseconds.
        ActivityRecognition.getClient(application)
                .requestActivityUpdates(1000, pendingIntent)
                .addOnFailureListener(e -> {
                    // With no subject set, a failed request is not reported anywhere.
                    if (target != null) {
                        target.onError(e);
                    }
                });
    }

    /**
     * Returns a stream that registers a receiver and requests activity updates when it is subscribed,
     * and unregisters the receiver again when the stream is torn down.
     * The receiver only ever emits TRUE, once for each detected activity.
     */
    public Observable<Boolean> observeMotion() {
        // Each call makes a new receiver with its own subject, so each returned stream has a
        // separate registration.
        TransitionReceiver transitionReceiver = new TransitionReceiver();

        return transitionReceiver
                .subject
                .doOnSubscribe(disposable -> {
                    // Order matters here. updatesSubject must be assigned before
                    // requestActivityUpdates, which copies the field into its failure handler. The
                    // receiver is registered first so it is listening before updates are
                    // requested.
                    application.registerReceiver(transitionReceiver, new IntentFilter("com.calvalio.droid-TRANSITIONS_RECEIVER_ACTION"));
                    updatesSubject = transitionReceiver.subject;
                    requestActivityUpdates(application);
                })
                .doOnDispose(() -> {
                    application.unregisterReceiver(transitionReceiver);
                    // Uses the pendingIntent field, which holds the one from the latest request
                    // made by this instance.
                    ActivityRecognition.getClient(application).removeActivityUpdates(pendingIntent);
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Declaration order matters, because ordinals index the array sent to TransitLib; adding or
     * reordering constants changes that array's layout and its length, which is 6 now.
     */
    public enum Type {
        UNKNOWN,
        STILL,
        WALKING,
        RUNNING,
        AUTOMOTIVE,
        CYCLING,
    }

    public class TransitionReceiver extends BroadcastReceiver {
        private PublishSubject<Boolean> subject;

        public TransitionReceiver() {
            subject = PublishSubject.create();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ActivityRecognitionResult.b(intent)) {
                ActivityRecognitionResult result = ActivityRecognitionResult.a(intent);
                // One slot per Type, all starting at 0, so types absent from the result stay 0.
                // Example: a single entry mapped to STILL fills only index 1.
                int[] result_values = new int[Type.values().length];
                for (int i = 0; i < result.h().size(); i++) {
                    DetectedActivity activity = result.h().get(i);
                    // Emitted once per entry, before mapping, so an empty list emits nothing yet
                    // still forwards an array of zeros.
                    subject.onNext(true);
                    Type type;
                    // WALKING and ON_FOOT both map to WALKING; any code not listed maps to
                    // UNKNOWN.
                    switch (activity.i()) {
                        case DetectedActivity.WALKING:
                        case DetectedActivity.ON_FOOT:
                            type = Type.WALKING;
                            break;
                        case DetectedActivity.IN_VEHICLE:
                            type = Type.AUTOMOTIVE;
                            break;
                        case DetectedActivity.RUNNING:
                            type = Type.RUNNING;
                            break;
                        case DetectedActivity.STILL:
                            type = Type.STILL;
                            break;
                        case DetectedActivity.ON_BICYCLE:
                            type = Type.CYCLING;
                            break;
                        default:
                            type = Type.UNKNOWN;
                            break;
                    }

                    // When two entries map to the same type, the later one overwrites the earlier;
                    // for ON_FOOT then WALKING, WALKING's value is kept.
                    result_values[type.ordinal()] = activity.h();
                }

                // Runs on a new thread, off the broadcast thread, and is skipped while
                // TransitApp.getInstance() returns null.
                Completable.fromAction(() -> {
                    if (TransitApp.getInstance() != null) {
                        TransitLib.getInstance(application).userDidChangeMotionType(result_values);
                    }
                }).subscribeOn(Schedulers.newThread()).subscribe();

            }
        }
    }
}
