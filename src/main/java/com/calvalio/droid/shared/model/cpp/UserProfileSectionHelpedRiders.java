/*
 * Profile section showing how many riders were helped, since when, and an avatar. A count of -1
 * marks the section as still loading; the no-argument constructor sets that value and isLoading
 * checks for it.
 */
package com.calvalio.droid.shared.model.cpp;

import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import java.util.Date;
import java.util.Objects;

public class UserProfileSectionHelpedRiders extends UserProfileSection {
    public Avatar avatar;
    public int ridersHelped;
    /** Since when the riders were counted. */
    public Date sinceDate;

    public UserProfileSectionHelpedRiders() {
        this.ridersHelped = -1;
    }

    /**
     * @param ridersHelped  The number of riders helped.
     * @param startDate     The start date in seconds since 1970.
     */
    public UserProfileSectionHelpedRiders(int ridersHelped, long startDate, String sectionTitle, boolean sectionExpanded, Avatar avatar) {
        // Runs the no-argument constructor first, so the count holds -1 until the given value
        // replaces it on the next line.
        this();
        this.ridersHelped = ridersHelped;
        // Converts seconds to the milliseconds that Date expects, so 1000 seconds gives 1,000,000
        // ms; a zero or negative value falls back to the current time.
        if (startDate > 0) {
            this.sinceDate = new Date(startDate * 1000);
        } else {
            this.sinceDate = new Date();
        }

        this.title = sectionTitle;
        this.expanded = sectionExpanded;
        this.avatar = avatar;
    }

    /** The count has not come yet while it is unset (-1). */
    public final boolean isLoading() {
        return this.ridersHelped < 0;
    }

    /**
     * Title and sinceDate are not compared; hashCode uses only the count and the avatar, both of
     * which are compared here, so equal sections share a hash.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserProfileSectionHelpedRiders userProfileSectionHelpedRiders = (UserProfileSectionHelpedRiders) obj;
        if (this.ridersHelped != userProfileSectionHelpedRiders.ridersHelped) {
            return false;
        }
        if (this.expanded != userProfileSectionHelpedRiders.expanded) {
            return false;
        }
        if (!Objects.equals(this.avatar, userProfileSectionHelpedRiders.avatar)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Objects.hash(this.ridersHelped, this.avatar);
    }

    public final String toString() {
        return "Riders helped " + this.ridersHelped;
    }
}
