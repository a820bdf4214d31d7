package cellbinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout profile_title_cell, the profile's section titles (ProfileTitleViewHolder.inflate makes
 * it): the root, the period selector's arrow and label, and the title.
 */
class AvatarSectionBinding(
    private val rootView: ConstraintLayout,
    val dropdownArrow: View,
    val periodSelector: View,
    val sectionTitle: View,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
