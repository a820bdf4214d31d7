/*
 * Fades a shadow view in as the list scrolls. Alpha is offset / threshold, capped at 1, so with a
 * threshold of 100 the alpha is 0.4 at offset 40 and 1 at offset 150.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class ScrollAlphaListener(
    @JvmField val threshold: Int,
    @JvmField val holder: ScheduleInfoView,
    @JvmField val firstScroll: Ref.BooleanRef
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val scrollPos = view.computeVerticalScrollOffset()
        val threshold = this.threshold
        val alpha = if (scrollPos > threshold) 1.0f else scrollPos.toFloat() / threshold
        (this.holder.viewBindings.shadowView as View).alpha = alpha
        val firstScroll = this.firstScroll
        // The first callback only clears the shared flag; every later callback refreshes the
        // overlay.
        if (!firstScroll.element) {
            this.holder.updateOverlay()
        } else {
            firstScroll.element = false
        }
    }
}
