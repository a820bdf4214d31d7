/*
 * A horizontal row that shows one rupee icon per reward unit. The icon bitmap is decoded once in
 * the constructor, and every image view that setRewardsAmount builds reuses it.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.calvalio.droid.R
import com.calvalio.droid.shared.util.DensityUtils

class RewardsTimebarView : LinearLayout {
    private var rupeeIcon: Bitmap? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        orientation = HORIZONTAL
        // Stays null if the drawable cannot be loaded, and the image views then show no icon.
        this.rupeeIcon = ContextCompat.getDrawable(context, R.drawable.rupee)?.toBitmap()
    }

    fun setRewardsAmount(amount: Int) {
        // Clearing first makes each call replace the row rather than add to it, and an amount of 0
        // or less leaves it empty.
        removeAllViews()
        for (index in 0 until amount) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            // Each icon gets a fixed 14 by 17 dp box and FIT_XY stretches the bitmap to fill it.
            imageView.layoutParams = LinearLayout.LayoutParams(DensityUtils.dpToPx(14, context), DensityUtils.dpToPx(17, context))
            imageView.setImageBitmap(rupeeIcon)
            addView(imageView)
        }
    }
}
