package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import sydeto.java.src.BackgroundEffect

/** The background effect a button gets when none is given. */
object BackgroundDrawables {
    @JvmField
    val defaultStyle: BackgroundEffect = BackgroundEffect.Flat_Flat
}

object BackgroundDrawableFactory {
    /** A rounded background of the given colour (corner radius in pixels) that ripples in the highlight colour when pressed. */
    @JvmStatic
    fun create(highlightColor: Int, color: Int, context: Context, effect: BackgroundEffect, cornerRadius: Float): Drawable {
        val shape = GradientDrawable()
        shape.setColor(color)
        shape.cornerRadius = cornerRadius
        return RippleDrawable(ColorStateList.valueOf(highlightColor), shape, null)
    }
}
