/*
 * Carries the booking and station details behind one map placemark: city, station and model ids,
 * an expiration time and the actions offered. Once set, it also holds a booking id and reservation
 * times. The full constructor fills the identifying fields and converts the expiration from
 * seconds to milliseconds, while the reservation factories use the empty constructor plus setters.
 * Equality and hashing use only city, station, model, expiration and actions, so bookingId and the
 * three reservation times can change without affecting equality.
 */
package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;
import java.util.Arrays;

public class MapLayerModelInfo implements Serializable {
    private static final long serialVersionUID = 6233880987287092458L;
    private MapLayerAction[] actions;
    private String bookingId;
    private String cityId;
    /**
     * Milliseconds, because the constructor multiplies its seconds argument by 1000.
     */
    private long expirationDate;
    private String modelId;
    private long reserveEnd;
    private long reserveStart;
    /**
     * Reservation end in milliseconds. Zero means no reservation, which is what isReserved checks.
     */
    private long reservedUntil;
    private String stationId;

    public MapLayerModelInfo(String cityId, String stationId, String modelId, long expirationSeconds, MapLayerAction[] actions) {
        this.cityId = cityId;
        this.stationId = stationId;
        this.modelId = modelId;
        // Seconds to milliseconds: an expiration of 90 seconds is stored as 90000.
        this.expirationDate = expirationSeconds * 1000;
        this.actions = actions;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapLayerModelInfo)) {
            return false;
        }
        MapLayerModelInfo mapLayerModelInfo = (MapLayerModelInfo) obj;
        if (this.expirationDate != mapLayerModelInfo.expirationDate) {
            return false;
        }
        String value = this.cityId;
        if (value != null ? !value.equals(mapLayerModelInfo.cityId) : mapLayerModelInfo.cityId != null) {
            return false;
        }
        value = this.stationId;
        if (value != null ? !value.equals(mapLayerModelInfo.stationId) : mapLayerModelInfo.stationId != null) {
            return false;
        }
        value = this.modelId;
        if (value != null ? !value.equals(mapLayerModelInfo.modelId) : mapLayerModelInfo.modelId != null) {
            return false;
        }
        // Arrays.equals compares the action arrays element by element using each action's equals,
        // and two null arrays count as equal.
        if (Arrays.equals(this.actions, mapLayerModelInfo.actions)) {
            return true;
        }
        return false;
    }

    public MapLayerAction[] getActions() {
        return this.actions;
    }

    public String getBookingId() {
        return this.bookingId;
    }

    public String getCityId() {
        return this.cityId;
    }

    public long getExpirationDate() {
        return this.expirationDate;
    }

    public String getModelId() {
        return this.modelId;
    }

    public long getReserveEnd() {
        return this.reserveEnd;
    }

    public long getReserveStart() {
        return this.reserveStart;
    }

    public long getReservedUntil() {
        return this.reservedUntil;
    }

    public String getStationId() {
        return this.stationId;
    }

    public int hashCode() {
        String cityId = this.cityId;
        int modelHash = 0;
        int hashCode = (31 + (cityId != null ? cityId.hashCode() : 0)) * 31;
        String value = this.stationId;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.modelId;
        if (value != null) {
            modelHash = value.hashCode();
        }
        // The long expiration is folded into an int by XOR-ing its high and low 32 bits, the same
        // mix Long.hashCode uses. Actions are hashed element by element through Arrays.hashCode.
        return ((((hashCode + modelHash) * 31) + ((int) (this.expirationDate ^ (this.expirationDate >>> 32)))) * 31) + Arrays.hashCode(this.actions);
    }

    public boolean isReserved() {
        // Any positive reservedUntil counts as reserved; the value is not compared with the
        // current time here.
        return this.reservedUntil > 0;
    }

    public void setActions(MapLayerAction[] actions) {
        this.actions = actions;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setReserveEnd(long reserveEnd) {
        this.reserveEnd = reserveEnd;
    }

    public void setReserveStart(long reserveStart) {
        this.reserveStart = reserveStart;
    }

    public void setReservedUntil(long reservedUntil) {
        this.reservedUntil = reservedUntil;
    }

    public String toString() {
        return "MapLayerModelInfo{cityId='" + this.cityId + '\'' + ", stationId='" + this.stationId + '\'' + ", modelId='" + this.modelId + '\'' + ", expirationDate=" + this.expirationDate + ", actions=" + Arrays.toString(this.actions) + ", reserveStart=" + this.reserveStart + ", reserveEnd=" + this.reserveEnd + ", reservedUntil=" + this.reservedUntil + ", bookingId='" + this.bookingId + '\'' + '}';
    }

    /**
     * Leaves every field null or zero, so isReserved is false and getActions returns null until
     * the setters fill them.
     */
    public MapLayerModelInfo() {
    }
}
