/*
 * Carries one scheduled departure for display: status flags, trip and itinerary ids, times,
 * headsign and alarm settings, plus a handle to a native object. The full constructor scales the
 * three times by 1000 and maps an accessibility index to an enum. Time zone and detailed-line
 * display are set afterwards through setters. finalize frees the native handle when the item is
 * collected, and because the handle is transient, a serialized copy never owns it.
 */
package com.calvalio.droid.shared.model.cpp;

import com.calvalio.droid.shared.util.CppMemory;

import java.io.Serializable;
import java.util.TimeZone;

public class ScheduleItem implements Serializable {
	private static final long serialVersionUID = 4363317654373459671L;

	private boolean cancelled;
	private boolean past;
	private boolean realTime;
	private boolean pickupCancelled;
	private boolean dropoffCancelled;

	private int itineraryId;
	private String tripId;
	private String minutesRemaining;

	private long departure;
	private long startTime;
	private long endTime;

	private String headsign;
	private int section;
	private int index;
	private boolean displayDetailedLine;
	private String additionalInfo;
	private TimeZone timeZone;
	private int alarmId;
	private int alarmDelta;
	public String branch;
	public String stopNames;
	public String tripShortName;
	public WheelchairAccessibilityType wheelchairAccessible;
	/**
	 * Zero means no native object is attached. Because the field is transient, a deserialized copy
	 * starts at zero and its finalizer frees nothing.
	 */
	private transient long nativeRef = 0;

	/**
	 * Leaves every field at its default: no native handle, times of zero, a null accessibility
	 * type, and alarmId 0, which hasAlarm reports as an alarm.
	 */
	public ScheduleItem() {
	}

	public ScheduleItem(long nativeRef, boolean cancelled, boolean past, boolean realTime, boolean pickupCancelled, boolean dropoffCancelled, int itineraryId,
	                    String tripId, String minutesRemaining, long departure, long startTime, long endTime, String headsign, int section,
	                    int index, String additionalInfo, int alarmId, int alarmDelta, String branch, String stopNames, String tripShortName,
	                    int accessibilityTypeIndex) {
		this.nativeRef = nativeRef;
		this.cancelled = cancelled;
		this.past = past;
		this.realTime = realTime;
		this.pickupCancelled = pickupCancelled;
		this.dropoffCancelled = dropoffCancelled;
		this.itineraryId = itineraryId;
		this.tripId = tripId;
		this.minutesRemaining = minutesRemaining;
		// Times are stored as the argument times 1000, so a departure of 120 is kept as 120000 and
		// returned that way by getDeparture.
		this.departure = departure * 1000;
		this.startTime = startTime * 1000;
		this.endTime = endTime * 1000;
		this.headsign = headsign;
		this.section = section;
		this.index = index;
		this.additionalInfo = additionalInfo;
		this.alarmId = alarmId;
		this.alarmDelta = alarmDelta;
		this.branch = branch;
		this.stopNames = stopNames;
		this.tripShortName = tripShortName;
		// An index outside the enum's range, such as -1 or one past the last constant, falls back
		// to Unknown instead of throwing.
		if (accessibilityTypeIndex >= 0 && accessibilityTypeIndex < WheelchairAccessibilityType.values().length) {
			this.wheelchairAccessible = WheelchairAccessibilityType.values()[accessibilityTypeIndex];
		}
		else {
			this.wheelchairAccessible = WheelchairAccessibilityType.Unknown;
		}
	}

