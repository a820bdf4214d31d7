/*
 * Binds the alternative trip plan screen. bind casts the given view to the root layout and finds
 * the minibar and the plan list among its children by id. A missing child fails with that id's
 * resource name.
 */
package databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.calvalio.droid.R
import com.calvalio.droid.shared.ui.MinibarView
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout
import com.calvalio.droid.trip_planner.TimebarScheduleView

/** alternative_tripplan_screen: the ride's minibar over the alternative plans, in a layout dragged down to close. */
class AlternativeTripplanScreenBinding(
    val movableLayout: DragToDismissConstraintLayout,
    val questionView: MinibarView,
    val tripPlanList: TimebarScheduleView,
) : ViewBinding {
    override fun getRoot(): View = movableLayout

    companion object {
        @JvmStatic
        fun bind(view: View): AlternativeTripplanScreenBinding {
            // T is inferred from the constructor parameter, so a child of another class fails at
            // the call.
            fun <T : View> required(id: Int): T =
                ViewBindings.findChildViewById<T>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            // The cast throws unless the root is a DragToDismissConstraintLayout.
            return AlternativeTripplanScreenBinding(view as DragToDismissConstraintLayout, required(R.id.questionView), required(R.id.tripPlanList))
        }
    }
}
