/*
 * Inflates a banner layout, finds its six required children once in the constructor, and then lets
 * callers fill the banner from a Banner with bind and move it in or out with show and hide. bind
 * sets the text, the colours, the optional images, and the close and tap handlers, and reports any
 * chosen UserAction through the caller's lambda. show and hide slide the view vertically by its
 * own height over 200 ms, so translationY and visibility are the state they share. When the view
 * has not been laid out yet, its height comes from measuring it against the parent's width.
 */
package com.calvalio.droid.go

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings

import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.Banner
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.isNullOrEmpty
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.util.DrawableTint
import com.calvalio.droid.shared.util.SmartStringUtils
import databinding.BannerviewLayoutBinding

class BannerView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {
    /**
     * Built once in init and never reassigned; every other method reaches the children through it,
     * so init must finish before any of them runs.
     */
    private val views: BannerviewLayoutBinding

    init {
        // Inflating with this as the root attaches the children to this FrameLayout, so the
        // findChildViewById lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.bannerview_layout, this)
        // Each required child must exist; the id of the first missing one is reported.
        var missingId = 2131361984
        // The nested checks return from run as soon as all six views are found; failing at any
        // level falls through to the throw.
        views = run {
            val container = ViewBindings.findChildViewById<View>(this, 2131361984) as LinearLayout?
            if (container != null) {
                missingId = 2131361985
                val closeButton = ViewBindings.findChildViewById<View>(this, 2131361985) as ImageView?
                if (closeButton != null) {
                    missingId = 2131361986
                    val icon = ViewBindings.findChildViewById<View>(this, 2131361986) as TransitImageView?
                    if (icon != null) {
                        missingId = 2131361987
                        val subtitleView = ViewBindings.findChildViewById<View>(this, 2131361987) as TextView?
                        if (subtitleView != null) {
                            missingId = 2131361988
                            val titleView = ViewBindings.findChildViewById<View>(this, 2131361988) as TextView?
                            if (titleView != null) {
                                missingId = 2131363025
                                val accessoryView = ViewBindings.findChildViewById<View>(this, 2131363025) as TransitImageView?
                                if (accessoryView != null) {
                                    return@run BannerviewLayoutBinding(container, closeButton, icon, subtitleView, titleView, accessoryView)
                                }
                            }
                        }
                    }
                }
            }
            // Reports the resource name rather than the raw id.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

    /**
     * Colours only the container's background through DrawableTint; the text and close icon get
     * their colour separately.
     */
    private fun setColor(color: Int) {
        DrawableTint.tint(views.container.background, color)
    }

    /**
     * One colour serves the title, the subtitle and the close icon, which gets it as a colour
     * filter.
     */
    private fun setTextColor(color: Int) {
        views.run {
            title.setTextColor(color)
            subtitle.setTextColor(color)
            closeButton.setColorFilter(color)
        }
    }

    fun show() {
        // A view that has never been laid out reports height 0, so it is measured instead; for
        // example, an unlaid banner that measures 120 px starts at translationY -120.
        val height = height.takeIf { it != 0 } ?: measureHeight()
        // Only a banner that is not yet visible is moved up first, so calling show on a visible
        // banner does not make it jump.
        if (visibility != VISIBLE) {
            translationY = -height.toFloat()
        }
        // Animates only while the banner sits above its slot, so a second show on a settled banner
        // does nothing.
        if (translationY < 0) {
            ViewCompat.animate(this).translationY(0f).setDuration(200).start()
        }
        // Set after the start offset, so the banner is never drawn in its slot before the slide
        // begins.
        visibility = VISIBLE
    }

    fun bind(
        banner: Banner,
        userPerformedAction: (UserAction) -> Unit,
    ) {
        views.icon.visibility = GONE

        SmartStringUtils.setSmartText(banner.title, views.title)

        val subtitle = banner.subtitle
        val subtitleView = views.subtitle
        // Uses the model's isNullOrEmpty extension, so an empty subtitle hides the view just as a
        // missing one does.
        if (!subtitle.isNullOrEmpty()) {
            subtitleView.visibility = VISIBLE
            SmartStringUtils.setSmartText(subtitle, subtitleView)
        } else {
            subtitleView.visibility = GONE
        }

        // Both colours are resolved with this view's context on each bind.
        setColor(banner.backgroundColor.get(context))
        setTextColor(banner.textColor.get(context))

        // Each optional part is shown or hidden on every bind, so a reused banner does not keep an
        // image from an earlier Banner.
        val icon = views.icon
        val image = banner.image
        if (image != null) {
            icon.visibility = VISIBLE
            icon.setImage(image)
        } else {
            icon.visibility = GONE
        }

        val accessoryView = views.accessory
        val accessoryImage = banner.accessoryImage
        if (accessoryImage != null) {
            accessoryView.visibility = VISIBLE
            accessoryView.setImage(accessoryImage)
        } else {
            accessoryView.visibility = GONE
        }

        val closeButton = views.closeButton
        val closeAction = banner.closeAction
        if (closeAction != null) {
            closeButton.visibility = VISIBLE
            // The listener captures the closeAction from this bind, not a later one.
            closeButton.setOnClickListener {
                userPerformedAction(closeAction)
            }
        } else {
            closeButton.visibility = GONE
        }

        val layout = views.container
        // The engine's Banner carries no action type (its ordinal 3 called userLongPressedAction),
        // so a tap performs banner.action.
        val action = banner.action
        // Without an action, both the clickable flag and the listener are cleared, so an earlier
        // banner's tap action cannot fire.
        if (action != null) {
            layout.isClickable = true
            layout.setOnClickListener {
                userPerformedAction(action)
            }
        } else {
            layout.isClickable = false
            layout.setOnClickListener(null)
        }
    }

    fun hide() {
        val height = height.takeIf { it != 0 } ?: measureHeight()
        // Tests y, which is top plus translationY; a banner already above its parent's top is
        // hidden at once, with no animation.
        if (y >= 0f) {
            // The view becomes GONE only at the end of the slide, and show reads that state to
            // decide whether to move it up before sliding in.
            ViewCompat.animate(this).translationY(-height.toFloat()).setDuration(200).withEndAction {
                visibility = GONE
            }.start()
        } else {
            visibility = GONE
        }
    }

    /** The height the banner takes at its parent's width (unbounded while the parent has none). */
    private fun measureHeight(): Int {
        val parentWidth = (parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0) MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY) else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // The height spec is unbounded, so measuredHeight is the content's wanted height; with a
        // 1080 px parent, the width is fixed at 1080 and the text wraps to it.
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return measuredHeight
    }
}
