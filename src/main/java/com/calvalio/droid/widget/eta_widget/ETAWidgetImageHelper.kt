package com.calvalio.droid.widget.eta_widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.RemoteViews
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.widget.ServiceNameOverlay
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.shared.util.DrawableUtils
import com.calvalio.droid.shared.util.ImageType

/**
 * The instant-ETA widget's overlay images beside the ETA: draws them on their backgrounds, keeps the
 * loaded service images by key, and adds overlays to the widget while they fit in availableWidth.
 */
class ETAWidgetImageHelper(val context: Context) {
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var availableWidth: Int = 0
    var usedWidth: Int = 0
    var isOverflowing: Boolean = false
    var defaultColor: Int = 0
    val floatingImages = HashMap<String, Bitmap>()
    val serviceImages = HashMap<String, Bitmap>()

    /** The bitmap on a rounded rectangle of the colour, spacing_1x wider on each side. */
    fun drawWithBackground(context: Context, bitmap: Bitmap, color: Int): Bitmap {
        val inset = context.resources.getDimensionPixelSize(R.dimen.spacing_1x)
        val corner = context.resources.getDimension(R.dimen.widget_background_corner)
        val result = Bitmap.createBitmap(bitmap.width + inset * 2, bitmap.height + inset * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        paint.reset()
        paint.isAntiAlias = true
        paint.color = color
        canvas.drawRoundRect(0f, 0f, result.width.toFloat(), result.height.toFloat(), corner, corner, paint)
        canvas.drawBitmap(bitmap, inset.toFloat(), inset.toFloat(), null)
        return result
    }

    /** The bitmap scaled to the overlay's height (widget_overlay_min_size_without_padding), keeping its ratio. */
    fun prepareOverlayBitmap(context: Context, bitmap: Bitmap): Bitmap {
        val height = context.resources.getDimensionPixelSize(R.dimen.widget_overlay_min_size_without_padding)
        if (bitmap.height == height || bitmap.height == 0) return bitmap
        val width = maxOf(1, bitmap.width * height / bitmap.height)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * Adds the overlay while the used width stays within availableWidth; the first that does not fit
     * marks the overlays as overflowing, and no later one is added.
     */
    fun addOverlayView(parent: RemoteViews, child: RemoteViews, width: Int, lastItem: Boolean) {
        if (isOverflowing) return
        if (usedWidth + width > availableWidth && usedWidth > 0) {
            isOverflowing = true
            return
        }
        usedWidth += width
        parent.addView(R.id.imagesOverlayContainer, child)
    }

    /** The service name as text on the default colour. */
    fun addTextOverlay(parent: RemoteViews, data: ServiceNameOverlay, lastItem: Boolean) {
        val child = RemoteViews(context.packageName, R.layout.widget_overlay_image_text_image).apply {
            setViewVisibility(R.id.serviceNameContainer, View.VISIBLE)
            setTextViewText(R.id.serviceNameText, data.text)
            setInt(R.id.serviceNameContainer, "setBackgroundColor", defaultColor)
        }
        paint.reset()
        paint.textSize = context.resources.getDimension(R.dimen.widget_description_size)
        val width = paint.measureText(data.text).toInt() + context.resources.getDimensionPixelSize(R.dimen.spacing_1x) * 2
        addOverlayView(parent, child, width, lastItem)
    }

    /** An empty square of the overlay's size on the default colour, standing for an image still loading. */
    fun addPlaceholderOverlay(parent: RemoteViews, data: ServiceNameOverlay, lastItem: Boolean) {
        val minSize = context.resources.getDimensionPixelSize(R.dimen.widget_overlay_min_size_without_padding)
        val background = drawWithBackground(context, Bitmap.createBitmap(minSize, minSize, Bitmap.Config.ARGB_8888), defaultColor)
        val child = RemoteViews(context.packageName, R.layout.widget_overlay_image_text_image).apply {
            setViewVisibility(R.id.serviceNameBackground, View.VISIBLE)
            setBitmap(R.id.serviceNameBackground, "setImageBitmap", background)
        }
        addOverlayView(parent, child, background.width, lastItem)
    }

    /**
     * Loads the name's image (its alternate key first) from the app's drawables at size dp and hands it
     * to the callback; an image already in the cache, or one the app does not have, is not loaded.
     */
    fun loadImage(data: ServiceNameOverlay, type: ImageType, size: Int, cache: HashMap<String, Bitmap>, callback: ServiceImageCallback) {
        val key = data.alternateImageKey ?: data.imageKey ?: return
        if (cache[key] != null) return
        val drawable = DrawableUtils.getDrawableByName(context, key) ?: return
        val bitmap = DrawableUtils.getBitmapFromDrawable(drawable)
        val px = DensityUtils.dpToPx(size, context)
        val width = if (bitmap.height == 0) px else maxOf(1, bitmap.width * px / bitmap.height)
        callback.onImageLoaded(Bitmap.createScaledBitmap(bitmap, width, px, true))
    }
}
