package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.calvalio.droid.shared.ui.ServiceNameView

/** View binding of layout route_info_cell: the route's long name and its service name. */
class RouteInfoCellBinding(
    @JvmField val root: LinearLayout,
    @JvmField val routeLongName: TextView,
    @JvmField val serviceNameView: ServiceNameView,
    @JvmField val kind: Byte,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root
}
