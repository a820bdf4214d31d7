package com.calvalio.droid.shared.model.cpp;

import android.util.SparseArray;

public class UserProfileSectionRoutes extends UserProfileSection {
    public String title;
    public String subtitle;
    public boolean expanded;
    public SparseArray items;

    public UserProfileSectionRoutes() {
        this.a = UserProfileSectionType.TRANSIT_LINES;
    }

    public UserProfileSectionRoutes(SparseArray<UserProfileSectionItem> items, String title, String label, String subtitle, boolean expanded) {
        // Runs the no-argument constructor first so field a is TRANSIT_LINES.
        this();
        this.items = items;
        this.title = title;
        // The label has no field of its own and goes into the inherited field b.
        this.b = label;
        this.subtitle = subtitle;
        this.expanded = expanded;
    }
}
