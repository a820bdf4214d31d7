/*
 * Lists the three modes a profile section can take, NONE included.
 */
package com.calvalio.droid.profile.viewmodel

enum class SectionMode {
    NONE,
    MONTHLY,
    LIFETIME,
}
