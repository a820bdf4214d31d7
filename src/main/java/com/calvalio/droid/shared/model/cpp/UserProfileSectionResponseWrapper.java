/*
 * Pairs an array of UserProfileSection objects with a hasMore flag; both fields are public and
 * mutable.
 */
package com.calvalio.droid.shared.model.cpp;

public class UserProfileSectionResponseWrapper {
    public UserProfileSection[] sections;
    public boolean hasMore;

    public UserProfileSectionResponseWrapper(UserProfileSection[] sections, boolean hasMore) {
        this.sections = sections;
        this.hasMore = hasMore;
    }
}
