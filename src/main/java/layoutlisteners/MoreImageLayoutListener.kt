package layoutlisteners

import android.view.View
import android.view.ViewTreeObserver
import com.calvalio.droid.trip_planner.views.TimebarTagsView

/**
 * The "more" image's first layout ([kind] 2): once the row is laid out, its tags are fitted to the
 * leg's width again, and the listener removes itself.
 */
class MoreImageLayoutListener(
    val moreImageView: View,
    val kind: Int,
    val tagsView: TimebarTagsView,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        moreImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        tagsView.hideOverflowTags()
    }
}
