package com.calvalio.droid.shared.motion

import java.util.Date

/**
 * Motion detection from the phone's own sensors: each sensor sample (the sensor's type and its
 * value) goes into its analytics data, stamped when it arrives.
 */
class MLMotionDetection(@JvmField val analyticsData: MLAnalyticsData) {
    companion object {
        @JvmStatic
        fun processPair(detection: MLMotionDetection, sample: Pair<*, *>) {
            @Suppress("UNCHECKED_CAST")
            detection.analyticsData.handleSensorsSample(sample as Pair<SensorType, Float>, Date())
        }
    }
}
