package com.calvalio.droid.shared.model.cpp;

import android.util.SparseArray;

public class UserProfileSectionRoutes extends UserProfileSection {
    public String title;
    public String subtitle;
    public boolean expanded;
    public SparseArray<UserProfileSectionItem> items;
    /** The network the lines run on; shown under the title when it differs from it. */
    public String networkName = "";
    /** The show-more row's label; none when null or empty. */
    public String bottomButtonTitle;
    /** The user hid this network's lines. */
    public boolean hidden;

    public UserProfileSectionRoutes() {
        this.type = UserProfileSectionType.TRANSIT_LINES;
    }

    public UserProfileSectionRoutes(SparseArray<UserProfileSectionItem> items, String title, String label, String subtitle, boolean expanded) {
        // Runs the no-argument constructor first so the type is TRANSIT_LINES.
        this();
        this.items = items;
        this.title = title;
        this.networkName = label;
        this.subtitle = subtitle;
        this.expanded = expanded;
    }
}
