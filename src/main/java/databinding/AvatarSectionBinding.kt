package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import bindings.HiddenTitleCellBinding

/**
 * View binding of the settings screen (layout settings_screen), merged under this name: the root,
 * its powered-by footer, the settings list and the container that is the root itself.
 */
class AvatarSectionBinding(
    private val rootView: LinearLayout,
    val aboutPoweredBy: HiddenTitleCellBinding,
    val recyclerView: View,
    val container: View,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
