/*
 * Hosts a crowdsourcing indicator built from a FrameLayout child and a LinearLayout child. Once
 * the view is attached, the FrameLayout holds a Compose view that draws
 * CrowdsourceIndicatorContent, and taps on the LinearLayout go to the listener. The Compose
 * content reads a MutableStateFlow of CrowdsourceIndicatorState, so setHighlighted, setStats,
 * setConnected and reset change what it shows only by updating that flow. showIndicator reveals
 * the frame and springs the whole view back from a raised offset, but only while the LinearLayout
 * is gone. hideIndicator runs a show queued through showPending.
 */
package com.calvalio.droid.go

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.viewbinding.ViewBindings

import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceLiveStats
import com.calvalio.droid.shared.ui.CrowdsourceIndicatorContent
import com.calvalio.droid.shared.ui.CrowdsourceIndicatorState
import com.calvalio.droid.shared.util.ViewColorAnimations

import sydeto.java.src.AppreciationPill
import sydeto.java.src.CrowdsourceIndicatorButton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import unnamed.DensityUtils
import unnamed.IndicatorCrowdsourceBinding
import unnamed.ThemeUtils

class CrowdsourceIndicatorView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    private val views: IndicatorCrowdsourceBinding

    var appreciationPill: AppreciationPill? = null

    /**
     * When true, the next hideIndicator call clears it and then calls showIndicator.
     */
    var showPending: Boolean = false
    /**
     * Read at tap time, so it can be set or changed at any point; the Compose content receives it
     * when it composes.
     */
    var listener: Listener? = null

    /**
     * The single source for the Compose content: each setter writes a copy through update, and
     * collectAsState turns each change into a recomposition.
     */
    private val state: MutableStateFlow<CrowdsourceIndicatorState>

    init {
        LayoutInflater.from(context).inflate(R.layout.indicator_crowdsource, this)
        // Both children are required; the id of the first missing one is reported.
        var missingId = 2131362173
        views = run {
            val firstLayout = ViewBindings.findChildViewById<View>(this, 2131362173) as FrameLayout?
            if (firstLayout != null) {
                missingId = 2131362849
                val indicatorLayout = ViewBindings.findChildViewById<View>(this, 2131362849) as LinearLayout?
                if (indicatorLayout != null) {
                    return@run IndicatorCrowdsourceBinding(this, firstLayout, indicatorLayout)
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        // Starts highlighted and with no fail message, like the state reset restores; the button
        // begins with two colours from ThemeUtils, an empty UserAction and the got_a_tip label.
        state = MutableStateFlow(
            CrowdsourceIndicatorState(
                button = CrowdsourceIndicatorButton(
                    null,
                    null,
                    false,
                    Colors(ThemeUtils.resolveColor(context, 2130968906)),
                    Colors(ThemeUtils.resolveColor(context, 2130968874)),
                    UserAction("", ""),
                    context.getString(R.string.got_a_tip),
                    null,
                ),
                isHighlighted = true,
                failMessage = null,
            )
        )
        clipChildren = false
        (views.c as LinearLayout).setOnClickListener { listener?.onIndicatorClicked() }
    }

    fun hideFirstLayout() {
        (views.b as FrameLayout).let {
            // Only a visible FrameLayout is animated, so a repeated call does not start the fade
            // again.
            if (it.visibility == VISIBLE) {
                ViewColorAnimations.hideAnimated(it, 1000L)
            }
        }
    }

    fun hideIndicator(animate: Boolean) {
        (views.c as LinearLayout).let {
            if (it.visibility == VISIBLE) {
                if (animate) {
                    ViewColorAnimations.hideAnimated(it, 1000L)
                } else {
                    it.visibility = GONE
                }
            }
        }
        // Checked whether or not the LinearLayout was visible, and cleared before showIndicator
        // runs, so a queued show happens exactly once.
        if (showPending) {
            showPending = false
            showIndicator()
        }
    }

    fun showIndicator() {
        views.run {
            val firstLayout = b as FrameLayout
            // Proceeds only when the LinearLayout is GONE and the frame is not VISIBLE; for
            // example, with the LinearLayout INVISIBLE, nothing happens.
            if ((c as LinearLayout).visibility == GONE && firstLayout.visibility != VISIBLE) {
                firstLayout.visibility = VISIBLE
                if (true || visibility != VISIBLE) {
                    // Start above the final position and spring back to the current offset.
                    val startY = translationY
                    translationY = DensityUtils.dpToPx(-150f)
                    visibility = VISIBLE
                    SpringAnimation(this@CrowdsourceIndicatorView, DynamicAnimation.TRANSLATION_Y, startY).apply {
                        // Stiffness 200 is a low spring, and a damping ratio of 1 is critical
                        // damping, so the view settles without bouncing past startY.
                        spring.stiffness = 200f
                        spring.dampingRatio = 1.0f
                        start()
                    }
                }
            }
        }
    }

    fun setHighlighted(highlight: Boolean) {
        // Skips unchanged values, which spares building a copy; the flow would ignore an equal
        // value anyway.
        if (state.value.isHighlighted != highlight) {
            state.update { it.copy(isHighlighted = highlight) }
        }
    }

    /** Shows how many riders the rider's tips have helped in all, from the ride's live stats. */
    fun setStats(stats: CrowdsourceLiveStats) {
        state.update { it.copy(button = it.button.copy(helpCount = stats.usersHelpedTotal)) }
    }

    /** Offline, the indicator says so under its label; back online, the message goes. */
    fun setConnected(connected: Boolean) {
        val message = if (connected) null else context.getString(R.string.offline_mode)
        // Compares message strings, so repeated calls with the same connectivity leave the state
        // alone.
        if (state.value.failMessage != message) {
            state.update { it.copy(failMessage = message) }
        }
    }

    /** Back to the indicator's first state: highlighted, with no count and no message. */
    fun reset() {
        // Keeps the button's other fields, such as its colours, label and action.
        state.update { it.copy(button = it.button.copy(helpCount = null), isHighlighted = true, failMessage = null) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new ComposeView is made on each attach and replaces whatever the frame holds, so
        // detaching and reattaching does not stack views.
        val composeView = ComposeView(context).apply {
            // collectAsState subscribes while the content is composed, so later updates to state
            // redraw it.
            setContent { CrowdsourceIndicatorContent(state.collectAsState().value, listener) }
        }
        (views.b as FrameLayout).run {
            removeAllViews()
            addView(
                composeView,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            )
        }
    }

    /** Told when the indicator, or its info part, is tapped. */
    interface Listener {
        fun onIndicatorClicked()

        fun onInfoClicked()
    }
}
