/*
 * Reacts to each DeviceRequirements value emitted for the GoService. When background location
 * updates are required, it keeps one location observer running. Otherwise it tears riding mode
 * down by cancelling the ride and location jobs, stopping the ride if the app is in the
 * background, clearing the shared trip view model, stopping the service and removing its
 * notification. It also stops compass heading updates when they are not needed and obtains the
 * text-to-speech helper when an audio session is wanted. Null values are ignored.
 */
package com.calvalio.droid.shared.service;

import kotlin.coroutines.Continuation;

import android.content.Context;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.trip_details.view_model.TripDetailsViewModel;

import sydeto.java.src.DeviceRequirements;

import kotlin.Unit;

import unnamed.CoroutineUtils;
import unnamed.HeadingTracker;
import unnamed.HeadingTrackerCompanion;
import unnamed.NotificationHelper;
import unnamed.TextToSpeechHelper;
import unnamed.ValueCollector;

public final class RideRequirementsCollector implements ValueCollector {
    public final GoService service;

    public RideRequirementsCollector(GoService goService) {
        this.service = goService;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        DeviceRequirements deviceRequirements = (DeviceRequirements) obj;
        if (deviceRequirements != null) {
            if (deviceRequirements.getBackgroundLocationUpdate()) {
                // A new observer starts only when none exists or the previous one is no longer
                // active, so repeated emissions do not stack observers.
                if (this.service.locationObserverJob == null || !this.service.locationObserverJob.isActive()) {
                    this.service.locationObserverJob = CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.service), null, null, new GoService$startLocationObserver$1(this.service, null), 3);
                }
            } else {
                if (this.service.rideJob != null) {
                    this.service.rideJob.cancel(null);
                }
                if (this.service.locationObserverJob != null) {
                    this.service.locationObserverJob.cancel(null);
                }
                // The stop-ride coroutine runs only while the app is in the background.
                if (!TransitLib.getInstance(this.service).isInForeground) {
                    CoroutineUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.service), null, null, new GoService$stopRide$1(this.service, null), 3);
                }
                TripDetailsViewModel tripViewModel = GoService.tripViewModel;
                // The static field is cleared before onCleared runs, so the cleared model can no
                // longer be reached through GoService.tripViewModel.
                GoService.tripViewModel = null;
                if (tripViewModel != null) {
                    tripViewModel.onCleared();
                }
                this.service.stopSelf();
                new NotificationHelper(this.service).notificationManager.cancel(null, R.id.riding_mode_notification);
            }
            // Heading updates are stopped whenever they are not requested; when they are
            // requested, nothing is started here.
            if (!deviceRequirements.getSendCompassHeadingChanges()) {
                HeadingTrackerCompanion companion = HeadingTracker.Companion;
                Context baseContext = this.service.getBaseContext();
                baseContext.getClass();
                companion.getInstance(baseContext).stopUpdates();
            }
            if (deviceRequirements.getEnableAudioSession()) {
                // Called only for its side effect; the returned helper is not kept.
                TextToSpeechHelper.getInstance(this.service.getBaseContext());
            }
        }
        return Unit.INSTANCE;
    }
}
