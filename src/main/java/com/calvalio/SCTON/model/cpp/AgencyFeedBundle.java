/*
 * Holds one agency's feed package: size, download flags, feed names, transit modes and whether it
 * is the closest one. Lombok generates accessors, equals/hashCode and toString.
 */
package com.calvalio.SCTON.model.cpp;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AgencyFeedBundle {
    private int id;
    private String name;
    private long packageSize;
    private boolean downloaded;
    /**
     * Both constructors leave this false.
     */
    private boolean downloading;
    private int feedCount;
    /**
     * Kept apart from feedCount; the constructor stores both as given without checking that they
     * agree.
     */
    private String[] feedsNames;
    private TransitMode[] transitMode;
    private boolean closest;

    // Downloading state is not part of the construction arguments
    public AgencyFeedBundle(int id, String name, long packageSize, boolean downloaded, int feedCount,
            String[] feedsNames, TransitMode[] transitModes, boolean closest) {
        this.id = id;
        this.name = name;
        this.packageSize = packageSize;
        this.downloaded = downloaded;
        this.feedCount = feedCount;
        // Arrays are stored by reference, so later changes the caller makes to them show through
        // here.
        this.feedsNames = feedsNames;
        this.transitMode = transitModes;
        this.closest = closest;
    }
}
