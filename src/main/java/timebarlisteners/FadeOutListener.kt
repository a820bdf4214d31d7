package timebarlisteners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.trip_planner.TimebarScheduleView

/** Once the grid background has faded out, takes it off the schedule's list. */
class FadeOutListener(private val view: TimebarScheduleView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        (view.recyclerView as RecyclerView?)?.background = null
    }
}
