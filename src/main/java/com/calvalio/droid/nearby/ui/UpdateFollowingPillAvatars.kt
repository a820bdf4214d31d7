/*
 * Reconciles the rendered key order with the current avatars: present keys get their avatars
 * stored and any pending exit cancelled, while vanished keys are marked exiting and kept near
 * their old positions.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.calvalio.droid.shared.model.cpp.royale.Avatar

private suspend fun updateFollowingPillAvatars(
    avatars: List<Avatar>,
    avatarsByKey: MutableMap<String, Avatar>,
    renderOrder: SnapshotStateList<String>,
    exitingKeys: SnapshotStateList<String>,
) {
    val keysAndAvatars = buildAvatarKeys(avatars)
    val activeKeys = keysAndAvatars.map { it.first }

    for ((key, avatar) in keysAndAvatars) {
        avatarsByKey[key] = avatar
        exitingKeys.remove(key) // cancel exit if re-added
    }

    val disappeared = renderOrder.filter { it !in activeKeys }
    for (key in disappeared) if (key !in exitingKeys) exitingKeys.add(key)

    val newOrder = activeKeys.toMutableList()
    for (key in disappeared) {
        // Example: order [a,b,c], now [a,c]; b is reinserted at index 1, giving [a,b,c].
        newOrder.add(renderOrder.indexOf(key).coerceIn(0, newOrder.size), key)
    }
    if (renderOrder !== newOrder) {
        renderOrder.clear()
        renderOrder.addAll(newOrder)
    }
}
