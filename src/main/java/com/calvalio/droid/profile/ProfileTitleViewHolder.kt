/*
 * Binds a profile section header: title text sized by its type, plus a period selector and arrow
 * that switch the fragment between MONTHLY and LIFETIME stats. bind builds a ConstraintSet from
 * the cell's layout on every call, edits margins and visibility in that set, and applies it to the
 * root. The companion inflates the layout and fails at once if a required child view is missing.
 * Tapping either the selector or the arrow relabels the selector and asks the fragment to show the
 * other mode.
 */
package com.calvalio.droid.profile

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import cellbinding.AvatarSectionBinding
import click.ClickUtils
import com.calvalio.droid.R
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.profile.viewmodel.SectionMode
import com.calvalio.droid.profile.viewmodel.UserProfileSectionTitleModel.SectionTitleType
import com.calvalio.droid.profile.viewmodel.UserProfileSectionTitleModel
import unnamed.ViewFinder

class ProfileTitleViewHolder(
    val binding: AvatarSectionBinding,
    val screen: ProfileFragment
) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(title: UserProfileSectionTitleModel) {
        // Each bind clones from the layout resource, so it starts from the layout's own margins
        // and visibility. As a result, a SUBSECTION's extra margins or a hidden selector left by
        // an earlier bind of this recycled holder are reset when applyTo runs.
        val set = ConstraintSet()
        set.clone(binding.root.context, R.layout.profile_title_cell)
        var visibility = View.VISIBLE

        val dimenId = when (title.titleType) {
            SectionTitleType.SECTION -> R.dimen.five_o_content_text
            SectionTitleType.SUBSECTION -> {
                // Subsections get 8dp below and 15dp above the title, converted to pixels for the
                // current density. Sections keep the layout's margins.
                set.setMargin(
                    binding.sectionTitle.id, ConstraintSet.BOTTOM,
                    DensityUtils.dpToPx(8, itemView.context)
                )
                set.setMargin(
                    binding.sectionTitle.id, ConstraintSet.TOP,
                    DensityUtils.dpToPx(15, itemView.context)
                )
                R.dimen.five_o_subtitle_text
            }
        }

        (binding.sectionTitle as TextView).text = title.title
        (binding.sectionTitle as TextView).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            itemView.resources.getDimension(dimenId)
        )

        // The selector is labeled with the current mode and targets the other one: MONTHLY shows
        // the month label and targets LIFETIME, and LIFETIME does the reverse. Any other mode
        // hides both controls. It still assigns LIFETIME because the val must be set on every
        // branch.
        val targetSection: SectionMode
        when (title.mode) {
            SectionMode.MONTHLY -> {
                targetSection = SectionMode.LIFETIME
                (binding.periodSelector as TextView).setText(R.string.go_stats_month)
            }
            SectionMode.LIFETIME -> {
                targetSection = SectionMode.MONTHLY
                (binding.periodSelector as TextView).setText(R.string.go_stats_lifetime)
            }
            else -> {
                visibility = View.GONE
                targetSection = SectionMode.LIFETIME
            }
        }

        ClickUtils.setClickListener(binding.periodSelector as TextView) {
            selectPeriod(targetSection)
        }
        ClickUtils.setClickListener(binding.dropdownArrow as ImageView) {
            selectPeriod(targetSection)
        }
        // Visibility goes through the set rather than the views because applyTo also writes each
        // view's visibility from the set, which would override a direct change.
        set.setVisibility(binding.periodSelector.id, visibility)
        set.setVisibility(binding.dropdownArrow.id, visibility)
        set.applyTo(binding.root)
    }

    /**
     * Relabels the selector to the chosen mode before the fragment switches to it. For any mode
     * other than MONTHLY or LIFETIME, it returns without doing anything.
     */
    private fun selectPeriod(targetSection: SectionMode) {
        when (targetSection) {
            SectionMode.MONTHLY -> (binding.periodSelector as TextView).setText(R.string.go_stats_month)
            SectionMode.LIFETIME -> (binding.periodSelector as TextView).setText(R.string.go_stats_lifetime)
            else -> return
        }
        screen.showSectionMode(targetSection)
    }

    companion object Inflater {
        fun inflate(parent: ViewGroup, screen: ProfileFragment): ProfileTitleViewHolder {
            val i = ViewFinder.inflate(
                parent,
                R.layout.profile_title_cell,
                parent,
                false
            )
            // The three required children are looked up in order: arrow, selector, title. The
            // first one missing throws a NullPointerException that names its resource, so a holder
            // is never built with a partial binding.
            var s: String
            val dropdownArrow = ViewFinder.findChildViewById(i, R.id.dropdownArrow) as ImageView?
                ?: run {
                    val string = R.id.dropdownArrow
                    s = i.resources.getResourceName(string)
                    throw NullPointerException("Missing required view with ID: ".plus(s))
                }

            val periodSelector = ViewFinder.findChildViewById(i, R.id.periodSelector) as TextView?
                ?: run {
                    val i2 = R.id.periodSelector
                    s = i.resources.getResourceName(i2)
                    throw NullPointerException("Missing required view with ID: ".plus(s))
                }

            val sectionTitle = ViewFinder.findChildViewById(i, R.id.sectionTitle) as TextView?
                ?: run {
                    val i3 = R.id.sectionTitle
                    s = i.resources.getResourceName(i3)
                    throw NullPointerException("Missing required view with ID: ".plus(s))
                }

            return ProfileTitleViewHolder(
                AvatarSectionBinding(i as ConstraintLayout, dropdownArrow, periodSelector, sectionTitle, 9),
                screen
            )
        }
    }
}
