/*
 * Sets the cluster flag after 150 ms; when the entrance is skipped the flag stays untouched.
 */
package com.calvalio.droid.nearby.ui

import kotlinx.coroutines.delay
import unnamed.MutableValue

private suspend fun revealFollowingPillCluster(skipEntrance: Boolean, clusterAppeared: MutableValue<Boolean>) {
    if (!skipEntrance) {
        delay(150)
        clusterAppeared.value = true
    }
}
