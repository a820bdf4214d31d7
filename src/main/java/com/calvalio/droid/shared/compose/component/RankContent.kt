/*
 * Calls Rank again with the stored rank text, background Colors, dark-mode flag and modifier, on
 * the composer it is handed. Bit 1 is set on changedFlags before o_2.X, defaultFlags is passed as
 * stored, and changed is unused.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.p_2
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import kotlin.jvm.internal.Lambda

class RankContent(
    private val rank: SmartString,
    private val rankBackgroundColor: Colors,
    private val isDarkMode: Boolean,
    private val modifier: p_2,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        Rank(rank, rankBackgroundColor, isDarkMode, modifier, composer, o_2.X(changedFlags or 1), defaultFlags)
    }
}
