/*
 * Draws the Royale fake banner of BannerComposeLambda3 with a local "detail-disclosure" image
 * added. The image is tinted by Colors.disclosureTint and uses the COLOR scheme, and every action
 * is ignored. R() runs instead only when the masked bits of changed equal 2 and C() returns true.
 */
package com.calvalio.droid.shared.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.calvalio.droid.fake_data.FakeBanners
import com.calvalio.droid.shared.model.cpp.BannerLayout
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageColorScheme
import com.calvalio.droid.shared.model.cpp.ImageViewModel

internal object BannerComposeLambda4 : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            // type and colorScheme are enum ordinals, so the image depends on the declaration
            // order of ImageViewModel.ImageType and ImageColorScheme. isHierarchical falls back to
            // FakeBanners.banner's default.
            BannerComposables.banner(
                FakeBanners.banner(
                    title = "Your bring the love. We'll bring the crown. Get Royale.",
                    content = "",
                    layout = BannerLayout.Royale,
                    foregroundColor = Colors.royaleForeground,
                    backgroundColor = Colors.royaleBackground,
                    image = ImageViewModel(
                        type = ImageViewModel.ImageType.LOCAL.ordinal,
                        name = "detail-disclosure",
                        tintColor = Colors.disclosureTint,
                        completion = null,
                        colorScheme = ImageColorScheme.COLOR.ordinal
                    )
                ),
                BannerComposeLambda4Action,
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
