/*
 * Declares what each nearby service cell exposes for display. This covers colors, alpha, title,
 * image, sort order, enabled state, tap action and the layouts it supports. It also nests the
 * three page-indicator visibility states.
 */
package com.calvalio.droid.shared.model.cpp.nearby

import androidx.annotation.Keep
import com.google.common.collect.ImmutableList
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

@Keep
interface NearbyServiceCell {
    val tintColor: Colors?
    val tapAction: UserAction?
    val backgroundColor: Colors
    val foregroundColor: Colors
    val alpha: Float
    val title: String
    val sortOrder: Int
    val image: ImageViewModel
    val isEnabled: Boolean
    /**
     * A Guava ImmutableList, so callers cannot add or remove layouts through it.
     */
    val supportedLayouts: ImmutableList<ServiceProviderLayout>

    @Keep
    enum class PageIndicatorVisibility {
        Visible,
        Hidden,
        AnimateHide
    }
}
