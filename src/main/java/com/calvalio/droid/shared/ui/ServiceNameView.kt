package com.calvalio.droid.shared.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.shared.util.ImageDownloader

/**
 * A line's name as a badge: its short name in the primary colour on the secondary colour, with
 * its left and right images beside the text, at the name's opacity.
 */
open class ServiceNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    var serviceName: ServiceName? = null
        private set

    init {
        gravity = Gravity.CENTER
    }

    /** Shows the name, then runs onLoaded once its images are set. */
    @JvmOverloads
    fun setServiceName(serviceName: ServiceName, onLoaded: (() -> Unit)? = null) {
        this.serviceName = serviceName
        text = serviceName.shortName
        setTextColor(serviceName.primaryColor[context])
        setBackgroundColor(serviceName.secondaryColor[context])
        alpha = serviceName.opacity.toFloat()
        contentDescription = serviceName.accessibilityLabel
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            image(serviceName.imageLeft, serviceName), null, image(serviceName.imageRight, serviceName), null
        )
        onLoaded?.invoke()
    }

    private fun image(name: String?, serviceName: ServiceName): Drawable? {
        if (name.isNullOrBlank()) return null
        val downloader = ImageDownloader(name)
        if (serviceName.imageHeight > 0) {
            downloader.setHeight(DensityUtils.dpToPx(serviceName.imageHeight, context))
        }
        return downloader.download(context)?.let { BitmapDrawable(resources, it) }
    }
}
