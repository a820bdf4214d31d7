/*
 * Holds one scheduled departure for a direction: headsign, branch, display time, trip short name,
 * a start time in milliseconds, a wheelchair accessibility value, and how live its data is. The
 * native-facing constructor turns plain ints into enums. It does not check the real-time ordinal,
 * but gives the wheelchair value a fallback. RouteDirection reads these entries by index.
 */
package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;
import java.util.Objects;

public class ScheduleItinerary implements Serializable
{
	/**
	 * Order matters: the constructor maps ordinal 0 to NO, 1 to REAL_TIME and 2 to CROWD_SOURCED.
	 */
	public enum RealTimeType {
		NO, REAL_TIME, CROWD_SOURCED
	}

	/**
	 * The default keeps isRealTime false for instances made with the no-argument constructor.
	 */
	private RealTimeType realTimeType = RealTimeType.NO;
	private String headsign;
	private String branch;
	private String time;
	private boolean isLast;
	private String tripShortName;
	/**
	 * Stored in milliseconds: the constructor multiplies its seconds argument by 1000, so 90
	 * seconds is stored as 90000.
	 */
	private long startTime;
	private WheelchairAccessibilityType wheelchairAccessibilityType;
	private boolean showsAlertOnHeadsign;
	private String accessibilityString;

    public ScheduleItinerary() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScheduleItinerary that = (ScheduleItinerary) o;
        return
                startTime == that.startTime
                        && showsAlertOnHeadsign == that.showsAlertOnHeadsign
                        && isLast == that.isLast
                        && realTimeType == that.realTimeType
                        && Objects.equals(headsign, that.headsign)
                        && Objects.equals(branch, that.branch)
                        && Objects.equals(time, that.time)
                        && Objects.equals(tripShortName, that.tripShortName)
                        && wheelchairAccessibilityType == that.wheelchairAccessibilityType
                        && Objects.equals(accessibilityString, that.accessibilityString);
    }

    public String getBranch() {
        return branch;
    }

    public String getHeadsign() {
        return headsign;
    }

    public RealTimeType getRealTimeType() {
        return realTimeType;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTime() {
        return time;
    }

    public String getTripShortName() {
        return tripShortName;
    }

    public WheelchairAccessibilityType getWheelchairAccessibilityType() {
        return wheelchairAccessibilityType;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal itineraries hash alike.
        return Objects.hash(
                realTimeType,
                headsign,
                branch,
                time,
                tripShortName,
                startTime,
                wheelchairAccessibilityType,
                showsAlertOnHeadsign,
                accessibilityString,
                isLast
        );
    }

    public boolean isCrowdSourced() {
        return realTimeType == RealTimeType.CROWD_SOURCED;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isRealTime() {
        // Crowd-sourced entries count as real time too, because only NO is excluded.
        return realTimeType != RealTimeType.NO;
    }

    public boolean isShowsAlertOnHeadsign() {
        return showsAlertOnHeadsign;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ScheduleItinerary(int realTimeType, String headsign, String branch, String time, String tripShortName, boolean isLast, long startTime, boolean showsAlertOnHeadsign, int wheelchairAccessibilityType) {
        // The ordinal is not checked, so any value outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        this.realTimeType = RealTimeType.values()[realTimeType];
        this.headsign = headsign;
        this.branch = branch;
        this.time = time;
        this.isLast = isLast;
        this.tripShortName = tripShortName;
        // seconds to milliseconds
        this.startTime = startTime * 1000;
        this.showsAlertOnHeadsign = showsAlertOnHeadsign;

        // An out-of-range code, negative or too large, falls back to Unknown instead of throwing,
        // unlike the realTimeType lookup above.
        if (wheelchairAccessibilityType >= 0 && wheelchairAccessibilityType < WheelchairAccessibilityType.values().length) {
            this.wheelchairAccessibilityType = WheelchairAccessibilityType.values()[wheelchairAccessibilityType];
        } else {
            this.wheelchairAccessibilityType = WheelchairAccessibilityType.Unknown;
        }
    }
}
