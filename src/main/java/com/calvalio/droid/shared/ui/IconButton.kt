/*
 * Builds its children in code rather than from a layout: a horizontal row of the left icon, a
 * vertical column with the title over the subtitle, and the right icon. Each setter reaches those
 * views through a nullable field with a safe call, so it does nothing if that field has been set
 * to null.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.ImageViewModel

/**
 * A button of an icon, a title with a subtitle below it, and an icon at its end, on a tinted
 * background.
 */
class IconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Public and mutable, so callers can reach the child views directly; the ids set in init also
     * let them be found by id.
     */
    @JvmField var iconLeft: TransitImageView? = null
    @JvmField var iconRight: ImageView? = null
    @JvmField var title: TextView? = null
    @JvmField var subtitle: TextView? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        iconLeft = TransitImageView(context).apply { id = R.id.icon_button_icon_left }
        title = TextView(context).apply { id = R.id.icon_button_title }
        subtitle = TextView(context).apply { id = R.id.icon_button_subtitle }
        iconRight = ImageView(context).apply { id = R.id.icon_button_icon_right }
        texts.addView(title)
        texts.addView(subtitle)
        addView(iconLeft)
        // Width 0 with weight 1 gives the text column all the width the two icons leave, which
        // keeps the right icon at the row's end.
        addView(texts, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(iconRight)
    }

    fun setImageViewModelLeft(image: ImageViewModel?) {
        iconLeft?.setImage(image)
        // A null image removes the left icon from the row, so it takes no space.
        iconLeft?.visibility = if (image == null) GONE else VISIBLE
    }

    fun setBackgroundTinColor(color: Int) {
        // Tints whatever background the view already has; the tint changes nothing visible if no
        // background is set.
        backgroundTintList = ColorStateList.valueOf(color)
    }

    /** The colour of both icons. */
    fun setColor(color: Int) {
        iconLeft?.setColorFilter(color)
        iconRight?.setColorFilter(color)
    }

    fun setTitleTextColor(color: Int) {
        title?.setTextColor(color)
    }

    fun setTitle(text: CharSequence?) {
        title?.text = text
    }

    fun setSubtitleTextColor(color: Int) {
        subtitle?.setTextColor(color)
    }

    /** An empty subtitle is hidden. */
    fun setSubtitle(text: CharSequence?) {
        subtitle?.text = text
        subtitle?.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
