// Stand-in for the Kotlin Android Extensions synthetic views of layout screen_service_alerts_info (the
// plugin that generated them no longer exists): each is a findViewById, on the view that holds the
// layout, of the id of the same name. (routeDirectionView, a RouteDirectionView, can come only with the
// cycle, which that view waits on.)
package kotlinx.android.synthetic.main.screen_service_alerts_info.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.shared.ui.IconButton

val View.alertsRecycler: RecyclerView
    get() = requireViewById(R.id.alertsRecycler)

val View.alertPushButton: IconButton
    get() = requireViewById(R.id.alertPushButton)

val View.dismissOverlayAlerts: View
    get() = requireViewById(R.id.dismissOverlayAlerts)
