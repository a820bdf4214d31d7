package com.calvalio.droid.shared.motion;

import java.util.Date;

/**
 * How the current motion detection has gone: when it started, how many motion events it has seen
 * and whether analytics units are being recorded. TransitLib sends it to the engine as JSON.
 */
public class MotionDetectionStats {
    public final Date startDate;
    public final int detectionCount;
    public final boolean analyticsEnabled;

    public MotionDetectionStats(Date startDate, int detectionCount, boolean analyticsEnabled) {
        this.startDate = startDate;
        this.detectionCount = detectionCount;
        this.analyticsEnabled = analyticsEnabled;
    }
}
