/*
 * Maps the internal account profile to the public UserProfile by copying first name, last name and
 * phone number unchanged, and nothing else.
 */
package com.belsavik.justride.sdk.jobs.profile

import com.belsavik.justride.sdk.internal.models.account.UserProfileInternal
import com.belsavik.justride.sdk.models.profile.UserProfile

/**
 * Transforms [UserProfileInternal] to [UserProfile].
 */
class UserProfileFactory {

    companion object {
        /**
         * Converts [userProfileInternal] to [UserProfile].
         */
        @JvmStatic
        fun convert(userProfileInternal: UserProfileInternal): UserProfile {
            return UserProfile(
                firstName = userProfileInternal.firstName,
                lastName = userProfileInternal.lastName,
                phoneNumber = userProfileInternal.phoneNumber
            )
        }
    }
}
