package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.Avatar
import com.calvalio.droid.shared.ui.AvatarView

/**
 * The riders of a vehicle as a row of avatars, each the vehicle sheet's avatar size. Tapping an
 * avatar sends [tapAction] to [onUserAction]; without a tap action the avatars are not clickable.
 */
class RidersAdapter(private val onUserAction: (UserAction) -> Unit) : RecyclerView.Adapter<RidersAdapter.AvatarHolder>() {
    var tapAction: UserAction? = null
    private var riders: List<Any?> = emptyList()

    /** Replaces the riders; items that are not avatars show as empty slots. */
    fun setRiders(riders: List<Any?>) {
        this.riders = riders
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = riders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarHolder {
        val size = parent.resources.getDimensionPixelSize(R.dimen.avatar_view_avatar_size_vehicle_sheet)
        val view = AvatarView(parent.context, null)
        view.layoutParams = RecyclerView.LayoutParams(size, size)
        return AvatarHolder(view)
    }

    override fun onBindViewHolder(holder: AvatarHolder, position: Int) {
        holder.view.setAvatar(riders[position] as? Avatar)
        val action = tapAction
        holder.view.setInteractive(action != null)
        if (action != null) {
            holder.view.setOnClickListener { onUserAction(action) }
        } else {
            holder.view.setOnClickListener(null)
        }
    }

    class AvatarHolder(val view: AvatarView) : RecyclerView.ViewHolder(view)
}
