/*
 * Holds one leg row of the riding list, with primary and optional secondary info blocks, an alert
 * level, an image type and a native route handle. Values arrive either from a Bundle, which yields
 * a filler row with only the route color set, or from the long flat constructor. The handle backs
 * getRoute and is released in finalize.
 */
package com.calvalio.droid.model.cpp.riding;

import android.graphics.Color;
import android.os.Bundle;

import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.util.ConnectivityMonitor;
import com.calvalio.droid.util.StringUtils;

public class LegViewModel {
    public String title;
    public boolean isHighlighted;
    public String startTime;
    public String endTime;
    public LegInfoViewModel primaryInfo;
    public LegInfoViewModel secondaryInfo;
    public String label;
    public String iconName;
    public ServiceAlertType alertType;
    public ImageType imageType;
    public int color;
    public long ref;
    public boolean isFinal;

    public LegViewModel(Bundle bundle) {
        // Only the color is read from a route stored under "service"; the route object itself is
        // not kept.
        if (bundle != null && bundle.containsKey("service")) {
            NearbyRoute route = (NearbyRoute) bundle.getSerializable("service");
            if (route != null) {
                color = route.getColor();
            }
        }

        // Filler info blocks and label keep the row drawable before real data arrives.
        primaryInfo = new LegInfoViewModel(null, " ", " ", null, false, false, Color.BLACK, false, false);
        label = " ";
        secondaryInfo = new LegInfoViewModel(null, " ", " ", null, false, false, Color.BLACK, false, false);
    }

    public LegViewModel(String title, boolean isHighlighted, String startTime, String endTime, String label, String iconName, int imageType, int color, int alertType, long ref, boolean isFinal, String nameA, String subnameA, String iconUrlA, String labelA, boolean boldTextA, boolean largeTextA, int colorA, boolean displayBypassA, boolean displayEmplacementA, String nameB, String subnameB, String iconUrlB, String labelB, boolean boldTextB, boolean largeTextB, int colorB, boolean displayBypassB, boolean displayEmplacementB) {
        this.title = title;
        this.isHighlighted = isHighlighted;
        this.startTime = startTime;
        this.endTime = endTime;
        this.primaryInfo = new LegInfoViewModel(nameA, subnameA, iconUrlA, labelA, boldTextA, largeTextA, colorA, displayBypassA, displayEmplacementA);
        // The secondary block is built only when nameB, subnameB or iconUrlB is non-null;
        // otherwise secondaryInfo stays null.
        if (nameB != null || subnameB != null || iconUrlB != null) {
            this.secondaryInfo = new LegInfoViewModel(nameB, subnameB, iconUrlB, labelB, boldTextB, largeTextB, colorB, displayBypassB, displayEmplacementB);
        }
        this.label = label;
        this.iconName = iconName;
        // No range check here, so an alertType outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        this.alertType = ServiceAlertType.values()[alertType];
        // An out-of-range imageType leaves imageType null and iconName unchanged.
        if (imageType >= 0 && imageType < ImageType.values().length) {
            this.imageType = ImageType.values()[imageType];
            // A favorite with an empty icon name falls back to the generic pin icon name.
            if (this.imageType == ImageType.FAVORITE && StringUtils.isEmpty(this.iconName)) {
                this.iconName = "pin-location-small-icon-generic";
            }
        }
        this.color = color;
        this.ref = ref;
        this.isFinal = isFinal;
    }

    public NearbyRoute getRoute() {
        // Builds a new NearbyRoute from the native handle on each call; a zero handle returns
        // null.
        return ref != 0 ? NearbyRoute.fromCppRef(ref) : null;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // Zero means there is no native handle, so there is nothing to release.
            if (ref != 0) {
                ConnectivityMonitor.releaseRef(ref);
            }
        } finally {
            super.finalize();
        }
    }

    public enum ImageType {
        FAVORITE,
        LOCAL,
    }

    public enum ServiceAlertType {
        NONE,
        INFO,
        WARNING
    }
}
