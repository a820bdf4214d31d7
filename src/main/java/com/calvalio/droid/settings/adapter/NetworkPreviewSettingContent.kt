package com.calvalio.droid.settings.adapter

import androidx.compose.foundation.i_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import com.calvalio.droid.network_preview.NetworkPreviewContent
import com.calvalio.droid.shared.model.cpp.SettingItem
import dimens.Spacing

internal class NetworkPreviewSettingContent(
    private val item: SettingItem,
    private val holder: NetworkPreviewSettingViewHolder
) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val check = composer as n_2
            if (check.C()) {
                check.R()
                return
            }
        }
        val isDark = i_2.t(composer)
        // The section returns before composing this content when networkPreview is null.
        val preview = item.networkPreview
        val horizontalPadding = Spacing.horizontal
        val modifier = b_2.y(m_2.a, horizontalPadding, Spacing.top, horizontalPadding, 0F, 8)
        NetworkPreviewContent(
            preview,
            NetworkPreviewSettingActionListener(holder, item),
            isDark,
            modifier,
            0,
            composer,
            24576,
            0
        )
    }
}
