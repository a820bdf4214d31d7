package com.calvalio.droid.shared.motion;

import android.app.Application;
import android.content.Context;

import com.calvalio.droid.shared.util.MotionDetection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;

/**
 * Runs the motion detection the engine asks for (GO mode's automatic start) and, while analytics
 * are enabled, records one analytics unit per detected motion.
 */
public final class MotionDetector {
    private static Application application;
    private static boolean analyticsEnabled;
    private static MotionDetection detection;
    private static Date startDate;
    private static int detectionCount;
    private static final List<AnalyticsUnit> analyticsUnits = new ArrayList<>();

    private MotionDetector() {
    }

    public static void init(Context context) {
        application = (Application) context.getApplicationContext();
    }

    public static synchronized void enableAnalyticsData(boolean enabled) {
        analyticsEnabled = enabled;
        if (!enabled) {
            analyticsUnits.clear();
        }
    }

    /** The stream of motion events; a detection already running is reused. */
    public static synchronized Observable<Boolean> startDetectionModeIfNeeded(Context context) {
        if (application == null) {
            init(context);
        }
        if (detection == null) {
            detection = new MotionDetection(application);
            startDate = new Date();
            detectionCount = 0;
        }
        return detection.observeMotion().doOnNext(moving -> onMotion());
    }

    private static synchronized void onMotion() {
        detectionCount++;
        if (analyticsEnabled) {
            AnalyticsUnit unit = new AnalyticsUnit(new Date(), 1, 0);
            unit.setFinalized(true);
            analyticsUnits.add(unit);
        }
    }

    /** Records a unit of analytics data measured elsewhere, while analytics data is enabled. */
    public static synchronized kotlin.Unit logUnit(Context context, AnalyticsUnit unit) {
        if (analyticsEnabled) {
            analyticsUnits.add(unit);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Passes a motion state on to the stream's emitter. */
    public static kotlin.Unit emitState(unnamed.DisposableEmitter emitter, MotionActivityState state) {
        emitter.onNext(state);
        return kotlin.Unit.INSTANCE;
    }

    public static synchronized void stopDetection() {
        detection = null;
    }

    /** Null when no detection is running. */
    public static synchronized MotionDetectionStats getMotionDetectionStats() {
        return detection == null ? null : new MotionDetectionStats(startDate, detectionCount, analyticsEnabled);
    }

    /** The last units recorded, at most that many, oldest first. */
    public static synchronized List<AnalyticsUnit> getAnalyticsDataLastUnits(int units) {
        int from = Math.max(0, analyticsUnits.size() - units);
        return new ArrayList<>(analyticsUnits.subList(from, analyticsUnits.size()));
    }

    /** The units that started within [from, to]. */
    public static synchronized List<AnalyticsUnit> getAnalyticsData(Date from, Date to) {
        List<AnalyticsUnit> result = new ArrayList<>();
        for (AnalyticsUnit unit : analyticsUnits) {
            if (!unit.getStartDate().before(from) && !unit.getStartDate().after(to)) {
                result.add(unit);
            }
        }
        return result;
    }
}
