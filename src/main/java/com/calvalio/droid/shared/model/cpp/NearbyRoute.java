package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;
import java.util.Objects;

import nativebridge.NativeBridge;

/**
 * Route backed by native objects: the ref passed to super and a separate recipe ref.
 */
public class NearbyRoute extends NearbyService implements Serializable, NearbyService.DirectionedService {
    private static final long serialVersionUID = -5241804888576883800L;
    /**
     * -1 marks the ids as unset for a route made by the no-arg constructor.
     */
    private int feedID = -1;
    private int globalRouteID = -1;
    protected String longName;
    private ServiceName serviceName;
    private String networks = "";
    /**
     * Whether the route is hidden from the all-routes list; the engine sets it, false otherwise.
     */
    private boolean hideInAllRoute;
    /**
     * The name of the route's vehicle image (as ImageLoader takes it); the engine sets it, null
     * otherwise. It is serialized with the route, so a copy passed in a bundle keeps it.
     */
    private String vehicleImage;
    /**
     * transient, so a deserialized copy holds 0 and its finalize releases nothing.
     */
    public transient long nativeRef = 0;
    /**
     * The route's directions at its nearby stop, and the one shown; the engine sets them.
     */
    private RouteDirection[] directions = new RouteDirection[0];
    private int currentDirectionIndex;

    public static native NearbyRoute fromCppRef(long ref);

    private native void setPinned(long ref, boolean pinned);

    private native Colors getTheme(long ref, int colorPair);

    public NearbyRoute(long ref, long recipeRef, long secondaryRef, int globalRouteID, int feedID, ServiceName serviceName, String networks, String longName, Colors color, boolean isPinned) {
        super(ref, secondaryRef, isPinned, color);
        this.nativeRef = recipeRef;
        this.globalRouteID = globalRouteID;
        this.feedID = feedID;
        this.networks = networks;
        this.serviceName = serviceName;
        this.longName = longName;
    }

    /**
     * Needs the exact same class, super equality and the same globalRouteID. feedID and names are
     * not compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (getClass() == obj.getClass()) {
                if (!super.equals(obj)) {
                    return false;
                }
                if (this.globalRouteID == ((NearbyRoute) obj).globalRouteID) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public void finalize() throws Throwable {
        try {
            // Release the native recipe object once
            if (this.nativeRef != 0) {
                NativeBridge.releaseRef(this.nativeRef);
                // Zeroing the ref keeps a second call from releasing the same native object again.
                this.nativeRef = 0;
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * The route's color for a ColorPair ordinal, read from the native object.
     */
    public Colors getTheme(int colorPair) {
        return getTheme(this._ref, colorPair);
    }

    public int getFeedID() {
        return this.feedID;
    }

    public int getGlobalRouteID() {
        return this.globalRouteID;
    }

    public String getLongName() {
        return this.longName;
    }

    public boolean isHideInAllRoute() {
        return this.hideInAllRoute;
    }

    public String getVehicleImage() {
        return this.vehicleImage;
    }

    public String getNetworks() {
        return this.networks;
    }

    public ServiceName getServiceName() {
        return this.serviceName;
    }

    public RouteDirection[] getDirections() {
        return this.directions;
    }

    public int getCurrentDirectionIndex() {
        return this.currentDirectionIndex;
    }

    /**
     * Shows the direction at index (as a tap on the route's cell chooses it).
     */
    public void setCurrentDirectionIndex(int index) {
        this.currentDirectionIndex = index;
    }

    /**
     * The direction shown, or null for a route with no direction.
     */
    public RouteDirection getCurrentDirection() {
        return this.currentDirectionIndex < this.directions.length ? this.directions[this.currentDirectionIndex] : null;
    }

    public String getShortName() {
        return this.serviceName != null ? this.serviceName.getShortName() : null;
    }

    public String getDisplayShortName() {
        return this.serviceName != null ? this.serviceName.getDisplayShortName() : null;
    }

    /**
     * The full name, shown where the route's images are not there yet.
     */
    public String getName() {
        return this.longName;
    }

    public boolean showsBoxedText() {
        return this.serviceName != null && this.serviceName.getBoxedText() != null;
    }

    public String getImageLeft() {
        return this.serviceName != null ? this.serviceName.getImageLeft() : null;
    }

    public String getImageRight() {
        return this.serviceName != null ? this.serviceName.getImageRight() : null;
    }

    /**
     * A favorite route is one the user pinned.
     */
    public boolean isFavorite() {
        return isPinned();
    }

    public long get_recipeRef() {
        return this.nativeRef;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(super.hashCode()), Integer.valueOf(this.globalRouteID)});
    }

    /**
     * Updates the native object first, then the Java-side state.
     */
    public void setPinned(boolean pinned) {
        setPinned(get_ref(), pinned);
        super.setPinned(pinned);
    }

    public NearbyRoute() {
    }

    /**
     * Which service alerts the user receives for a route. The engine stores the ordinal, so the
     * order is the native numbering.
     */
    public enum AlertSubscriptionType {
        NEVER,
        ALL_TIME,
        COMMUTE_HOURS
    }
}