	/**
	 * Returns the raw native handle, which is zero when none is attached or after finalize has
	 * freed it.
	 */
	public long get_ref() {
		return nativeRef;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public boolean isPast() {
		return past;
	}

	public boolean isRealTime() {
		return realTime;
	}

	public boolean isPickupCancelled() {
		return pickupCancelled;
	}

	public boolean isDropoffCancelled() {
		return dropoffCancelled;
	}

	public int getItineraryId() {
		return itineraryId;
	}

	public String getTripId() {
		return tripId;
	}

	public String getMinutesRemaining() {
		return minutesRemaining;
	}

	public long getDeparture() {
		return departure;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getHeadsign() {
		return headsign;
	}

	public int getSection() {
		return section;
	}

	public int getIndex() {
		return index;
	}

	public boolean isDisplayDetailedLine() {
		return displayDetailedLine;
	}

	/**
	 * This flag is included in equals and hashCode, so set it before storing the item in a
	 * hash-based collection.
	 */
	public void setDisplayDetailedLine(boolean displayDetailedLine) {
		this.displayDetailedLine = displayDetailedLine;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	/**
	 * Null until setTimeZone is called, since the constructor does not set it.
	 */
	public TimeZone getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(TimeZone p_timeZone) {
		this.timeZone = p_timeZone;
	}

	public int getAlarmId() {
		return alarmId;
	}

	public int getAlarmDelta() {
		return alarmDelta;
	}

	public String getBranch() {
		return branch;
	}

	public String getStopNames() {
		return stopNames;
	}

	public String getTripShortName() {
		return tripShortName;
	}

	/**
	 * Any non-negative id counts as an alarm, so 0 does and -1 does not.
	 */
	public boolean hasAlarm() {
		return alarmId >= 0;
	}

	public WheelchairAccessibilityType getWheelchairAccessibilityType() {
		return wheelchairAccessible;
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			// Release the native object backing this item
			if (nativeRef != 0) {
				CppMemory.free(nativeRef);
				nativeRef = 0;
			}
		} finally {
			super.finalize();
		}
	}

	@Override
	public boolean equals(Object p_o) {
		if(this == p_o) return true;
		if(!(p_o instanceof ScheduleItem)) return false;
		ScheduleItem that = (ScheduleItem)p_o;
		// Compares the times, ids, alarm settings, display flag, time zone and text fields. The
		// cancelled, past, pickup and dropoff flags, the index, the accessibility type and the
		// native handle are not compared.
		if(realTime != that.realTime) return false;
		if(itineraryId != that.itineraryId) return false;
		if(departure != that.departure) return false;
		if(startTime != that.startTime) return false;
		if(endTime != that.endTime) return false;
		if(section != that.section) return false;
		if(displayDetailedLine != that.displayDetailedLine) return false;
		if(alarmId != that.alarmId) return false;
		if(alarmDelta != that.alarmDelta) return false;
		if(tripId != null ? !tripId.equals(that.tripId) : that.tripId != null) return false;
		if(minutesRemaining != null ? !minutesRemaining.equals(that.minutesRemaining) : that.minutesRemaining != null) return false;
		if(headsign != null ? !headsign.equals(that.headsign) : that.headsign != null) return false;
		if(additionalInfo != null ? !additionalInfo.equals(that.additionalInfo) : that.additionalInfo != null) return false;
		if(timeZone != null ? !timeZone.equals(that.timeZone) : that.timeZone != null) return false;
		if(branch != null ? !branch.equals(that.branch) : that.branch != null) return false;
		if(stopNames != null ? !stopNames.equals(that.stopNames) : that.stopNames != null) return false;
		return tripShortName != null ? tripShortName.equals(that.tripShortName) : that.tripShortName == null;
	}

	@Override
	public int hashCode() {
		int result;
		// Hashes the same fields that equals compares, folding each long time into an int by
		// XORing its halves, so equal items hash alike.
		result = 31 + (realTime ? 1 : 0);
		result = 31*result + itineraryId;
		result = 31*result + (tripId != null ? tripId.hashCode() : 0);
		result = 31*result + (minutesRemaining != null ? minutesRemaining.hashCode() : 0);
		result = 31*result + (int)(departure ^ (departure >>> 32));
		result = 31*result + (int)(startTime ^ (startTime >>> 32));
		result = 31*result + (int)(endTime ^ (endTime >>> 32));
		result = 31*result + (headsign != null ? headsign.hashCode() : 0);
		result = 31*result + section;
		result = 31*result + (displayDetailedLine ? 1 : 0);
		result = 31*result + (additionalInfo != null ? additionalInfo.hashCode() : 0);
		result = 31*result + (timeZone != null ? timeZone.hashCode() : 0);
		result = 31*result + alarmId;
		result = 31*result + alarmDelta;
		result = 31*result + (branch != null ? branch.hashCode() : 0);
		result = 31*result + (stopNames != null ? stopNames.hashCode() : 0);
		result = 31*result + (tripShortName != null ? tripShortName.hashCode() : 0);
		return result;
	}
}
