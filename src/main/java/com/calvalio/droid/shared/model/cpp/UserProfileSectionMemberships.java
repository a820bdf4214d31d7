package com.calvalio.droid.shared.model.cpp;

import java.util.List;

/**
 * The profile's memberships section: one item per sharing service. title heads the services the
 * user is signed in to, serviceHolderTitle the list when none is, otherServiceHolderTitle the rest
 * when some are.
 */
public class UserProfileSectionMemberships extends UserProfileSection {
    public List<UserProfileSectionItem> sectionItems;
    public String serviceHolderTitle;
    public String otherServiceHolderTitle;

    public UserProfileSectionMemberships(String title, String serviceHolderTitle, String otherServiceHolderTitle, List<UserProfileSectionItem> sectionItems) {
        this.type = UserProfileSectionType.MEMBERSHIP;
        this.title = title;
        this.serviceHolderTitle = serviceHolderTitle;
        this.otherServiceHolderTitle = otherServiceHolderTitle;
        this.sectionItems = sectionItems;
    }
}
