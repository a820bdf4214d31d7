package com.calvalio.droid.royale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import com.calvalio.droid.royale.view_model.AvatarPickerViewModel
import com.calvalio.droid.royale.views.AvatarPickerEmojisView
import com.calvalio.droid.royale.views.AvatarPickerRoyalePromotionView
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.ui.EmojiUsernameView
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * The avatar picker (AvatarPicker): a search field, the emojis, and the Royale promotion, under
 * the picker's Compose content.
 */
class AvatarPickerScreen : ViperFragment(AvatarPickerViewModel::class.java) {
    /** Where the picker was opened from; the ordinal is reported. */
    enum class AnalyticSource { PROFILE }

    class Binding(
        @JvmField val search: EditText,
        @JvmField val emojis: AvatarPickerEmojisView,
        @JvmField val royalePromotion: AvatarPickerRoyalePromotionView,
    )

    lateinit var binding: Binding

    /** Whether the username suggestions are animating: the emoji username view sets it as it starts. */
    var animationState: EmojiUsernameView.AnimationState = EmojiUsernameView.AnimationState.IDLE

    fun viewModel(): AvatarPickerViewModel = getViewModel() as AvatarPickerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = super.onCreateView(inflater, container, savedInstanceState)
        val context = requireContext()
        binding = Binding(EditText(context), AvatarPickerEmojisView(context), AvatarPickerRoyalePromotionView(context))
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(binding.search)
            addView(binding.emojis)
            addView(binding.royalePromotion)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated((view as ViewGroup).getChildAt(0), bundle)
    }

    /** The picker's rows are the views of binding; the Compose part shows nothing of its own. */
    @Composable
    override fun Content(viewModel: Any?) {
    }

    companion object {
        @JvmStatic
        fun onActionSelected(screen: AvatarPickerScreen, action: UserAction) = performAction(screen, action)

        @JvmStatic
        fun performAction(screen: AvatarPickerScreen, action: UserAction) {
            screen.viewModel().performAction(action, false)
        }
    }

    /** Whether the user has acted in the picker since it opened. */
    @JvmField
    var hasInteracted: Boolean = false
}
