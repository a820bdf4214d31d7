package com.calvalio.droid.shared.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.calvalio.droid.R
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

    /** Told the view's height each time it is measured. */
    var onHeightMeasuredListener: ((Int) -> Unit)? = null

    /**
     * How far the alert icon after the name has come in: 0 hides it, and from 0.5 on it is fully
     * shown.
     */
    var alertIconProgress = 0f
        private set

    private var leftImage: Drawable? = null
    private var rightImage: Drawable? = null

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
        leftImage = image(serviceName.imageLeft, serviceName)
        rightImage = image(serviceName.imageRight, serviceName)
        setCompoundDrawablesRelativeWithIntrinsicBounds(leftImage, null, rightImage, null)
        if (alertIconProgress > 0f) setAlertIconProgress(alertIconProgress)
        onLoaded?.invoke()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        onHeightMeasuredListener?.invoke(measuredHeight)
    }

    fun setAlertIconProgress(progress: Float) {
        alertIconProgress = progress
        val icon = if (progress > 0f) ContextCompat.getDrawable(context, R.drawable.alert_warning) else null
        icon?.alpha = (minOf(progress / 0.5f, 1f) * 255).toInt()
        // The icon takes the place of the name's right image while it shows.
        setCompoundDrawablesRelativeWithIntrinsicBounds(leftImage, null, icon ?: rightImage, null)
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
