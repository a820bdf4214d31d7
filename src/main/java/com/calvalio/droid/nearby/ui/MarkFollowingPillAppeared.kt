/*
 * Sets the appeared-once flag to true; repeated calls leave it true.
 */
package com.calvalio.droid.nearby.ui

import unnamed.MutableValue

private suspend fun markFollowingPillAppeared(appearedOnce: MutableValue<Boolean>) {
    appearedOnce.value = true
}
