/*
 * Renders the setting item's network preview card with a dark flag from the system theme and
 * padding on three sides. It also passes an action listener bound to this holder and item.
 */
package com.calvalio.droid.settings.adapter

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier
import com.calvalio.droid.network_preview.NetworkPreviewContent
import com.calvalio.droid.shared.model.cpp.SettingItem
import dimens.Dimens

internal class NetworkPreviewSettingContent(
    private val item: SettingItem,
    private val holder: NetworkPreviewSettingViewHolder
) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        // When changed masked by 0xb equals 2 and C() returns true, R() is called and nothing is
        // rendered.
        if ((changed and 0xb) == 2) {
            val check = composer as n_2
            if (check.C()) {
                check.R()
                return
            }
        }
        val isDark = isSystemInDarkTheme()
        val preview = item.networkPreview
        val horizontalPadding = Dimens.horizontalPadding
        // No bottom padding is given, so only start, top and end are set, and start and end share
        // one value.
        val modifier = Modifier.padding(start = horizontalPadding, top = Dimens.topPadding, end = horizontalPadding)
        NetworkPreviewContent.NetworkPreviewCard(
            preview,
            NetworkPreviewSettingActionListener(holder, item),
            isDark,
            modifier,
            0f,
            composer,
            24576,
            0
        )
    }
}
