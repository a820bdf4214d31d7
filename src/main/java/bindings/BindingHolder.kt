package bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/** A layout's binding of its root and the one child view its user reads; kind says which layout (4: view_go_agency_timebar). */
class BindingHolder(val kind: Int, private val rootView: View, val child: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
