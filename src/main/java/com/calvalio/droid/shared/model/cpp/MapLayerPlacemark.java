/*
 * Represents one point on a map layer, pairing a position, id and name with display settings in a
 * MapLayerAnnotationInfo and booking details in a MapLayerModelInfo. Placemarks come either from
 * the long constructor, which takes a native handle in _ref plus flat annotation and model values,
 * or from the two static factories. The factories build reserved-vehicle placemarks in Java and
 * leave _ref at 0. The go button, theme colors and pinning support are read from native code
 * through _ref. setParent copies the owning layer's identifier and annotation zoom level, and both
 * of these feed into equals.
 */
package com.calvalio.droid.shared.model.cpp;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;

import sydeto.java.src.ImageButton;

import java.io.Serializable;
import java.util.Objects;

public class MapLayerPlacemark implements Serializable {
    private static final long serialVersionUID = 561755019577128972L;
    private MapLayerAnnotationInfo annotationInfo;
    /**
     * Defaults to 15 for placemarks from the no-arg constructor. The long constructor, setParent
     * and setRidingModeAnnotationZoomLevel all overwrite it.
     */
    private int annotationZoomLevel = 15;
    private boolean actionable;
    private boolean cached;
    /**
     * Milliseconds, because the long constructor multiplies its seconds argument by 1000.
     */
    private long lastUpdate;
    private int favoriteTypeInt;
    private SmartString fareRule;
    private String id;
    private int locationTypeInt;
    private String name;
    private LatLng position;
    /**
     * Native handle passed to each native getter below. It is zero for placemarks that were not
     * created with a handle.
     */
    private long _ref;
    private SharingSystemIdentifier systemIdentifier;
    private MapLayerModelInfo modelInfo;

    /**
     * Takes flat values and groups them: the thirteen annotation arguments go to a new
     * MapLayerAnnotationInfo. City, station, model, expiration and actions go to a new
     * MapLayerModelInfo, which converts the expiration from seconds to milliseconds. The
     * annotationZoomLevel argument replaces the default of 15.
     */
    public MapLayerPlacemark(long ref, String id, String name, double latitude, double longitude, String annotationString1, String annotationString2, double annotationDouble1, String annotationString3, Colors annotationColors1, Colors annotationColors2, double annotationDouble2, Colors annotationColors3, int annotationInt1, int annotationInt2, String annotationString4, String cityId, String stationId, String modelId, long expirationSeconds, MapLayerAction[] actions, SharingSystemIdentifier systemIdentifier, double annotationDouble3, boolean cached, long lastUpdateSeconds, String annotationString5, int favoriteTypeInt, int locationTypeInt, int annotationZoomLevel, SmartString fareRule) {
        this._ref = ref;
        this.id = id;
        this.name = name;
        this.position = new LatLng(latitude, longitude);
        this.annotationInfo = new MapLayerAnnotationInfo(annotationString1, annotationString2, annotationDouble1, annotationString3, annotationColors1, annotationColors2, annotationDouble2, annotationColors3, annotationInt1, annotationInt2, annotationString4, annotationDouble3, annotationString5);
        this.modelInfo = new MapLayerModelInfo(cityId, stationId, modelId, expirationSeconds, actions);
        this.systemIdentifier = systemIdentifier;
        this.cached = cached;
        // For example, a lastUpdateSeconds of 120 is stored as 120000.
        this.lastUpdate = 1000 * lastUpdateSeconds;
        this.favoriteTypeInt = favoriteTypeInt;
        this.locationTypeInt = locationTypeInt;
        this.annotationZoomLevel = annotationZoomLevel;
        this.fareRule = fareRule;
    }

