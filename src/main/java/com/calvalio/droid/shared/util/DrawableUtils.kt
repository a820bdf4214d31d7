package com.calvalio.droid.shared.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import unnamed.DrawableUtils2

/**
 * Drawable helpers: tinting and colouring a drawable, and the app's drawables by name ('-' written
 * '_'), as drawables and as bitmaps.
 */
object DrawableUtils {
    /** The drawable, mutated so that the tint stays its own, tinted with [color]. */
    @JvmStatic
    fun tint(drawable: Drawable, color: Int): Drawable {
        val mutated = drawable.mutate()
        mutated.setTint(color)
        return mutated
    }

    @JvmStatic
    fun setTint(drawable: Drawable, color: Int) {
        tint(drawable, color)
    }

    /** Fills a shape drawable with [color]; any other drawable is tinted with it. */
    @JvmStatic
    fun setColor(drawable: Drawable, color: Int) {
        val mutated = drawable.mutate()
        if (mutated is GradientDrawable) {
            mutated.setColor(color)
        } else {
            mutated.setTint(color)
        }
    }

    /** The app's drawable of that name, or null when there is none. */
    @JvmStatic
    fun getDrawableByName(context: Context, name: String): Drawable? = DrawableUtils2.getDrawableByName(context, name, false)

    @JvmStatic
    fun getDrawable(context: Context, name: String): Drawable? = getDrawableByName(context, name)

    @JvmStatic
    fun loadDrawable(context: Context, name: String): Drawable? = getDrawableByName(context, name)

    /** The drawable drawn into a bitmap of its bounds, or of its own size when it has none. */
    @JvmStatic
    fun getBitmapFromDrawable(drawable: Drawable): Bitmap = DrawableUtils2.toBitmap(drawable)

    /** Applies the drawable's state again, so that a drawable that depends on it shows the right one. */
    @JvmStatic
    fun fixDrawableState(drawable: Drawable) {
        val state = drawable.state
        drawable.state = IntArray(0)
        drawable.state = state
    }
}
