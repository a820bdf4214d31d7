/*
 * Lists wheelchair accessibility states, each paired with an image name and a drawable resource.
 */
package com.calvalio.droid.shared.model.cpp;

import com.calvalio.droid.R;

public enum WheelchairAccessibilityType {
    Unknown("wheelchair_unknown"),
    Available("wheelchair_enabled"),
    NotWheelchairAccessible("wheelchair_disabled");

    private final String imageName;

    WheelchairAccessibilityType(String name) {
        this.imageName = name;
    }

    public String getImageName() {
        return imageName;
    }

    /** The drawable named by imageName, which stop rows show. */
    public int getImageRes() {
        // Each constant maps to a fixed drawable; Unknown, and any constant added later without
        // its own case, falls through to the unknown image.
        switch (this) {
            case Available:
                return R.drawable.wheelchair_enabled;
            case NotWheelchairAccessible:
                return R.drawable.wheelchair_disabled;
            default:
                return R.drawable.wheelchair_unknown;
        }
    }
}
