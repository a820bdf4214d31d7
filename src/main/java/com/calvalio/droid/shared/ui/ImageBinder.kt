package com.calvalio.droid.shared.ui

import android.widget.ImageView
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.shared.util.ImageDownloader

/**
 * Shows one of the app's named images (an [ImageViewModel]) in a plain image view, as
 * [TransitImageView] shows it in its own: tinted with the image's colours, sized to its height
 * when it gives one, and at its opacity. A name that loads nothing clears the view.
 */
object ImageBinder {
    @JvmStatic
    fun bind(image: ImageViewModel, view: ImageView) {
        val context = view.context
        val downloader = ImageDownloader(image.name)
        if (image.imageHeight > 0) {
            downloader.setHeight(DensityUtils.dpToPx(image.imageHeight, context))
        }
        image.color?.let { downloader.setTint(it[context]) }
        image.secondaryColor?.let { downloader.setSecondaryColor(it[context]) }
        downloader.surface = image.imageSurface
        val bitmap = downloader.download(context)
        if (bitmap == null) {
            view.setImageDrawable(null)
            return
        }
        view.setImageBitmap(bitmap)
        view.imageAlpha = (image.opacity.coerceIn(0.0, 1.0) * 255).toInt()
    }
}
