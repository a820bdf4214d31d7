/*
 * Receives activity-recognition broadcasts and turns each one into an array of confidence values
 * indexed by MotionDetection.Type ordinal, which it pushes to an ActivityEmitter. build must run
 * before the receiver gets a broadcast, because onReceive reads both lateinit fields. Once the
 * emitter is disposed, the next broadcast unregisters the receiver and removes the activity
 * updates tied to the stored PendingIntent, so cleanup waits for the first delivery after
 * disposal.
 */
package com.calvalio.droid.shared.motion

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.view.o_2
import com.google.android.gms.internal.location.zzaj
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import streams.ActivityEmitter

class MotionDetectionReceiver : BroadcastReceiver() {
    lateinit var emitter: ActivityEmitter

    lateinit var pendingIntent: PendingIntent

    /**
     * Returns this so that creation and setup can be chained. If onReceive runs before this,
     * reading a lateinit field throws UninitializedPropertyAccessException.
     */
    fun build(_emitter: ActivityEmitter, _pendingIntent: PendingIntent): MotionDetectionReceiver {
        this.emitter = _emitter
        this.pendingIntent = _pendingIntent
        return this
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (!emitter.isDisposed) {
            // A null result, from debug mode or from missing or unreadable data, emits nothing.
            getConfidenceIndices(intent)?.let { emitter.onNext(it) }
        } else {
            context.unregisterReceiver(this)
            zzaj(context).removeActivityUpdates(pendingIntent)
        }
    }

    private fun getConfidenceIndices(intent: Intent?): IntArray? {
        // While MotionDetection.DEBUG_MOTION is set, no readings are ever emitted.
        if (MotionDetection.DEBUG_MOTION || intent == null) return null

        // Returns null only when the extra is absent and the list from
        // ActivityRecognitionResult.x0 is also null or empty.
        if (!intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT") &&
            ActivityRecognitionResult.x0(intent).isNullOrEmpty()
        ) return null

        var result = extractResult(intent)
        // Prefers the result carried in the extra and otherwise falls back to the last entry of
        // that list.
        if (result == null) result = ActivityRecognitionResult.x0(intent)?.lastOrNull()
        if (result == null) return null

        // Any type that is not reported stays at 0.
        val resultIntArray = IntArray(MotionDetection.Type.values().size)
        result.probableActivities.forEach { item ->
            // Out-of-range activity types count as unknown
            val type = item.type.let {
                if (it > 22 || it < 0) 4 else it
            }
            val activityType = when (type) {
                DetectedActivity.IN_VEHICLE -> MotionDetection.Type.AUTOMOTIVE
                DetectedActivity.ON_BICYCLE -> MotionDetection.Type.CYCLING
                DetectedActivity.ON_FOOT -> MotionDetection.Type.WALKING
                DetectedActivity.STILL -> MotionDetection.Type.STATIONARY
                DetectedActivity.WALKING -> MotionDetection.Type.WALKING
                DetectedActivity.RUNNING -> MotionDetection.Type.RUNNING
                else -> MotionDetection.Type.UNKNOWN
            }
            // ON_FOOT and WALKING both write the WALKING slot, so the later entry wins: ON_FOOT 80
            // followed by WALKING 60 leaves 60.
            resultIntArray[activityType.ordinal] = item.confidence
        }
        return resultIntArray
    }

    /**
     * Bundle.get is deprecated. The extra may arrive as bytes, which are rebuilt with
     * ActivityRecognitionResult.CREATOR, or as the object itself, and any other type gives null.
     */
    @Suppress("DEPRECATION")
    private fun extractResult(intent: Intent) = intent.extras?.let { bundle ->
        when (val result = bundle.get("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")) {
            is ByteArray -> o_2.u(result, ActivityRecognitionResult.CREATOR)
            is ActivityRecognitionResult -> result
            else -> null
        }
    }
}
