/*
 * Draws a fake banner in the Royale layout with a title, blank content and the Royale foreground
 * and background colors, and drops every action. isHierarchical and image are not named, so
 * FakeBanners.banner's defaults apply to them.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.calvalio.droid.fake_data.FakeBanners
import com.calvalio.droid.shared.model.cpp.BannerLayout
import com.calvalio.droid.shared.model.cpp.Colors

internal object BannerComposeLambda3 : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            // Among the four banner lambdas, only this one and BannerComposeLambda4 pass a
            // backgroundColor.
            BannerComposables.banner(
                FakeBanners.banner(
                    title = "Your bring the love. We'll bring the crown. Get Royale.",
                    content = "",
                    layout = BannerLayout.Royale,
                    foregroundColor = Colors.royaleForeground,
                    backgroundColor = Colors.royaleBackground
                ),
                BannerComposeLambda3Action,
                null,
                null,
                null,
                composer,
                48,
                28
            )
        } else {
            (composer as ComposerImpl).R()
        }
    }
}
