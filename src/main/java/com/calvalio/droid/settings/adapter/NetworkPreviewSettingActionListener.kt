/*
 * Relays each user action from the network preview card to the holder, paired with the setting
 * item this listener was built for.
 */
package com.calvalio.droid.settings.adapter

import com.calvalio.droid.shared.model.cpp.SettingItem
import com.calvalio.droid.shared.model.cpp.UserAction

internal class NetworkPreviewSettingActionListener(
    private val holder: NetworkPreviewSettingViewHolder,
    private val item: SettingItem
) : (UserAction) -> Unit {
    override fun invoke(action: UserAction) {
        holder.onAction(item, action)
    }
}
