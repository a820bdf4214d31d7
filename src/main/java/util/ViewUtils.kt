package util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/** View size conversions against the screen's metrics. */
object ViewUtils {
    /** dp to px with the screen's density: 2dp at density 3 is 6px. */
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** The screen's height in px, from the context's display metrics. */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The screen's width in px, from the context's display metrics. */
    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Clips the view and its children to its bounds with corners of radius px. */
    @JvmStatic
    fun clipToRoundedCorners(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }

    /** The system status bar's height in px, 0 where the system gives none. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Shows the view, or removes it from the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** True when the event's screen position lies within the view's bounds on screen. */
    @JvmStatic
    fun isTouchInside(view: View, event: MotionEvent?): Boolean {
        if (event == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val bounds = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        return bounds.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    /** The views under root that have one of the ids, in the order of the ids; ids not found are skipped. */
    @JvmStatic
    fun findViewsByIds(root: View, ids: List<Int>): List<View> = ids.mapNotNull { root.findViewById<View>(it) }

    /** True when a view that scrolls vertically lies anywhere under the group. */
    @JvmStatic
    fun hasScrollable(group: ViewGroup): Boolean = findScrollable(group) != null

    /** The first view under the group, depth first, that scrolls vertically; null if none. */
    @JvmStatic
    fun findScrollable(group: ViewGroup): View? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ScrollView || child is NestedScrollView || child is AbsListView || child is RecyclerView) {
                return child
            }
            if (child is ViewGroup) {
                findScrollable(child)?.let { return it }
            }
        }
        return null
    }

    /** Shows the view and turns it about its centre until [stopSpinning]; the listener hears the turns. */
    @JvmStatic
    fun startSpinning(view: View, listener: Animation.AnimationListener?) {
        val spin = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        spin.duration = 1000
        spin.repeatCount = Animation.INFINITE
        spin.interpolator = LinearInterpolator()
        spin.setAnimationListener(listener)
        view.visibility = View.VISIBLE
        view.startAnimation(spin)
    }

    /** Stops the turning and hides the view. */
    @JvmStatic
    fun stopSpinning(view: View) {
        view.clearAnimation()
        view.visibility = View.GONE
    }

    /** Makes the view visible and fades it to [alpha]. */
    @JvmStatic
    fun fadeIn(view: View, alpha: Float) {
        view.visibility = View.VISIBLE
        view.animate().alpha(alpha).start()
    }
}
