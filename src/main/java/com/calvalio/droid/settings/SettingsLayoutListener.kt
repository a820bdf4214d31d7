package com.calvalio.droid.settings

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.shared.model.cpp.SettingItem
import databinding.AvatarSectionBinding

/**
 * Runs once, when the list has laid out its reloaded sections: it scrolls the setting the screen was
 * opened for to the top, or else puts back the scroll state the screen kept when it stopped.
 */
class SettingsLayoutListener(
    private val binding: AvatarSectionBinding,
    private val screen: SettingsScreen
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val list = binding.recyclerView as RecyclerView
        list.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val layoutManager = screen.linearLayoutManager ?: return
        val itemId = screen.settingItemId
        val position = if (itemId == null) -1 else screen.settingAdapter.objects.indexOfFirst { (it as? SettingItem)?.identifier == itemId }
        if (position >= 0) {
            screen.settingItemId = null
            screen.scroller.targetPosition = position
            layoutManager.startSmoothScroll(screen.scroller)
        } else if (screen.savedLayoutState != null) {
            layoutManager.onRestoreInstanceState(screen.savedLayoutState)
            screen.savedLayoutState = null
        }
    }
}
