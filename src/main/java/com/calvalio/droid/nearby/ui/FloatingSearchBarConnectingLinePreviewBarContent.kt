/*
 * Preview content that draws one FloatingSearchBar from a stored model with fixed settings: a
 * no-op action callback, zero expand progress, an 80 dp offset converted to pixels through the
 * composer, line intensity 1.3 and reduced animation. The nearest-stop button, top button, top
 * button details, top menu and menu-click handler are all null.
 */
package com.calvalio.droid.nearby.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.calvalio.droid.shared.model.cpp.nearby.FloatingSearchBar
import util.ClickUtils

internal class FloatingSearchBarConnectingLinePreviewBarContent(
    private val floatingSearchBar: FloatingSearchBar,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // Masking with 0xb keeps bits 0, 1 and 3. Drawing is skipped only when the result is 2 and
        // composer.t() is true. For example, flags 6 gives 6 and 11 = 2, so it can skip, while
        // flags 3 gives 3 and always draws.
        if ((flags and 0xb) == 0x2 && composer!!.t()) {
            composer.w()
        } else {
            val composerFunction = ComposerKt.a
            FloatingSearchBar(
                floatingSearchBar = floatingSearchBar,
                userPerformedAction =FloatingSearchBarNoOpUserAction,
                modifier = androidx.compose.ui.e_2.a_2.a,
                expandProgressInPx = 0,
                floatingSearchBarOffset = ClickUtils.dpToPx(80, composer),
                lineIntensity = 1.3f,
                floatingAnim = FloatingAnim.REDUCED,
                nearestStopButton = null,
                topButton = null,
                topButtonDetails = null,
                topMenu = null,
                onClickTopMenuOption = null,
                composer = composer,
                changed = 1772976,
                changed1 = 0,
                default = 3968
            )
        }
    }
}
