/*
 * Every adapter change leads to the same overlay refresh on the schedule info view, whether it is
 * a full refresh or a changed, inserted or removed range. Positions and counts are ignored, so the
 * whole overlay is redone each time.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Keeps a schedule page's overlay in step with its adapter's rows. */
class ScheduleDataObserver(private val scheduleInfoView: ScheduleInfoView) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        scheduleInfoView.updateOverlay()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        scheduleInfoView.updateOverlay()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        scheduleInfoView.updateOverlay()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        scheduleInfoView.updateOverlay()
    }
}
