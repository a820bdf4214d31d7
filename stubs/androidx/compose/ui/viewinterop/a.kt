// Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder (obfuscated name a): the view group that holds an embedded Android view in a composition. Nothing is drawn.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class a(context: Context, @JvmField val b: View) : FrameLayout(context) {
    /** Whether the holder is being drawn (J0). */
    @JvmField
    var J0: Boolean = false

    /** The callback told when the embedded view asks its parents not to intercept touches (B). */
    @JvmField
    var B: unnamed.Action1<*>? = null

    companion object {
        /**
         * The measure spec for the embedded view (obtainMeasureSpec): an exact size when it asks for
         * one or min and max agree (kept within them), at most max for wrap-content, exactly max for
         * match-parent, otherwise unspecified.
         */
        @JvmStatic
        fun f(min: Int, max: Int, preferred: Int): Int = when {
            preferred >= 0 || min == max ->
                View.MeasureSpec.makeMeasureSpec(preferred.coerceIn(min, max), View.MeasureSpec.EXACTLY)
            preferred == ViewGroup.LayoutParams.WRAP_CONTENT && max != Int.MAX_VALUE ->
                View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST)
            preferred == ViewGroup.LayoutParams.MATCH_PARENT && max != Int.MAX_VALUE ->
                View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
            else -> View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
    }
}
