/*
 * Before each draw of the avatar picker, checks whether the username and action buttons fit above
 * the royale promotion. If they don't, it switches the promotion to compact and moves the
 * username's vertical bias. Nothing is measured unless the promotion is visible and already laid
 * out. When the compact flag or the bias changes, onPreDraw applies both, stores the bias on the
 * screen and returns false to cancel the frame so layout runs again. Once neither value changes,
 * it returns true and drawing proceeds.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

import com.calvalio.droid.royale.AvatarPickerScreen
import com.calvalio.droid.royale.views.AvatarPickerActionButtonsView
import com.calvalio.droid.royale.views.AvatarPickerRoyalePromotionView
import com.calvalio.droid.shared.ui.EmojiUsernameView

class AvatarPickerPreDrawListener(@JvmField val screen: AvatarPickerScreen) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val binding = screen.binding
        val topBar = binding.topBar
        val username: View = binding.emojiUsername as EmojiUsernameView
        val actionButtons: View = binding.actionButtons as AvatarPickerActionButtonsView
        val promotion = binding.royalePromotion as AvatarPickerRoyalePromotionView

        var isLayoutFinished = true
        if (promotion.visibility == View.VISIBLE && promotion.isLaidOut) {
            // top edge of the vertical space available for content
            val verticalSpace = (if (topBar.visibility == View.VISIBLE) topBar.bottom else binding.root.paddingTop)

            val compactHeightReduction = promotion.compactHeightReduction
            // promotionTop is the view's top minus compactHeightReduction when the promotion is
            // already compact, and promotionMaxRequiredHeight adds that reduction back. With top
            // 800 and reduction 120, a compact view gives 680 and 800, and a full one gives 800
            // and 920.
            val promotionTop = promotion.top - (if (promotion.compact) compactHeightReduction else 0)
            val promotionMaxRequiredHeight = compactHeightReduction + promotionTop

            // username height plus its top margin
            val usernameTopMargin = (username.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            var contentHeightMax = username.height + usernameTopMargin

            // add action buttons height, top and bottom margins
            if (actionButtons.visibility == View.VISIBLE) {
                val actionButtonsTopMargin =
                    (actionButtons.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val actionButtonsHeight = actionButtons.height + actionButtonsTopMargin
                val actionButtonsBottomMargin =
                    (actionButtons.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

                contentHeightMax += actionButtonsHeight + actionButtonsBottomMargin
            }

            // Example with verticalSpace 100, promotionTop 680 and max 800: content of 500 stays
            // full with bias 0.5, content of 650 goes compact with bias 0.5, and content of 750
            // goes compact and pushes the bias to 1.
            val isCompact = contentHeightMax > promotionTop - verticalSpace
            var contentBiasValueWhenViewGoesCompact = 0.5f
            if (contentHeightMax > promotionMaxRequiredHeight - verticalSpace) {
                contentBiasValueWhenViewGoesCompact = 1f
            }

            // Acting only when either value differs from what was last applied means later passes
            // return true once the layout has settled.
            if (isCompact != promotion.compact || contentBiasValueWhenViewGoesCompact != screen.verticalBias) {
                promotion.setCompact(isCompact)
                screen.verticalBias = contentBiasValueWhenViewGoesCompact
                val constraintLayoutParams = (username.layoutParams as ConstraintLayout.LayoutParams)
                constraintLayoutParams.verticalBias = contentBiasValueWhenViewGoesCompact
                // Assigning the params back is what makes the new bias take effect in the next
                // layout pass.
                username.layoutParams = constraintLayoutParams
                isLayoutFinished = false
            }
        }

        return isLayoutFinished
    }
}
