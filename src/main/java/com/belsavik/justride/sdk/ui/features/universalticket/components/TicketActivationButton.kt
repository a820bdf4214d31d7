/*
 * A clickable FrameLayout wraps an inner Button that ignores clicks and only draws the text,
 * colours and optional left icon, so touches and focus land on the container. The inner button is
 * built lazily: from a style resource on Lollipop and newer, or with padding and text appearance
 * applied by hand on older versions. Its background takes the normal, disabled and shadow colours
 * plus the corner radius. Pressed feedback is a foreground on the container, drawn in translucent
 * black with the same radius. Each setter stores the new value and reapplies whatever depends on
 * it.
 */
package com.belsavik.justride.sdk.ui.features.universalticket.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import com.belsavik.justride.sdk.R
import com.belsavik.justride.sdk.ui.displayMetrics
import com.belsavik.justride.sdk.ui.dpToPx
import com.belsavik.justride.sdk.ui.configuration.DrawableFactory

class TicketActivationButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
    private var backgroundColour: Int = Color.BLACK,
    private var text: CharSequence = "",
    private var cornerRadius: Float = 0f,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val textColour = Color.WHITE
    /**
     * Alpha 102 of 255 gives roughly 40 percent black, laid over the button only while it is
     * pressed.
     */
    private val pressedStateColour = Color.argb(102, 0, 0, 0)
    private val shadowColour = Color.argb(51, 0, 0, 0)
    private val disabledStateColour = Color.parseColor("#FFE4E4E4")
    /**
     * Resource id of the optional left icon; null means the button shows no icon.
     */
    private var leftDrawable: Int? = null

    private val activationButton by lazy {
        val button = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Button(
                context,
                null,
                0,
                R.style.JustRideSDKUniversalTicketActivationButton
            )
        } else {
            // Without the style resource constructor the style is applied by hand
            Button(context).apply {
                val paddingPx =
                    this@TicketActivationButton.displayMetrics.dpToPx(16f).toInt()
                setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                @Suppress("DEPRECATION")
                setTextAppearance(context, R.style.JustRideSDKUniversalTicketActivationButton)
                isAllCaps = false
            }
        }

        button.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // With clicks and focus off, the container receives touches, and its pressed state
            // drives the foreground overlay.
            isClickable = false
            isFocusable = false
        }
    }

    init {
        isClickable = true
        isFocusable = true

        activationButton.apply {
            text = this@TicketActivationButton.text
            setTextColor(textColour)

            leftDrawable?.let { addTintedLeftDrawable(it) }
        }

        updateBackgroundColour()
        updatePressedState()

        addView(activationButton)
    }

    private fun updateBackgroundColour() {
        activationButton.setBackground(
            backgroundColour,
            disabledStateColour,
            shadowColour,
            cornerRadius
        )
    }

    private fun updatePressedState() {
        val displayMetrics = this.displayMetrics
        val pressedDrawable = DrawableFactory(displayMetrics).create(pressedStateColour, cornerRadius)
        val foregroundDrawable = StateListDrawable()

        // Only the pressed state has a drawable, so in every other state the foreground draws
        // nothing and the button shows through.
        foregroundDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        setForeground(foregroundDrawable)
    }

    fun setBackgroundWithCornerRadius(backgroundColour: Int, cornerRadius: Float) {
        this.backgroundColour = backgroundColour
        this.cornerRadius = cornerRadius

        updateBackgroundColour()
        // The pressed overlay also uses cornerRadius, so it is rebuilt whenever the radius
        // changes.
        updatePressedState()
    }

    fun setLeftDrawable(leftDrawable: Int?) {
        this.leftDrawable = leftDrawable
        // A null id clears every compound drawable, not just the left one.
        leftDrawable?.let {
            activationButton.addTintedLeftDrawable(it)
        } ?: activationButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Forwarded to the inner button so that its disabled colour is shown.
        activationButton.isEnabled = enabled
    }

    fun setText(text: CharSequence) {
        this.text = text
        activationButton.text = this.text
    }
}
