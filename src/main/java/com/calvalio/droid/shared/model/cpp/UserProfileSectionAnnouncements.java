package com.calvalio.droid.shared.model.cpp;

/** The profile's announcements section; screenContextId is the engine's context of the announcements screen it opens. */
public class UserProfileSectionAnnouncements extends UserProfileSection {
    public long screenContextId;

    public UserProfileSectionAnnouncements(String title, long screenContextId) {
        this.type = UserProfileSectionType.ANNOUNCEMENTS;
        this.title = title;
        this.screenContextId = screenContextId;
    }
}
