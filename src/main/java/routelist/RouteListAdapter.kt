package routelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.util.DarkMode

/** The route rows of a route's profile list. */
abstract class RouteListAdapter : RecyclerView.Adapter<RouteListAdapter.ViewHolder>() {

    /** A row that shows one route; [bind] is called with the route each time the row is reused. */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /** Each row sets up its own views; the base has nothing to set. */
        open fun bind(item: NearbyRoute) {
        }

        companion object {
            /** The route's colour in the app's current theme. */
            @JvmStatic
            fun routeColor(route: NearbyRoute): Int = route.color.get(DarkMode.isDarkMode)
        }
    }
}
