/*
 * Inflates the service picker error banner into this LinearLayout and collects its root and three
 * child views into binding once, at construction.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.work.impl.model.n_2
import com.calvalio.droid.R

class ServicePickerErrorBannerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val binding: n_2

    init {
        // The layout's root must be a FrameLayout and must contain action_button, icon_image_view
        // and info_text_view. Otherwise construction throws: a ClassCastException for the root, or
        // a NullPointerException naming the missing ID.
        binding = LayoutInflater.from(context).inflate(R.layout.service_picker_error_banner, this, false).also { addView(it) }.let { inflate ->
            val root = inflate as FrameLayout
            val actionButton = inflate.findRequiredViewById<TextView>(R.id.action_button)
            val iconImageView = inflate.findRequiredViewById<TransitImageView>(R.id.icon_image_view)
            val infoTextView = inflate.findRequiredViewById<TextView>(R.id.info_text_view)
            n_2(root, actionButton, iconImageView, infoTextView)
        }
    }

    private fun <T : View> View.findRequiredViewById(@IdRes id: Int): T {
        return findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
