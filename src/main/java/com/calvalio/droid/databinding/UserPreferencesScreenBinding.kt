/*
 * Binds the user preferences screen's root to its screenSlider child, found by id among the root's
 * descendants.
 */
package com.calvalio.droid.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.calvalio.droid.R
import com.calvalio.droid.shared.ui.Slider

/** View binding of layout user_preferences_screen: the root and the slider of the profile, settings and about pages. */
class UserPreferencesScreenBinding(private val rootView: LinearLayout, val screenSlider: Slider) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): UserPreferencesScreenBinding {
            // A missing slider throws NullPointerException naming the id's resource name, rather
            // than returning a partial binding.
            val slider = ViewBindings.findChildViewById<Slider>(view, R.id.screenSlider)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.screenSlider))
            // Throws ClassCastException if the root view is not a LinearLayout.
            return UserPreferencesScreenBinding(view as LinearLayout, slider)
        }
    }
}
