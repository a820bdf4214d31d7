package com.calvalio.droid.shared.model.cpp;

/** The profile's balance section: the user's stored value, under an optional title. */
public class UserProfileSectionBalance extends UserProfileSection {
    public UserProfileSectionBalance(String title) {
        this.type = UserProfileSectionType.BALANCE;
        this.title = title;
    }
}
