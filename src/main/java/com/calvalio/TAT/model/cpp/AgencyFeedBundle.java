/*
 * Lombok data holder for one agency's feed package: size, download state, feed names, transit
 * modes and whether it is the closest. @Data supplies the accessors, equals and toString.
 */
package com.calvalio.TAT.model.cpp;

import java.util.Arrays;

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
    private int feedCount;
    private String[] feedsNames;
    private TransitMode[] transitMode;
    private boolean closest;

    /**
     * Leaves downloading at its default of false. The arrays are stored by reference, so later
     * changes the caller makes to them show through here.
     */
    public AgencyFeedBundle(int id, String name, long packageSize, boolean downloaded, int feedCount, String[] feedsNames, TransitMode[] transitModes, boolean closest) {
        this.id = id;
        this.name = name;
        this.packageSize = packageSize;
        this.downloaded = downloaded;
        this.feedCount = feedCount;
        this.feedsNames = feedsNames;
        this.transitMode = transitModes;
        this.closest = closest;
    }
}
