package com.calvalio.droid.settings.adapter

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.shared.model.cpp.SettingItem
import com.calvalio.droid.shared.model.cpp.UserAction
import io.reactivex.subjects.PublishSubject

/**
 * A setting that shows a network preview card in place of its row (NetworkPreviewSettingSection);
 * the card's button taps report the item with the button's action.
 */
class NetworkPreviewSettingViewHolder(
    private val composeView: ComposeView,
    private val actions: PublishSubject<Pair<SettingItem, UserAction>>,
) : RecyclerView.ViewHolder(composeView) {

    fun bind(item: SettingItem) {
        composeView.setContent { composer, changed -> NetworkPreviewSettingSection(item, this).invoke(composer, changed) }
    }

    fun onAction(item: SettingItem, action: UserAction) {
        actions.onNext(item to action)
    }
}
