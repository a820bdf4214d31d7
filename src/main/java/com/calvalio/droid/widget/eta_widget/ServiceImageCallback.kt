package com.calvalio.droid.widget.eta_widget

import android.graphics.Bitmap
import com.calvalio.droid.shared.model.cpp.widget.ServiceNameOverlay
import com.calvalio.droid.shared.util.ImageType
import kotlin.jvm.internal.Ref

/**
 * Receives one loaded service-name image: stores it by its key (floating images apart from the
 * others) and, once the caches hold maxSize more images than they did when loading began
 * (serviceImagesBefore, floatingImagesBefore), redraws the widget.
 */
class ServiceImageCallback(
    private val imageHelper: ETAWidgetImageHelper,
    private val serviceImagesBefore: Int,
    private val floatingImagesBefore: Int,
    private val maxSize: Ref.IntRef,
    private val onAllLoaded: () -> Unit,
    private val imageType: ImageType,
    private val data: ServiceNameOverlay,
) {
    fun onImageLoaded(bitmap: Bitmap) {
        val key = data.alternateImageKey ?: data.imageKey ?: return
        val cache = if (imageType == ImageType.FLOATING) imageHelper.floatingImages else imageHelper.serviceImages
        cache[key] = bitmap
        val loaded = imageHelper.serviceImages.size - serviceImagesBefore + imageHelper.floatingImages.size - floatingImagesBefore
        if (loaded >= maxSize.element) {
            onAllLoaded()
        }
    }
}
