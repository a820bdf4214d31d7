/*
 * Describes one planned trip between two placemarks, with a rideshare product, an itinerary type
 * and legs, and keeps a native memory handle in _ref. Equality and hashing look only at product,
 * start and end, so plans differing only in type or legs compare equal. The handle is released
 * when the object is finalized.
 */
package com.calvalio.droid.shared.model.cpp.riding;

import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.util.CppMemory;

import java.io.Serializable;
import java.util.Objects;

public class TripPlan implements Serializable {
    private static final long serialVersionUID = -3294757963689922292L;

    /**
     * Handle to native memory, where 0 means none. Because it is transient, it is 0 after
     * deserialization, so a deserialized copy never frees the original's memory.
     */
    public transient long _ref;
    private RideshareProduct rideshareProduct;
    public ItineraryType itineraryType;
    public Placemark start;
    public Placemark end;
    /** The plan's legs in riding order, filled by the engine; null until it has. */
    public Leg[] legs;

    public TripPlan() {
    }

    public TripPlan(long ref, RideshareProduct rideshareProduct, Placemark start, Placemark end, int itineraryType) {
        _ref = ref;
        this.rideshareProduct = rideshareProduct;
        // The int is taken as an enum ordinal: 5 gives RIDESHARE, and any value outside 0 to 6
        // throws ArrayIndexOutOfBoundsException.
        this.itineraryType = ItineraryType.values()[itineraryType];
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TripPlan tripPlan = (TripPlan) o;
        return (Objects.equals(rideshareProduct, tripPlan.rideshareProduct))
                && (Objects.equals(start, tripPlan.start))
                && (Objects.equals(end, tripPlan.end));
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if (_ref != 0) {
                CppMemory.free(_ref);
                // Zeroing the handle keeps a second call from freeing the same memory twice.
                _ref = 0;
            }
        } finally {
            super.finalize();
        }
    }

    public RideshareProduct getProduct() {
        return rideshareProduct;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, combined with the usual 31 multiplier, so equal
        // plans get equal hashes.
        int result = (rideshareProduct != null ? rideshareProduct.hashCode() : 0);
        result = 31 * result + (start != null ? start.hashCode() : 0);
        result = 31 * result + (end != null ? end.hashCode() : 0);
        return result;
    }

    public boolean isRideshare() {
        return itineraryType == TripPlan.ItineraryType.RIDESHARE;
    }

    @Override
    public String toString() {
        return "TripPlan{" +
                "_ref=" + _ref +
                ", itineraryType=" + itineraryType +
                ", start=" + start +
                ", end=" + end +
                '}';
    }

    public enum ItineraryType {
        TRANSIT,
        WALK,
        BIKE,
        BIKESHARE,
        SCOOTERSHARE,
        RIDESHARE,
        MULTIMODAL,
    }
}
