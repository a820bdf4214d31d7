/*
 * Draws a non-hierarchical "Server error" fake banner in the error foreground color, with a local
 * "detail-disclosure" image tinted by Colors.disclosureTint and a handler that ignores actions.
 * Apart from these banner fields, the call into BannerComposables.banner matches
 * BannerComposeLambda1, including the trailing 48 and 28.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.calvalio.droid.fake_data.FakeBanners
import com.calvalio.droid.shared.model.cpp.BannerLayout
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageColorScheme
import com.calvalio.droid.shared.model.cpp.ImageViewModel

internal object BannerComposeLambda2 : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            // ImageViewModel receives its type and colorScheme as enum ordinals. Reordering the
            // constants of ImageViewModel.ImageType or ImageColorScheme therefore changes the
            // values passed here without any compile error.
            BannerComposables.banner(
                FakeBanners.banner(
                    title = "Server error",
                    content = "Our servers are over capacity and your request could not be fulfilled. We're working quickly to resolve the issue. Please try again in a few minutes.",
                    layout = BannerLayout.Default,
                    foregroundColor = Colors.errorForeground,
                    isHierarchical = false,
                    image = ImageViewModel(
                        type = ImageViewModel.ImageType.LOCAL.ordinal,
                        name = "detail-disclosure",
                        tintColor = Colors.disclosureTint,
                        completion = null,
                        colorScheme = ImageColorScheme.COLOR.ordinal
                    )
                ),
                BannerComposeLambda2Action,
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
