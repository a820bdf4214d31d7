package com.calvalio.droid.shared.model.cpp.royale

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/**
 * A local image with an optional caption (the item's text). topSpacing is the top padding.
 */
class ImageVisualItem(
    paddingTop: Float = 0f,
    paddingBottom: Float = 0f,
    anchor: String?,
    @JvmField val imageName: String,
    @JvmField val imageResourceId: Int?,
    @JvmField val caption: String?,
    @JvmField val imageMode: Int
) : VisualItem(paddingTop, paddingBottom, anchor) {
    @JvmField val image: ImageViewModel = ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal, imageName)
    @JvmField val topSpacing: Int = paddingTop.toInt()
}
