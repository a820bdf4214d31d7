package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.shared.util.ImageDownloader

/**
 * An image view that shows one of the app's named images (an [ImageViewModel]): tinted with the
 * image's colour, sized to its height when it gives one, and at the image's opacity.
 */
open class TransitImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /** Told once an image was set on the view, which it may then replace, and whether one was. */
    interface ImageLoadListener {
        fun onImageLoaded(imageName: String, imageView: ImageView)

        fun onLoadFinished(success: Boolean) {}
    }

    /**
     * Shows the image; null, or a name that loads nothing, clears the view. The listener hears of
     * a loaded image before the load finishes.
     */
    @JvmOverloads
    fun setImage(image: ImageViewModel?, listener: ImageLoadListener? = null) {
        val bitmap = image?.let { imageDownloader(it).download(context) }
        if (image == null || bitmap == null) {
            setImageDrawable(null)
            listener?.onLoadFinished(false)
            return
        }
        setImageBitmap(bitmap)
        imageAlpha = (image.opacity.coerceIn(0.0, 1.0) * 255).toInt()
        listener?.onImageLoaded(image.name, this)
        listener?.onLoadFinished(true)
    }

    private fun imageDownloader(image: ImageViewModel): ImageDownloader {
        val downloader = ImageDownloader(image.name)
        if (image.imageHeight > 0) {
            downloader.setHeight(DensityUtils.dpToPx(image.imageHeight, context))
        }
        image.color?.let { downloader.setTint(it[context]) }
        image.secondaryColor?.let { downloader.setSecondaryColor(it[context]) }
        downloader.surface = image.imageSurface
        return downloader
    }

    companion object {
        /** The stability the Compose compiler gives the class; lowered callers read it as changed bits. */
        @JvmField val `$stable` = 0

        /** [setImage] in the form with defaults: bit 4 of the mask leaves the listener out. */
        @JvmStatic
        fun loadImage(view: TransitImageView, image: ImageViewModel?, listener: ImageLoadListener?, mask: Int) {
            view.setImage(image, if (mask and 4 != 0) null else listener)
        }
    }
}
