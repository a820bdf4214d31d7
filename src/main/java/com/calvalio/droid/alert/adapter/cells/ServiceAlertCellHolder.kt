/*
 * Binds one service alert row from a ServiceAlertsCellAlert. Each optional field (tag,
 * description, details, footer image, footer text) is shown when present and set to GONE when
 * null. A debounced click on the row sends the alert's action to userActionListener. After the
 * views are filled, a ConstraintSet built from the root sets the contentView margin. It uses a
 * value from q_2.g(context, 12) when there is no tag but a footer shows, and otherwise the margin
 * the layout started with.
 */
package com.calvalio.droid.alert.adapter.cells

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_common.q_2
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.ServiceAlertsCellAlert
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.util.setSpannableText
import clicks.clickWithDebounce
import alertbinding.ServiceAlertCellBinding

class ServiceAlertCellHolder(
    val binding: ServiceAlertCellBinding,
    val userActionListener: (UserAction) -> Unit
) : RecyclerView.ViewHolder(binding.root)
{
    /**
     * This is null until the first bind, which stores the contentView margin read from the layout.
     * Later binds restore this value, so a recycled holder does not keep the adjusted margin.
     */
    private var defaultContentMargin: Int? = null

    fun bind(alert: ServiceAlertsCellAlert) {
        val context = binding.root.context
        binding.root.clickWithDebounce {
            userActionListener(alert.action)
        }
        binding.icon.setImage(alert.icon)
        // The tag's text color changes only when tagColors is given.
        alert.tag?.let { tagText ->
            binding.tag.visibility = View.VISIBLE
            binding.tag.text = tagText
            alert.tagColors?.let { tagColors -> binding.tag.setTextColor(tagColors.get(context)) }
        } ?: run {
            binding.tag.visibility = View.GONE
        }
        binding.title.setSpannableText(alert.title)
        alert.description?.let { description ->
            binding.description.visibility = View.VISIBLE
            binding.description.text = description
        } ?: run {
            binding.description.visibility = View.GONE
        }
        binding.subtitle.setSpannableText(alert.subtitle)
        alert.details?.let { detailText ->
            binding.details.visibility = View.VISIBLE
            binding.details.setSpannableText(detailText)
        } ?: run {
            binding.details.visibility = View.GONE
        }
        binding.caption.text = alert.caption
        // The divider starts hidden on every bind, and either footer branch shows it. So it
        // appears when there is a footer image, footer text or both.
        binding.footerDivider.visibility = View.GONE
        binding.footerImage.let { footerImageView ->
            alert.footerImage?.let { image ->
                footerImageView.visibility = View.VISIBLE
                footerImageView.setImage(image)
                binding.footerDivider.visibility = View.VISIBLE
            } ?: run {
                binding.footerImage.visibility = View.GONE
            }
        }
        binding.footerText.let { footerText ->
            alert.footerText?.let {
                footerText.visibility = View.VISIBLE
                footerText.setSpannableText(it)
                binding.footerDivider.visibility = View.VISIBLE
            } ?: run {
                binding.footerText.visibility = View.GONE
            }
        }
        // Without a tag but with a footer, adjust the content view's margin
        ConstraintSet().apply {
            e(binding.root)
            val contentConstraint = k(R.id.contentView)
            // The elvis keeps the first value read, so that stored value serves every later bind
            // of this holder.
            val defaultMargin = defaultContentMargin ?: contentConstraint.d.N.also { defaultContentMargin = it }
            // For example, no tag with only footer text takes this branch. A tag with a footer, or
            // a row with no footer at all, takes the else branch.
            if (binding.tag.visibility == View.GONE && binding.footerDivider.visibility == View.VISIBLE) {
                // Only this case changes the contentView margin, and the other cases restore the
                // margin the layout started with.
                val marginInPixels = q_2.g(context, 12)
                contentConstraint.d.N = marginInPixels
            } else {
                contentConstraint.d.N = defaultMargin
            }
            a(binding.root)
        }
    }
}