    /**
     * Builds a reserved-vehicle placemark with a fixed id, a single cancel-booking action, reserve
     * and pin layouts, the given color for both parts of its Colors, and a white icon. Returns
     * null when context is null, because both the icon color and the action are created from it.
     * Its name, systemIdentifier and _ref stay unset.
     */
    public static MapLayerPlacemark CreateCommunautoVehicle(Context context, int color, double latitude, double longitude, String bookingId, long reservedUntil) {
        if (context == null) {
            return null;
        }
        MapLayerPlacemark mapLayerPlacemark = new MapLayerPlacemark();
        mapLayerPlacemark.setId("RESERVED_COMMUNAUTO");
        mapLayerPlacemark.setPosition(new LatLng(latitude, longitude));
        MapLayerModelInfo mapLayerModelInfo = new MapLayerModelInfo();
        mapLayerModelInfo.setBookingId(bookingId);
        mapLayerPlacemark.setModelInfo(mapLayerModelInfo);
        mapLayerModelInfo.setActions(new MapLayerAction[]{MapLayerAction.createCancelBooking(context)});
        MapLayerAnnotationInfo mapLayerAnnotationInfo = new MapLayerAnnotationInfo();
        mapLayerAnnotationInfo.getSupportedLayouts().add(MapLayerAnnotationInfo.LayoutType.RESERVE);
        mapLayerAnnotationInfo.getSupportedLayouts().add(MapLayerAnnotationInfo.LayoutType.PIN);
        mapLayerAnnotationInfo.setTitle("Communauto");
        mapLayerAnnotationInfo.setCenterOffsetY(-11);
        mapLayerAnnotationInfo.setColor(new Colors(color, color));
        mapLayerAnnotationInfo.setIconColor(new Colors(context.getColor(R.color.white)));
        mapLayerAnnotationInfo.setIcon("pin-icon-communauto");
        mapLayerPlacemark.setAnnotationInfo(mapLayerAnnotationInfo);
        // Without an explicit end, the reservation lasts 30 minutes from now
        if (reservedUntil == 0) {
            // 1800000 ms is 30 × 60 × 1000, added to the current epoch milliseconds.
            reservedUntil = System.currentTimeMillis() + 1800000;
        }
        mapLayerModelInfo.setReservedUntil(reservedUntil);
        return mapLayerPlacemark;
    }

    /**
     * Builds a reserved or in-use vehicle placemark. id must not be null, since its length is
     * read, and an empty id becomes "RESERVED FLEX". Unlike the other factory, it does not check
     * context for null. It also sets the model id, the name, and a title made of the
     * reserved_vehicle string followed by vehicleLabel.
     */
    public static MapLayerPlacemark CreateFlexVehicle(Context context, int color, double latitude, double longitude, String bookingId, long reservedUntil, String id, boolean reserved, String modelId, String vehicleLabel, String name) {
        MapLayerPlacemark mapLayerPlacemark = new MapLayerPlacemark();
        if (id.length() <= 0) {
            id = "RESERVED FLEX";
        }
        mapLayerPlacemark.setId(id);
        mapLayerPlacemark.setPosition(new LatLng(latitude, longitude));
        MapLayerModelInfo mapLayerModelInfo = new MapLayerModelInfo();
        mapLayerModelInfo.setBookingId(bookingId);
        mapLayerModelInfo.setModelId(modelId);
        mapLayerPlacemark.setModelInfo(mapLayerModelInfo);
        MapLayerAnnotationInfo mapLayerAnnotationInfo = new MapLayerAnnotationInfo();
        mapLayerAnnotationInfo.getSupportedLayouts().add(MapLayerAnnotationInfo.LayoutType.RESERVE);
        mapLayerAnnotationInfo.getSupportedLayouts().add(MapLayerAnnotationInfo.LayoutType.PIN_SELECTED);
        // Sets the layout types to the RESERVE type's value, in addition to adding RESERVE to the
        // supported layouts.
        mapLayerAnnotationInfo.setLayoutTypes(MapLayerAnnotationInfo.LayoutType.RESERVE.getType());
        mapLayerAnnotationInfo.setTitle(context.getString(R.string.reserved_vehicle) + " " + vehicleLabel);
        mapLayerAnnotationInfo.setCenterOffsetY(-11);
        mapLayerAnnotationInfo.setColor(new Colors(color, color));
        mapLayerAnnotationInfo.setIconColor(new Colors(context.getColor(R.color.white)));
        mapLayerAnnotationInfo.setIcon("pin-icon-car");
        mapLayerPlacemark.setAnnotationInfo(mapLayerAnnotationInfo);
        mapLayerPlacemark.name = name;
        // Without an explicit end, the reservation lasts 30 minutes from now
        if (reservedUntil == 0) {
            reservedUntil = System.currentTimeMillis() + 1800000;
        }
        mapLayerModelInfo.setReservedUntil(reservedUntil);
        // When reserved is true, the placemark offers unlock followed by cancel. When it is false,
        // only the lock action is offered and the subtitle is set to the trip_in_progress string.
        if (reserved) {
            mapLayerModelInfo.setActions(new MapLayerAction[]{MapLayerAction.createUnlockCar(context), MapLayerAction.createCancelBooking(context)});
        } else {
            mapLayerModelInfo.setActions(new MapLayerAction[]{MapLayerAction.createLockCar(context)});
            mapLayerAnnotationInfo.setSubtitle(context.getString(R.string.trip_in_progress));
        }
        return mapLayerPlacemark;
    }

