/*
 * Feeds one gyroscope reading through MLMotionDetection.processPair. Through the change callback
 * of MLAnalyticsData, it checks that the sample is stored in the gyroscope's window only.
 */
package com.calvalio.droid.shared.motion;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;

public class MLMotionDetectionTest {

    @Test
    public void aSensorSampleLandsInItsSensorsWindow() {
        List<AnalyticsUnit> changed = new ArrayList<>();
        MLAnalyticsData data = new MLAnalyticsData(4, 5, 10, unit -> {
            changed.add(unit);
            return Unit.INSTANCE;
        });

        MLMotionDetection.processPair(new MLMotionDetection(data), new Pair<>(SensorType.GYROSCOPE, 1.5f));

        assertEquals(1, changed.size());
        List<AnalyticsSensorData> sensors = new ArrayList<>(changed.get(0).getSensors());
        // Sensor windows are indexed by SensorType ordinal, so the 1.5f sample sits at GYROSCOPE's
        // index while ACCELEROMETER's window stays empty.
        assertEquals(List.of(1.5f), new ArrayList<>(sensors.get(SensorType.GYROSCOPE.ordinal()).getSamples()));
        assertEquals(0, sensors.get(SensorType.ACCELEROMETER.ordinal()).getSamples().size());
    }
}
