/*
 * A user profile section of type TRANSIT_ACCOUNT carrying a transit account section item and its
 * title.
 */
package com.calvalio.droid.shared.model.cpp

class UserProfileTransit(val sectionItem: TransitAccountSectionItem, title: String) : UserProfileSection() {
    init {
        this.type = UserProfileSectionType.TRANSIT_ACCOUNT
        this.title = title
    }
}
