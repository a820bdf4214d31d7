package com.calvalio.droid.shared.model.cpp;

import com.calvalio.droid.profile.viewmodel.SectionMode;
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats;

/**
 * One row of a profile section: a line the user rides, with the user's stats on it, or a sharing
 * service the user may hold a membership of (then route is null and sharingSystemFeed names it).
 */
public class UserProfileSectionItem {
    public NearbyRoute route;
    public CrowdsourceRouteStats stats;
    public SharingSystemFeed sharingSystemFeed;
    /** The period whose stats the row shows; the view model sets it from its section's mode. */
    public SectionMode mode = SectionMode.NONE;

    public UserProfileSectionItem(NearbyRoute route, CrowdsourceRouteStats stats, SharingSystemFeed sharingSystemFeed) {
        this.route = route;
        this.stats = stats;
        this.sharingSystemFeed = sharingSystemFeed;
    }
}
