/*
 * Wraps the network preview content in AppTheme, passing false as its first argument, unless the
 * skip check holds.
 */
package com.calvalio.droid.settings.adapter

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.SettingItem

internal class NetworkPreviewSettingSection(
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
        // Returns before AppTheme when the item has no network preview, so no card content is
        // composed for it.
        if (item.networkPreview == null) return

        AppTheme(
            false,
            androidx.compose.runtime.internal.g.b(composer, 899910152, NetworkPreviewSettingContent(item, holder)),
            composer,
            48,
            1
        )
    }
}
