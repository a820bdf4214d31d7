/*
 * Holds one agency's downloadable feed package: its id, name, package size, download state, feed
 * names and transit modes, and whether it is the closest. Lombok's @Data generates accessors,
 * equals, hashCode and toString, and the full constructor fills every field but downloading.
 */
package com.calvalio.CTPM.model.cpp;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AgencyFeedBundle {
    private int id;
    private String name;
    private long packageSize;
    private boolean downloaded;
    private boolean downloading;
    /**
     * Stored as given and never checked against the length of feedsNames.
     */
    private int feedCount;
    private String[] feedsNames;
    private TransitMode[] transitMode;
    private boolean closest;

    // The downloading flag is not set here; it starts as false.
    public AgencyFeedBundle(int id, String name, long packageSize, boolean downloaded, int feedCount,
            String[] feedsNames, TransitMode[] transitModes, boolean closest) {
        this.id = id;
        this.name = name;
        this.packageSize = packageSize;
        this.downloaded = downloaded;
        this.feedCount = feedCount;
        // Both arrays are kept by reference, so later changes the caller makes to them show
        // through this object.
        this.feedsNames = feedsNames;
        this.transitMode = transitModes;
        this.closest = closest;
    }
}
