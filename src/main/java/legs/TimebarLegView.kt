package legs

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calvalio.droid.shared.ui.ReverseDrawFrameLayout
import com.calvalio.droid.trip_planner.views.TimebarTagsView
import sydeto.java.src.TimebarLeg

/**
 * One leg of a timebar: its sections side by side in a container that draws the first on top,
 * and its tags under them.
 */
class TimebarLegView(context: Context) : FrameLayout(context) {
    /** Where the next section starts in the container, in pixels, while the leg is bound. */
    var offset = 0

    /** The leg shown. */
    var leg: TimebarLeg? = null

    val views: TimebarLegBinding

    init {
        clipChildren = false
        clipToPadding = false
        val sections = ReverseDrawFrameLayout(context, null).apply {
            clipChildren = false
            clipToPadding = false
        }
        addView(sections, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val tags = TimebarTagsView(context, null)
        addView(
            tags,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START),
        )
        views = TimebarLegBinding(this, sections, tags)
    }
}
