/*
 * Binds the show-more row. It shows the item's text and, on tap, flips the screen's line display
 * between COMPACT and EXPANDED, saves the new state through ProfileBusinessService, and then
 * re-applies the screen's current section mode.
 */
package com.calvalio.droid.profile

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import click.ClickUtils
import coil.memory.g_2
import com.calvalio.droid.profile.service.ProfileBusinessService
import com.calvalio.droid.profile.viewmodel.ProfileViewModel
import com.calvalio.droid.shared.model.cpp.UserProfileShowMoreItem

class ProfileShowLinesViewHolder(
    val binding: g_2,
    val screen: ProfileScreen
) : RecyclerView.ViewHolder(binding.q()) {
    fun bind(showMoreItem: UserProfileShowMoreItem) {
        binding.apply {
            (e as TextView).text = showMoreItem.text
            ClickUtils.setOnClick(q()) {
                screen.run {
                    val model = profileViewModel
                    val current = model.showLinesState
                    // newState is computed from the state read before onShowLinesToggled runs, so
                    // it is the opposite of the state at tap time. Any state other than COMPACT
                    // leads to COMPACT.
                    val newState =
                        if (current == ProfileViewModel.ShowLinesState.COMPACT) {
                            ProfileViewModel.ShowLinesState.EXPANDED
                        } else {
                            ProfileViewModel.ShowLinesState.COMPACT
                        }
                    model.onShowLinesToggled()
                    ProfileBusinessService.run {
                        this.setShowLinesState(model.businessService, newState)
                    }
                    showSectionMode(sectionMode)
                }
            }
        }
    }
}
