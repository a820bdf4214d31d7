package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sydeto.java.src.PagerTabs
import unnamed.ComposableFunction
import unnamed.LabelText

/**
 * The tab strip over a pager, in the lowered form the survey's content restarts it with: each tab's title in a row, a
 * tap on a tab (while enabled) hands its index to onTabSelected. The pager and list states and the tab height are the
 * strip's scroll and size; the tabs are not laid out or drawn here.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun PagerTabStrip(
    pagerState: androidx.compose.foundation.pager.d,
    listState: androidx.compose.foundation.lazy.b,
    tabs: PagerTabs,
    onTabSelected: ComposableFunction,
    enabled: Boolean,
    contentPadding: PaddingValues,
    tabHeight: Float,
    composer: Composer?,
    changed: Int,
) {
    val darkMode = isSystemInDarkTheme()
    Row(Modifier.padding(contentPadding)) {
        tabs.tabs.forEachIndexed { index, tab ->
            LabelText(tab.title, darkMode, Modifier.clickable(enabled = enabled) { onTabSelected.invoke(index) })
        }
    }
}
