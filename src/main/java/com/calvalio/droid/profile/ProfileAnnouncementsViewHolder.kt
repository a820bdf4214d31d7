/*
 * Binds the announcements card in the profile list. Three stacked cards share one corner radius
 * and the model's color, and the title, subtitle and summary come from the model. The two dividers
 * are shown according to how many announcements are visible, and taps are forwarded to an optional
 * listener.
 */
package com.calvalio.droid.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import click.ClickUtils
import com.google.android.gms.internal.mlkit_common.q_2
import com.calvalio.droid.shared.model.cpp.UserProfileSectionAnnouncements
import com.calvalio.droid.shared.util.TextViewUtils
import databinding.AnnouncementsBinding
import views.ViewUtils

class ProfileAnnouncementsViewHolder(val binding: AnnouncementsBinding) : RecyclerView.ViewHolder(binding.root) {
    var listener: AnnouncementClickListener? = null

    init {
        val radius: Int = q_2.g(binding.root.context, 16)
        ViewUtils.setCornerRadius(binding.mainCard, radius)
        ViewUtils.setCornerRadius(binding.secondCard, radius)
        ViewUtils.setCornerRadius(binding.thirdCard, radius)
        // Only the main card has its foreground cleared; the other two cards keep theirs.
        ViewUtils.setForeground(binding.mainCard, null)
    }

    fun bind(model: UserProfileSectionAnnouncements) {
        // The lambda reads listener at tap time, so a listener set after bind still receives the
        // click, and a null listener ignores it.
        ClickUtils.setOnClick(binding.root) { listener?.onAnnouncementClick(model) }

        binding.mainCard.setBackgroundColor(model.colors.get(binding.root.context))
        binding.secondCard.setBackgroundColor(model.colors.get(binding.root.context))
        binding.thirdCard.setBackgroundColor(model.colors.get(binding.root.context))
        binding.title.isAllCaps = true

        TextViewUtils.setText(binding.title, model.title)
        TextViewUtils.setText(binding.subtitle, model.subtitle)
        TextViewUtils.setFormattedText(model.summary, binding.body, false, false, TextView.BufferType.NORMAL)

        // Both dividers are reset first because a recycled holder may have hidden them. For
        // example, a visibleCount of 3 or more keeps both dividers, 2 hides the bottom one, and 1
        // or 0 hides both.
        binding.dividerTop.visibility = View.VISIBLE
        binding.dividerBottom.visibility = View.VISIBLE
        val visibleCount = model.visibleCount
        if (visibleCount < 3) {
            binding.dividerBottom.visibility = View.GONE
            if (visibleCount < 2) {
                binding.dividerTop.visibility = View.GONE
            }
        }
    }

    fun interface AnnouncementClickListener {
        fun onAnnouncementClick(model: UserProfileSectionAnnouncements)
    }
}
