/*
 * Models one route direction as seen at a stop: several headsign variants, the stop, a minutes
 * string, and an array of upcoming ScheduleItinerary entries. The per-index queries isRealTime and
 * isCrowdSourced read that array, as do the trip-name and last-departure checks. In
 * getTripShortName and isLast, the first entry stands for the whole direction.
 * globalDirectionIndex is not passed to the large constructor and is set only through its setter.
 * equals and hashCode cover every field.
 */
package com.calvalio.droid.shared.model.cpp;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public class RouteDirection implements Serializable
{
	private static final long serialVersionUID = -2581455114750110105L;

	private String headsign;
	private boolean multipleHeadsigns;
	private String directionHeadsign;
	private String stopHeadsign;
	private String stopDirectionHeadsign;
	private String stationCellStopDirectionHeadsign;
	private String mergedHeadsign;
	private String stopMergedHeadsign;

	private String globalDirectionIndex;
	private String branchCode;
	private boolean showsAlertOnRouteNameForItinerary;
	private boolean showsAlertInsteadOfETA;
	private Stop stop;
	private String minutes;
	private ScheduleItinerary[] scheduleItineraries;
	/**
	 * Public and mutable; the constructor sets it from an ordinal.
	 */
	public Placemark.FavoriteType favoriteTypeInt;
	public SmartString accessibilityString;

    public RouteDirection() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses a getClass match rather than instanceof, so a subclass instance never equals a
        // plain RouteDirection.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RouteDirection that = (RouteDirection) o;
        return
                Objects.equals(globalDirectionIndex, that.globalDirectionIndex)
                        && multipleHeadsigns == that.multipleHeadsigns
                        && showsAlertOnRouteNameForItinerary == that.showsAlertOnRouteNameForItinerary
                        && showsAlertInsteadOfETA == that.showsAlertInsteadOfETA
                        && Objects.equals(branchCode, that.branchCode)
                        && Objects.equals(headsign, that.headsign)
                        && Objects.equals(directionHeadsign, that.directionHeadsign)
                        && Objects.equals(stopHeadsign, that.stopHeadsign)
                        && Objects.equals(stopDirectionHeadsign, that.stopDirectionHeadsign)
                        && Objects.equals(stationCellStopDirectionHeadsign, that.stationCellStopDirectionHeadsign)
                        && Objects.equals(mergedHeadsign, that.mergedHeadsign)
                        && Objects.equals(stopMergedHeadsign, that.stopMergedHeadsign)
                        && Objects.equals(stop, that.stop)
                        && Objects.equals(minutes, that.minutes)
                        && Arrays.equals(scheduleItineraries, that.scheduleItineraries)
                        && favoriteTypeInt == that.favoriteTypeInt
                        && Objects.equals(accessibilityString, that.accessibilityString);
    }

    public SmartString getAccessibilityString() {
        return accessibilityString;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getDirectionHeadsign() {
        return directionHeadsign;
    }

    public String getGlobalDirectionIndex() {
        return globalDirectionIndex;
    }

    public String getHeadsign() {
        return headsign;
    }

    public String getMergedHeadsign() {
        return mergedHeadsign;
    }

    public String getMinutes() {
        return minutes;
    }

    /**
     * Returns the same value as getGlobalDirectionIndex, since there is no separate product id
     * field.
     */
    public String getProductId() {
        return globalDirectionIndex;
    }

    public ScheduleItinerary[] getScheduleItineraries() {
        return scheduleItineraries;
    }

    public String getStationCellStopDirectionHeadsign() {
        return stationCellStopDirectionHeadsign;
    }

    public Stop getStop() {
        return stop;
    }

    public String getStopDirectionHeadsign() {
        return stopDirectionHeadsign;
    }

    public String getStopHeadsign() {
        return stopHeadsign;
    }

    public String getStopMergedHeadsign() {
        return stopMergedHeadsign;
    }

    /**
     * Takes the trip short name of the first itinerary only. When hasTripShortName is false it
     * returns an empty string rather than null.
     */
    public String getTripShortName() {
        if (hasTripShortName()) {
            return getScheduleItineraries()[0].getTripShortName();
        }
        return "";
    }

    public boolean hasMultipleHeadsigns() {
        return multipleHeadsigns;
    }

    public boolean hasTripShortName() {
        // TextUtils.isEmpty is true for null or zero length. This returns false for a null or
        // empty array, a null first entry, or a first entry whose trip short name is null or "".
        return getScheduleItineraries() != null && getScheduleItineraries().length > 0 && getScheduleItineraries()[0] != null && !TextUtils.isEmpty(getScheduleItineraries()[0].getTripShortName());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares. The array goes through Arrays.hashCode
        // because Objects.hash would hash the array reference rather than its elements, while
        // equals compares elements with Arrays.equals.
        return 31 * Objects.hash(
                branchCode,
                headsign,
                directionHeadsign,
                stopHeadsign,
                stopDirectionHeadsign,
                stationCellStopDirectionHeadsign,
                mergedHeadsign,
                stopMergedHeadsign,
                multipleHeadsigns,
                stop,
                minutes,
                globalDirectionIndex,
                favoriteTypeInt,
                accessibilityString,
                showsAlertOnRouteNameForItinerary,
                showsAlertInsteadOfETA
        ) + Arrays.hashCode(scheduleItineraries);
    }

    /**
     * Precondition: scheduleItineraries is non-null and index is non-negative, since only the
     * upper bound is checked. An index at or past the length returns false; for example, index 2
     * with two itineraries gives false.
     */
    public boolean isCrowdSourced(int index) {
        return index < scheduleItineraries.length && scheduleItineraries[index].getRealTimeType() == ScheduleItinerary.RealTimeType.CROWD_SOURCED;
    }

    public boolean isLast() {
        // Only the first itinerary is asked, and a null or empty array answers false.
        return scheduleItineraries != null && scheduleItineraries.length > 0 && scheduleItineraries[0].isLast();
    }

    public boolean isRealTime(int index) {
        // Has the same preconditions as isCrowdSourced. It is true for both real-time and
        // crowd-sourced entries, because ScheduleItinerary.isRealTime excludes only NO.
        return index < scheduleItineraries.length && scheduleItineraries[index].isRealTime();
    }

    public boolean isShowsAlertInsteadOfETA() {
        return showsAlertInsteadOfETA;
    }

    public boolean isShowsAlertOnRouteNameForItinerary() {
        return showsAlertOnRouteNameForItinerary;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setGlobalDirectionIndex(String globalDirectionIndex) {
        this.globalDirectionIndex = globalDirectionIndex;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public void setScheduleItineraries(ScheduleItinerary[] scheduleItineraries) {
        this.scheduleItineraries = scheduleItineraries;
    }

    public void setShowsAlertOnRouteNameForItinerary(boolean showsAlertOnRouteNameForItinerary) {
        this.showsAlertOnRouteNameForItinerary = showsAlertOnRouteNameForItinerary;
    }

    public RouteDirection(String branchCode, String headsign, String directionHeadsign, String stopHeadsign, String stopDirectionHeadsign, String stationCellStopDirectionHeadsign, String mergedHeadsign, String stopMergedHeadsign, Stop stop, String minutes, ScheduleItinerary[] scheduleItineraries, int favoriteTypeInt, boolean multipleHeadsigns, boolean showsAlertOnRouteNameForItinerary, boolean showsAlertInsteadOfETA, String itineraryAccessibilityString) {
        this.branchCode = branchCode;
        this.headsign = headsign;
        this.directionHeadsign = directionHeadsign;
        this.stopHeadsign = stopHeadsign;
        this.stopDirectionHeadsign = stopDirectionHeadsign;
        this.stationCellStopDirectionHeadsign = stationCellStopDirectionHeadsign;
        this.mergedHeadsign = mergedHeadsign;
        this.stopMergedHeadsign = stopMergedHeadsign;
        this.stop = stop;
        this.minutes = minutes;
        this.scheduleItineraries = scheduleItineraries;
        // The int is an ordinal into Placemark.FavoriteType, so a value outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException.
        this.favoriteTypeInt = Placemark.FavoriteType.values()[favoriteTypeInt];
        this.multipleHeadsigns = multipleHeadsigns;
        this.showsAlertOnRouteNameForItinerary = showsAlertOnRouteNameForItinerary;
        this.showsAlertInsteadOfETA = showsAlertInsteadOfETA;
        // Always wraps the argument in a new SmartString, so after this constructor the field is
        // non-null even when the argument is null.
        this.accessibilityString = new SmartString(itineraryAccessibilityString);
    }
}
