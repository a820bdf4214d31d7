package com.calvalio.droid.share_bottom_sheet.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvalio.droid.shared.floating_image.FloatingServiceNameView
import com.calvalio.droid.shared.model.cpp.share_sheet.ShareSheetAvatarImage
import com.calvalio.droid.shared.model.cpp.share_sheet.ShareSheetImage
import com.calvalio.droid.shared.model.cpp.share_sheet.ShareSheetLeaderboardImage
import com.calvalio.droid.shared.ui.AvatarView
import com.calvalio.droid.shared.ui.RaysView
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.ui.view.TransitTextView
import unnamed.LabelGroup

/**
 * The preview of what is shared, at the top of the share sheet: a card of the module's
 * ShareSheetImage in the views its binding names (TaggedHolder kind 24). On the image's background,
 * rays in its rays colour behind the header (the title), a leaderboard image's avatar and floating
 * service name, the name shared (labels: an avatar image's emoji username, a leaderboard image's
 * username), and the footer on its own background: its left image (icon), title (caption),
 * subtitle and right image (badge). The card's description is the image's label.
 */
class ShareSheetPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val raysView = RaysView(context, null)
    val titleView = TransitTextView(context)
    val avatarView = AvatarView(context, null)
    val serviceNameView = FloatingServiceNameView(context)
    val labels = LabelGroup(context)
    val iconView = TransitImageView(context)
    val captionView = TransitTextView(context)
    val subtitleView = TransitTextView(context)
    val badgeView = TransitImageView(context)
    private val footer = LinearLayout(context)

    init {
        val padding = (16 * resources.displayMetrics.density).toInt()
        addView(raysView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, 0)
        }
        listOf(titleView, avatarView, serviceNameView, labels).forEach { card.addView(it) }
        val footerTexts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        footerTexts.addView(captionView)
        footerTexts.addView(subtitleView)
        footer.gravity = Gravity.CENTER_VERTICAL
        footer.setPadding(padding, padding, padding, padding)
        footer.addView(iconView)
        footer.addView(footerTexts, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        footer.addView(badgeView)
        card.addView(footer, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = padding })
        addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows the image, then tells onBound that it is bound. */
    fun bind(image: ShareSheetImage, onBound: (ShareSheetImage) -> Any?) {
        setBackgroundColor(image.backgroundColor[context])
        raysView.setColorBlend(image.spinningRaysColor[context])
        titleView.setLabel(image.header)
        val leaderboard = image as? ShareSheetLeaderboardImage
        avatarView.visibility = if (leaderboard != null) VISIBLE else GONE
        leaderboard?.let { avatarView.setAvatar(it.avatar) }
        serviceNameView.visibility = if (leaderboard?.floatingServiceName != null) VISIBLE else GONE
        when (image) {
            is ShareSheetAvatarImage -> image.emojiUsername.let { labels.show(it.emoji, it.emojiSize, listOf(it.prefix, it.suffix)) }
            is ShareSheetLeaderboardImage -> labels.show(null, 0, listOf(image.username))
            else -> labels.show(null, 0, emptyList())
        }
        val button = image.footer
        footer.setBackgroundColor(image.footerBackgroundColor[context])
        iconView.setImage(button.leftImage)
        iconView.visibility = if (button.leftImage != null) VISIBLE else GONE
        captionView.setLabel(button.title)
        subtitleView.visibility = if (button.subtitle != null) VISIBLE else GONE
        button.subtitle?.let { subtitleView.setLabel(it) }
        badgeView.setImage(button.rightImage)
        badgeView.visibility = if (button.rightImage != null) VISIBLE else GONE
        contentDescription = image.label.value
        onBound(image)
    }

    companion object {
        /** The state a preview starts in, before any content was bound. */
        const val INITIAL_STATE = 0
    }
}
