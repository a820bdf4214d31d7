package com.calvalio.droid.shared.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.ImageViewModel

/**
 * The bitmap of a favorite's icon: its local drawable tinted with its colour; without an icon, or
 * with one the app does not have, the star.
 */
object FavoriteIconLoader {
    @JvmStatic
    fun getFavoriteIcon(icon: ImageViewModel?, context: Context): Bitmap {
        val drawable = (icon?.let { DrawableUtils.getDrawableByName(context, it.name) }
            ?: ContextCompat.getDrawable(context, R.drawable.star)!!).mutate()
        icon?.color?.let { DrawableUtils.setTint(drawable, it.get(context)) }
        // Drawn at its own size (24 dp when it has none), whatever kind of drawable it is.
        val fallback = DensityUtils.dpToPx(24, context)
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else fallback
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else fallback
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
