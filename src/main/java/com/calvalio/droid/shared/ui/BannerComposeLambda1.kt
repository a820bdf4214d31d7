/*
 * Draws one fake banner from FakeBanners: a hierarchical "Server error" banner in the default
 * layout. It is wired to a handler that ignores actions, and the banner is rebuilt each time the
 * drawing branch runs.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.calvalio.droid.fake_data.FakeBanners
import com.calvalio.droid.shared.model.cpp.BannerLayout

internal object BannerComposeLambda1 : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            BannerComposables.banner(
                FakeBanners.banner(
                    title = "Server error",
                    content = "Our servers are over capacity and your request could not be fulfilled. We're working quickly to resolve the issue. Please try again in a few minutes.",
                    layout = BannerLayout.Default,
                    isHierarchical = true
                ),
                BannerComposeLambda1Action,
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
