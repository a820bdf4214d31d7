/*
 * Inflates profile_statistics and keeps its root LinearLayout together with its six child views,
 * each looked up by id once, so the riders-helped cell's holder reaches them without further
 * lookups.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.calvalio.droid.R
import com.calvalio.droid.shared.ui.AvatarView
import com.calvalio.droid.shared.ui.GoScoreBubble

/** View binding of layout profile_statistics: the profile's riders-helped cell. */
class ProfileStatisticsBinding(
    val root: LinearLayout,
    val statsTitle: TextView,
    val statsDate: TextView,
    val goScoreBubble: GoScoreBubble,
    val avatar: AvatarView,
    val profileQuestionMark: ImageView,
    val loadingSpinner: ImageView
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProfileStatisticsBinding {
            // Inflating detached makes inflate return the layout's own root, which the
            // LinearLayout cast needs; attaching with the inflater would return the parent
            // instead.
            val root = inflater.inflate(R.layout.profile_statistics, parent, false) as LinearLayout
            // With attachToParent true but a null parent, nothing is attached.
            if (attachToParent) parent?.addView(root)
            return ProfileStatisticsBinding(
                root,
                root.findViewById(R.id.statsTitle),
                root.findViewById(R.id.statsDate),
                root.findViewById(R.id.goScoreBubble),
                root.findViewById(R.id.avatar),
                root.findViewById(R.id.profileQuestionMark),
                root.findViewById(R.id.loadingSpinner)
            )
        }
    }
}
