package com.calvalio.droid.royale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.runtime.Composable
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvalio.droid.royale.view_model.AvatarPickerViewModel
import com.calvalio.droid.royale.views.AvatarPickerActionButtonsView
import com.calvalio.droid.royale.views.AvatarPickerEmojisView
import com.calvalio.droid.royale.views.AvatarPickerRoyalePromotionView
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPicker
import com.calvalio.droid.shared.ui.EmojiUsernameView
import com.calvalio.droid.shared.model.cpp.UserAction
import unnamed.AvatarPickerPreDrawListener
import unnamed.AvatarPickerScrollCallback

/**
 * The avatar picker (AvatarPicker): the emoji username under the top bar, its action buttons, a
 * search field, the emojis, and the Royale promotion at the bottom. The module's model is shown
 * through the username view and the action buttons (a button's tap sends its action to the
 * module); the username's vertical bias and the promotion's compact mode follow the room left
 * (AvatarPickerPreDrawListener), its size the emojis' scroll (AvatarPickerScrollCallback).
 */
class AvatarPickerScreen : ViperFragment(AvatarPickerViewModel::class.java) {
    /** Where the picker was opened from; the ordinal is reported. */
    enum class AnalyticSource { PROFILE }

    class Binding(
        @JvmField val root: ConstraintLayout,
        @JvmField val topBar: View,
        @JvmField val emojiUsername: EmojiUsernameView,
        @JvmField val actionButtons: AvatarPickerActionButtonsView,
        @JvmField val search: EditText,
        @JvmField val emojis: AvatarPickerEmojisView,
        @JvmField val royalePromotion: AvatarPickerRoyalePromotionView,
    )

    lateinit var binding: Binding

    /** The module's model last shown. */
    @JvmField
    var avatarPicker: AvatarPicker? = null

    /** The username's vertical bias between the top bar and the promotion. */
    @JvmField
    var verticalBias = 0.5f

    /** Whether the username suggestions are animating: the emoji username view sets it as it starts. */
    var animationState: EmojiUsernameView.AnimationState = EmojiUsernameView.AnimationState.IDLE

    fun viewModel(): AvatarPickerViewModel = getViewModel() as AvatarPickerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = super.onCreateView(inflater, container, savedInstanceState)
        val context = requireContext()
        binding = Binding(ConstraintLayout(context), View(context), EmojiUsernameView(context, null), AvatarPickerActionButtonsView(context),
            EditText(context), AvatarPickerEmojisView(context), AvatarPickerRoyalePromotionView(context))
        val views = listOf(binding.topBar, binding.emojiUsername, binding.actionButtons, binding.search, binding.emojis, binding.royalePromotion)
        views.forEach { it.id = View.generateViewId() }
        for ((index, child) in views.withIndex()) {
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            when (child) {
                binding.topBar -> params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                binding.royalePromotion -> params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                binding.emojiUsername -> {
                    params.topToBottom = binding.topBar.id
                    params.bottomToTop = binding.royalePromotion.id
                    params.verticalBias = verticalBias
                }
                else -> params.topToBottom = views[index - 1].id
            }
            binding.root.addView(child, params)
        }
        binding.root.addView(content, 0)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated((view as ViewGroup).getChildAt(0), bundle)
        binding.emojiUsername.listener = AvatarPickerScreenListener(this, binding.emojiUsername)
        binding.emojis.listener = AvatarPickerScrollCallback(this, view)
        view.viewTreeObserver.addOnPreDrawListener(AvatarPickerPreDrawListener(this))
    }

    /** The username view and the emoji grid show each new model of the module; the Compose part shows nothing of its own. */
    @Composable
    override fun Content(viewModel: Any?) {
        val model = viewModel as AvatarPicker? ?: return
        if (model != avatarPicker) {
            avatarPicker = model
            binding.emojiUsername.updateAvatarPicker(model)
            binding.emojis.emojisAdapter.submit(model.emojis)
            binding.actionButtons.bind(model.actionButtons) { action -> performAction(this, action) }
        }
    }

    /** The username's size as the emojis' scroll asks for it. */
    fun setEmojiUsernameLayout(layout: EmojiUsernameView.EmojiUsernameLayout) {
        binding.emojiUsername.applyLayout(layout, false)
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
