/*
 * Base for one section of the user profile screen, with a public, mutable title, expanded flag and
 * section type.
 */
package com.calvalio.droid.shared.model.cpp;

public class UserProfileSection {

    public boolean expanded;
    public String title;
    public UserProfileSectionType type;

    public enum UserProfileSectionType {
        TICKETS,
        TOTAL_HELPED,
        ROYALE,
        MEMBERSHIP,
        TRANSIT_LINES_CONTAINER,
        TRANSIT_LINES,
        BALANCE,
        ANNOUNCEMENTS,
        COUNT
    }
}
