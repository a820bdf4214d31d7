/*
 * Binds an inflated placemark action sheet view to its six required children. bind looks each one
 * up by id under the given root and passes them, with the root, to the constructor. It fails at
 * once if any of them is absent.
 */
package com.calvalio.droid.databinding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.calvalio.droid.R

/** View binding of layout placemark_action_sheet as PlacemarkActionSheetActionButton reads it: the action's card and its texts and icons. */
class PlacemarkActionSheetBinding(
    private val rootView: View,
    val constraintContainer: ConstraintLayout,
    val textviewTitle: TextView,
    val textViewSubtitle: TextView,
    val imageViewDeeplink: ImageView,
    val imageViewStatus: ImageView,
    val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Looks up id among the view's descendants. A missing child throws NullPointerException
         * naming the id's resource name, so bind never returns a binding with a null field.
         */
        private fun <T : View> required(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        /**
         * The root is kept as passed, with no cast, so any View type can serve as the root here.
         */
        @JvmStatic
        fun bind(view: View): PlacemarkActionSheetBinding = PlacemarkActionSheetBinding(
            view,
            required(view, R.id.constraintContainer),
            required(view, R.id.textviewTitle),
            required(view, R.id.textViewSubtitle),
            required(view, R.id.imageViewDeeplink),
            required(view, R.id.imageViewStatus),
            required(view, R.id.progressBar),
        )
    }
}
