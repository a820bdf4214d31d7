/*
 * Binds the profile screen's root to its list and its loading image, both looked up by id under
 * the root. The list is found under R.id.content, not under an id named after recyclerView.
 */
package com.calvalio.droid.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.calvalio.droid.R

/** View binding of layout screen_profile: the root, the profile list and its loading image. */
class ScreenProfileBinding(private val rootView: LinearLayout, val recyclerView: RecyclerView, val loading: ImageView) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ScreenProfileBinding {
            // Either lookup failing throws NullPointerException with the missing id's resource
            // name, so the binding is never built half filled.
            val content = ViewBindings.findChildViewById<RecyclerView>(view, R.id.content)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content))
            val loading = ViewBindings.findChildViewById<ImageView>(view, R.id.loading)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading))
            // The cast throws ClassCastException if the root passed is not a LinearLayout.
            return ScreenProfileBinding(view as LinearLayout, content, loading)
        }
    }
}
