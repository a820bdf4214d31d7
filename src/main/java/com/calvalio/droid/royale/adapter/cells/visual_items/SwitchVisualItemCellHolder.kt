/*
 * Binds a SwitchVisualItem's title, subtitle and checked state into a cell. It tints the switch
 * track by state and reports a click as the turn-off or turn-on UserAction through onActionClick.
 */
package com.calvalio.droid.royale.adapter.cells.visual_items

import android.graphics.PorterDuff
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import clicks.ClickUtils

import com.google.android.gms.internal.firebase_auth_api.i3_2
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.SwitchVisualItem

class SwitchVisualItemCellHolder(val binding: i3_2, val onActionClick: (action: UserAction) -> Unit) :
    CellHolder(binding.c()) {
    fun bind(item: SwitchVisualItem) {
        bindVisualItem(item)
        item.switchItem.let { switch ->
            (binding.f as TextView).text = switch.title
            (binding.d as TextView).text = switch.subtitle
            (binding.e as SwitchCompat).let {
                it.isChecked = switch.isChecked
                // The track color follows the model's checked state: upsell_background_level_2
                // when on, white_trans_20 when off. SRC_IN recolors the track while keeping its
                // alpha.
                it.trackDrawable.setColorFilter(
                    if (switch.isChecked)
                        ContextCompat.getColor(binding.c().context, R.color.upsell_background_level_2)
                    else
                        ContextCompat.getColor(binding.c().context, R.color.white_trans_20),
                    PorterDuff.Mode.SRC_IN
                )
                // The choice uses the value the model held at bind time, not the widget's current
                // state. A checked item therefore sends turnOffAction, and an unchecked one sends
                // turnOnAction.
                ClickUtils.setOnClick(it) {
                    onActionClick(
                        if (switch.isChecked) switch.turnOffAction else switch.turnOnAction
                    )
                }
            }
        }
    }
}
