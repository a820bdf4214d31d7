/*
 * A profile section typed ROYALE that carries only its title and no other data.
 */
package com.calvalio.droid.shared.model.cpp;

/** The profile's subscription (Royale) section. */
public class UserProfileSectionRoyale extends UserProfileSection {
    public UserProfileSectionRoyale(String title) {
        this.type = UserProfileSectionType.ROYALE;
        this.title = title;
    }
}