    public Placemark asPlacemark() {
        // Requires position to be set. A placemark from the no-arg constructor that never had
        // setPosition called has no position, and this line then throws NullPointerException.
        return new Placemark(this.name, this.position.latitude, this.position.longitude, this.favoriteTypeInt, this.locationTypeInt);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (getClass() == object.getClass()) {
                MapLayerPlacemark mapLayerPlacemark = (MapLayerPlacemark) object;
                // Compares id, name, position, annotation and model info, system identifier, fare
                // rule, zoom level, and the actionable and cached flags. lastUpdate, the favorite
                // and location type ints, and _ref are left out. Because hashCode uses only id and
                // systemIdentifier, equal placemarks always have the same hash.
                if (this.annotationZoomLevel == mapLayerPlacemark.annotationZoomLevel && this.actionable == mapLayerPlacemark.actionable && this.cached == mapLayerPlacemark.cached && Objects.equals(this.id, mapLayerPlacemark.id) && Objects.equals(this.name, mapLayerPlacemark.name) && Objects.equals(this.position, mapLayerPlacemark.position) && Objects.equals(this.annotationInfo, mapLayerPlacemark.annotationInfo) && Objects.equals(this.modelInfo, mapLayerPlacemark.modelInfo) && Objects.equals(this.systemIdentifier, mapLayerPlacemark.systemIdentifier) && Objects.equals(this.fareRule, mapLayerPlacemark.fareRule)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public MapLayerAnnotationInfo getAnnotationInfo() {
        return this.annotationInfo;
    }

    public int getAnnotationZoomLevel() {
        return this.annotationZoomLevel;
    }

    public SmartString getFareRule() {
        return this.fareRule;
    }

    public ImageButton getGoButton() {
        return getGoButton(this._ref);
    }

    public String getId() {
        return this.id;
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public double getLatitude() {
        return this.position.latitude;
    }

    public double getLongitude() {
        return this.position.longitude;
    }

    public MapLayerModelInfo getModelInfo() {
        return this.modelInfo;
    }

    public String getName() {
        return this.name;
    }

    public Colors getPlacemarkTheme(int value) {
        return getPlacemarkTheme(this._ref, value);
    }

    public LatLng getPosition() {
        return this.position;
    }

    public SharingSystemIdentifier getSystemIdentifier() {
        return this.systemIdentifier;
    }

    public Colors getTheme(int first, int second, int third, int fourth, int fifth) {
        return getTheme(this._ref, first, second, third, fourth, fifth);
    }

    public long get_ref() {
        return this._ref;
    }

    /**
     * systemIdentifier may still be null here, for example before setParent is called. The
     * factory placemarks leave it null.
     */
    public int hashCode() {
        String idValue = this.id;
        return ((31 + (idValue != null ? idValue.hashCode() : 0)) * 31) + Objects.hashCode(this.systemIdentifier);
    }

    public boolean isActionable() {
        return this.actionable;
    }

    public boolean isCached() {
        return this.cached;
    }

    public void setActionable(boolean actionable) {
        this.actionable = actionable;
    }

    public void setAnnotationInfo(MapLayerAnnotationInfo mapLayerAnnotationInfo) {
        this.annotationInfo = mapLayerAnnotationInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModelInfo(MapLayerModelInfo mapLayerModelInfo) {
        this.modelInfo = mapLayerModelInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies the layer's identifier, which equals and hashCode use, and its annotation zoom level,
     * replacing any value from the constructor. A null mapLayer throws NullPointerException.
     */
    public void setParent(MapLayer mapLayer) {
        this.systemIdentifier = mapLayer.getIdentifier();
        this.annotationZoomLevel = mapLayer.getAnnotationZoomLevel();
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /**
     * Overwrites the zoom level set by the constructor or by setParent.
     */
    public void setRidingModeAnnotationZoomLevel(int annotationZoomLevel) {
        this.annotationZoomLevel = annotationZoomLevel;
    }

    public boolean supportsPinning() {
        return supportsPinning(this._ref);
    }

    public String toString() {
        return "MapLayerPlacemark{id='" + this.id + '\'' + ", name='" + this.name + '\'' + ", position=" + this.position + ", annotationInfo=" + this.annotationInfo + ", modelInfo=" + this.modelInfo + ", annotationZoomLevel=" + this.annotationZoomLevel + ", systemIdentifier=" + this.systemIdentifier + ", actionable=" + this.actionable + ", cached=" + this.cached + ", lastUpdate=" + this.lastUpdate + '}';
    }

    public MapLayerPlacemark() {
    }

    /**
     * The four native methods take the handle in _ref, which the public wrappers above pass in.
     * Placemarks built by the factories or the no-arg constructor therefore call them with 0.
     */
    private native ImageButton getGoButton(long ref);

    private native Colors getPlacemarkTheme(long ref, int value);

    private native Colors getTheme(long ref, int first, int second, int third, int fourth, int fifth);

    private native boolean supportsPinning(long ref);
}
