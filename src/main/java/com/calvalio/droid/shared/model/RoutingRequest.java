/*
 * Describes one trip-planning query: a start placemark, an array of end placemarks, a feed id, a
 * date and mode flags. getEnd and the validity checks read only the first end. The setters keep
 * the three timing flags mutually exclusive, and shouldConsiderDateAsMinTime derives from them how
 * date should be read. equals and hashCode compare every field except requestTime, so two queries
 * made at different moments still count as the same request.
 */
package com.calvalio.droid.shared.model;

import com.calvalio.droid.shared.model.cpp.Placemark;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class RoutingRequest implements Serializable
{
    private static final long serialVersionUID = -1454986007371155691L;
    private Date date;
    private Date requestTime;
    private Placemark start;
    private Placemark[] ends;
    private String feedId;
    private boolean isStartingNow;
    private boolean isArriveBy;
    private boolean isLeaveAt;
    private boolean walkOnly;

    public RoutingRequest() {}

    /**
     * A missing start or end counts as too close. Otherwise the distance from start to the first
     * end must be under 50, in whatever units Placemark.distanceTo returns.
     */
    public boolean arePointsTooClose() {
        return getStart() == null
                || getEnd() == null
                || getStart().distanceTo(getEnd()) < 50;
    }

    /**
     * Also true when either point is missing, so a request with no end is both too close and too
     * far.
     */
    public boolean arePointsTooFar() {
        return getStart() == null
                || getEnd() == null
                || getStart().distanceTo(getEnd()) > 100_000;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RoutingRequest) {
            RoutingRequest o = (RoutingRequest) obj;
            if ((!Objects.equals(start, o.start))) return false;
            // Ends match element by element when both arrays exist with the same length. Otherwise
            // they match only when both are null, because differing lengths or a single null side
            // reach the reference check.
            if (ends != null && o.ends != null && ends.length == o.ends.length) {
                for(int i = 0; i < ends.length; ++i) {
                    if (!ends[i].equals(o.ends[i])) {
                        return false;
                    }
                }
            } else if (o.ends != ends) {
                return false;
            }
            if ((!Objects.equals(feedId, o.feedId))) return false;
            if ((!Objects.equals(date, o.date))) return false;
            return isArriveBy == o.isArriveBy && walkOnly == o.walkOnly && isStartingNow == o.isStartingNow && isLeaveAt == o.isLeaveAt;
        } else {
            return this == obj;
        }
    }

    @Override
    public int hashCode() {
        // requestTime is not part of the hash, matching equals.
        return Objects.hash(start, Arrays.hashCode(ends), feedId, date, isArriveBy, walkOnly, isStartingNow, isLeaveAt);
    }


    public Date getDate() {
        return date;
    }

    public Placemark getEnd() {
        return ends == null || ends.length == 0 ? null : ends[0];
    }

    public String getFeedId() {
        return feedId;
    }

    public Date getRequestTime() {
        return requestTime;
    }

    public Placemark getStart() {
        return start;
    }

    public boolean isArriveBy() {
        return isArriveBy;
    }

    public boolean isStartingNow() {
        return isStartingNow;
    }

    public boolean isValid() {
        return start != null && getEnd() != null;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEnd(Placemark end) {
        // Replaces any existing ends with a one-element array, like withEnd but without returning
        // this.
        ends = new Placemark[] {end};
    }

    public void setEnds(List<Placemark> ends) {
        if (ends != null) {
            this.ends = new Placemark[ends.size()];
            // toArray fills the exactly sized array, so the stored array is separate from the
            // caller's list.
            ends.toArray(this.ends);
        } else {
            this.ends = null;
        }
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    /**
     * Setting a timing flag to true clears the other two. Setting one to false leaves the others
     * as they are, so all three can end up false.
     */
    public void setIsArriveBy(boolean arriveBy) {
        isArriveBy = arriveBy;

        if (isArriveBy) {
            isStartingNow = false;
            isLeaveAt = false;
        }
    }

    public void setIsLeaveAt(boolean leaveAt)
    {
        isLeaveAt = leaveAt;

        if (isLeaveAt) {
            isArriveBy = false;
            isStartingNow = false;
        }
    }

    public void setIsStartingNow(boolean isStartingNow) {
        this.isStartingNow = isStartingNow;

        if (isStartingNow) {
            isArriveBy = false;
            isLeaveAt = false;
        }
    }

    public void setRequestTime(Date requestTime) {
        this.requestTime = requestTime;
    }

    public void setStart(Placemark start) {
        this.start = start;
    }

    public void setWalkOnly(boolean walkOnly) {
            this.walkOnly = walkOnly;
    }

    /**
     * True for leave-at and starting-now requests. It is false for arrive-by, or when no timing
     * flag is set.
     */
    public boolean shouldConsiderDateAsMinTime() {
        return isLeaveAt || isStartingNow;
    }

    @Override
    public String toString() {
        return "RoutingRequest{" +
                "start=" + start +
                ", ends=" + Arrays.toString(ends) +
                ", feedId='" + feedId + '\'' +
                ", date=" + date +
                ", requestTime=" + requestTime +
                ", isStartingNow=" + isStartingNow +
                ", isArriveBy=" + isArriveBy +
                ", isLeaveAt=" + isLeaveAt +
                ", walkOnly=" + walkOnly +
                '}';
    }

    /**
     * Builder-style: changes this request and returns it, without making a copy.
     */
    public RoutingRequest withEnd(Placemark placemark) {
        ends = new Placemark[]{placemark};
        return this;
    }

    public RoutingRequest withStart(Placemark placemark) {
        this.start = placemark;
        return this;
    }
}
