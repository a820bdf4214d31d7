package timebarlisteners

import android.view.ViewTreeObserver
import com.calvalio.droid.trip_planner.TimebarScheduleView
import kotlin.math.roundToInt

/** After the next layout, scrolls the schedule horizontally to the results' position, once. */
class ScrollOnLayoutListener(private val view: TimebarScheduleView, private val scrollPosition: Double) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        view.scrollTo(scrollPosition.roundToInt(), 0)
    }
}
