package bindings

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.calvalio.droid.R

/** The "powered by" footer: its root and the button inside it that the screen listens on. */
class HiddenTitleCellBinding(private val rootView: View, val button: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): HiddenTitleCellBinding {
            val button = ViewBindings.findChildViewById<View>(view, R.id.button)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button))
                )
            return HiddenTitleCellBinding(view, button)
        }
    }
}
