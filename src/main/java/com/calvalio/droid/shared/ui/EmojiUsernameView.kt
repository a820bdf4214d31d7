/*
 * Shows an emoji above a name split into a prefix and a suffix label, with an edit text for typing
 * the name, a rays view behind it, and two horizontal strips of labels that a spring animation
 * slides through. The init block inflates the layout, looks up every child and forces the starting
 * BIG layout; after that, callers push an AvatarPicker into updateAvatarPicker. That method sets
 * the edit or display views, the texts, colours and sizes, and can start the suggestion animation.
 * applyLayout switches between BIG and SMALL through a ConstraintSet. The listener receives
 * tap-driven layout requests, and in the shown code it is cast to AvatarPickerScreenListener.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.node.u0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.MarginLayoutParamsCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.viewbinding.ViewBindings
import animation.AnimationGroup
import bindings.TextRowBinding
import com.calvalio.droid.R
import com.calvalio.droid.royale.AvatarPickerScreen
import com.calvalio.droid.royale.AvatarPickerScreenListener
import com.calvalio.droid.royale.views.RoyaleView
import com.calvalio.droid.service_changes_details.AnimationEndListener
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPicker
import com.calvalio.droid.shared.util.DensityUtils
import sydeto.java.src.Label
import kotlin.jvm.internal.Ref
import unnamed.ColorAnimators
import unnamed.EmojiUsernameBinding
import unnamed.UiUtils

/**
 * The layout is forced to BIG during construction, so the view never starts without constraints
 * applied.
 */
class EmojiUsernameView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Gets layout-change requests from taps. handleTap and updateAvatarPicker also cast it to
     * AvatarPickerScreenListener to reach its screen.
     */
    var listener: EmojiUsernameListener? = null
    /**
     * Only applyLayout changes this. The measuring, pencil visibility and tap handling all read it
     * to choose BIG or SMALL behaviour.
     */
    var currentLayout: EmojiUsernameLayout = EmojiUsernameLayout.BIG
    /**
     * Holds the running suggestion spring, so that a newer AvatarPicker can cancel it before
     * starting its own.
     */
    var animator: SpringAnimation? = null
    /**
     * The last picker applied. It lets an equal picker be skipped, and its username becomes the
     * first label of the next suggestion strips.
     */
    var currentAvatarPicker: AvatarPicker? = null
    /**
     * The display mode from the previous update. Focus is requested only on entering
     * EDIT_USERNAME, and setNameTexts hides the suffix label while editing.
     */
    var currentDisplay: AvatarPicker.Display = AvatarPicker.Display.DEFAULT
    /**
     * Built once in init from the looked-up children. Every method reaches its views through casts
     * on its members.
     */
    private val binding: u0_2

    /** The emoji and the label views of [binding], under their names. */
    val labelsBinding: EmojiUsernameBinding
        get() = EmojiUsernameBinding(binding.e, binding.c, binding.p, binding.r, binding.d)
    /**
     * A single instance, so setNameTexts can detach it while setting text in code and attach it
     * again afterwards.
     */
    private val textWatcher: TextWatcher
    /**
     * Unset until the first setRayColor call. That first call paints the colour directly instead
     * of animating.
     */
    lateinit var currentRayColors: Colors

    init {
        // Inflating with this as the root attaches the layout's views straight to this
        // ConstraintLayout, so the lookups below search its own children.
        LayoutInflater.from(context).inflate(R.layout.emoji_username_view, this)
        // Every child view is required; a missing one fails with its resource name
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }
        // Each lookup casts the child to the type the rest of the class expects. A missing child
        // throws the NullPointerException built above, naming its resource.
        val animatedPrefixes = ViewBindings.findChildViewById<View>(this, R.id.animated_prefixes) as LinearLayout?
            ?: throw missingView(R.id.animated_prefixes)
        val animatedSuffixes = ViewBindings.findChildViewById<View>(this, R.id.animated_suffixes) as LinearLayout?
            ?: throw missingView(R.id.animated_suffixes)
        val emojiView = ViewBindings.findChildViewById<View>(this, R.id.emojiView) as EmojiView?
            ?: throw missingView(R.id.emojiView)
        val pencil = ViewBindings.findChildViewById<View>(this, R.id.pencil) as TransitImageView?
            ?: throw missingView(R.id.pencil)
        val raysView = ViewBindings.findChildViewById<View>(this, R.id.raysView) as RaysView?
            ?: throw missingView(R.id.raysView)
        val textViewPrefix = ViewBindings.findChildViewById<View>(this, R.id.text_view_prefix) as AppCompatTextView?
            ?: throw missingView(R.id.text_view_prefix)
        val textViewSuffix = ViewBindings.findChildViewById<View>(this, R.id.text_view_suffix) as AppCompatTextView?
            ?: throw missingView(R.id.text_view_suffix)
        val userNameEditText = ViewBindings.findChildViewById<View>(this, R.id.userNameEditText) as AppCompatEditText?
            ?: throw missingView(R.id.userNameEditText)
        // The final argument is passed as it stands.
        binding = u0_2(
            this, animatedPrefixes, animatedSuffixes, emojiView, pencil,
            raysView, textViewPrefix, textViewSuffix, userNameEditText, 7
        )
        // The watcher gets the built binding, so it must be created after the lookups.
        textWatcher = EmojiUsernameTextWatcher(binding)
        // With clipping turned off, children can draw past the bounds, for example when the strips
        // are translated or the emoji is scaled.
        setClipChildren(false)
        setClipToPadding(false)
        // force is true, so the emoji is scaled at once and no animation group starts while the
        // view is still being built.
        applyLayout(currentLayout, true)
        (binding.u as AppCompatEditText).setHorizontallyScrolling(false)
        (binding.u as AppCompatEditText).setMaxLines(2)
        (binding.u as AppCompatEditText).addTextChangedListener(textWatcher)
        (binding.u as AppCompatEditText).setOnEditorActionListener(EmojiUsernameEditorActionListener(this))
        (binding.u as AppCompatEditText).setOnFocusChangeListener(EmojiUsernameFocusListener(binding, context))
        (binding.p as AppCompatTextView).setOnClickListener {
            // Inside this lambda, this is the enclosing EmojiUsernameView. Tapping either label
            // goes through handleTap.
            handleTap(
                this
            )
        }
        (binding.r as AppCompatTextView).setOnClickListener {
            handleTap(
                this
            )
        }
        (binding.e as EmojiView).setOnClickListener {
            // The emoji only reacts in SMALL, where it asks the listener for BIG. In BIG a tap on
            // it does nothing.
            if (currentLayout == EmojiUsernameLayout.SMALL) {
                this.listener?.onUsernameLayoutChange(EmojiUsernameLayout.BIG)
            }
        }
    }

    /**
     * A real change fades the rays from the old colour to the new one. The same colour changes
     * nothing visible, and the first call sets the colour without animation.
     */
    private fun setRayColor(color: Colors) {
        val colorInt = color[context]
        if (this::currentRayColors.isInitialized) {
            if (color != currentRayColors) {
                ColorAnimators.createColorAnimator(currentRayColors[context], colorInt) { animation ->
                    (binding.g as RaysView).setColorBlend(animation.animatedValue as Int)
                }
                    .start()
            }
        } else {
            (binding.g as RaysView).setColorBlend(colorInt)
        }
        // This is stored after the animator is built, so the fade above still reads the previous
        // colour as its start.
        currentRayColors = color
    }

    /**
     * Clears focus on the edit text as well, because it can still hold focus on its own after the
     * container's focus is cleared.
     */
    override fun clearFocus() {
        super.clearFocus()
        (binding.u as AppCompatEditText).clearFocus()
    }

    /**
     * Adds one page to each strip. Every page is as wide as the screen and fills the strip's
     * height.
     */
    fun addLabels(prefix: String?, suffix: String?) {
        val inflater = LayoutInflater.from((binding.b as View).context)
        val size = UiUtils.getScreenWidth((binding.b as View).context)
        val params = LinearLayout.LayoutParams(
            size,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Each label takes the colours of the matching static label, so the strips match what is
        // shown once the animation ends.
        val startNameLabel = TextRowBinding.inflate(
            inflater,
            binding.c as LinearLayout
        )
        startNameLabel.root.text = prefix
        startNameLabel.root.setTextColor((binding.p as AppCompatTextView).textColors)
        startNameLabel.root.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        (binding.c as LinearLayout).addView(startNameLabel.root, params)
        val bottomNameLabel = TextRowBinding.inflate(
            inflater,
            binding.d as LinearLayout
        )
        bottomNameLabel.root.text = suffix
        bottomNameLabel.root.setTextColor((binding.r as AppCompatTextView).textColors)
        bottomNameLabel.root.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        (binding.d as LinearLayout).addView(bottomNameLabel.root, 0, params)
        // Both pages get a single size computed for the pair, so the prefix and suffix lines
        // always match.
        val adjustedTextSize =
            measureTextSize(
                startNameLabel.root,
                bottomNameLabel.root,
                currentLayout
            )
        startNameLabel.root.setTextSize(TypedValue.COMPLEX_UNIT_PX, adjustedTextSize)
        bottomNameLabel.root.setTextSize(TypedValue.COMPLEX_UNIT_PX, adjustedTextSize)
    }

    fun updateAvatarPicker(avatarPicker: AvatarPicker) {
        // An equal picker returns early, which avoids resetting texts and restarting the
        // suggestion animation.
        if (currentAvatarPicker == avatarPicker) {
            return
        }
        val newDisplayMode = avatarPicker.displayMode
        // In EDIT_USERNAME the edit text replaces both labels and the TransitImageView. Other
        // modes show the labels, hide an empty suffix, and show the TransitImageView only in BIG.
        when (newDisplayMode) {
            AvatarPicker.Display.EDIT_USERNAME -> {
                (binding.f as TransitImageView).visibility = GONE
                (binding.u as AppCompatEditText).visibility = VISIBLE
                (binding.p as AppCompatTextView).visibility = GONE
                (binding.r as AppCompatTextView).visibility = GONE
                // Focus is requested only on the transition into edit mode, so repeated edit-mode
                // updates do not take focus again.
                if (currentDisplay != AvatarPicker.Display.EDIT_USERNAME) (binding.u as AppCompatEditText).requestFocus()
            }

            else -> {
                (binding.u as AppCompatEditText).visibility = GONE
                (binding.p as AppCompatTextView).visibility = VISIBLE
                (binding.r as AppCompatTextView).visibility = if ((binding.r as AppCompatTextView).text.isEmpty())
                    GONE else VISIBLE
                (binding.f as TransitImageView).visibility = if (currentLayout == EmojiUsernameLayout.BIG) VISIBLE else GONE
            }
        }
        currentDisplay = newDisplayMode
        val newEmojiUsername = avatarPicker.emojiUsername
        (binding.e as EmojiView).setEmoji(newEmojiUsername.emoji)
        val name: Label = newEmojiUsername.label
        // Sets the edit text, prefix and suffix and resizes them, so the colours and emoji sizes
        // below apply to the new texts.
        setNameTexts(
            UiUtils.labelText(name), UiUtils.labelText(newEmojiUsername.prefix),
            UiUtils.labelText(newEmojiUsername.suffix)
        )
        // Replacing filters with this single array drops any filters set earlier and caps typing
        // at the picker's maxLength.
        val colorInt = name.textColor[context]
        (binding.u as AppCompatEditText).filters = arrayOf(
            InputFilter.LengthFilter(newEmojiUsername.maxLength)
        )
        (binding.u as AppCompatEditText).setTextColor(colorInt)
        (binding.p as AppCompatTextView).setTextColor(colorInt)
        (binding.r as AppCompatTextView).setTextColor(colorInt)
        UiUtils.applyEmojiSize(binding.e as EmojiView, newEmojiUsername.emojiSize)
        UiUtils.applyEmojiSize(binding.p as AppCompatTextView, newEmojiUsername.emojiSize)
        UiUtils.applyEmojiSize(binding.r as AppCompatTextView, newEmojiUsername.emojiSize)
        newEmojiUsername.image?.let { (binding.f as TransitImageView).setImage(it) }
        val randomSuggestedUsernames = avatarPicker.randomEmojiUsernames
        // An empty suggestion list leaves the strips untouched and skips the animation.
        if (randomSuggestedUsernames.isNotEmpty()) {
            (binding.c as LinearLayout).removeAllViews()
            (binding.c as LinearLayout).setTranslationX(0f)
            (binding.d as LinearLayout).removeAllViews()
            (binding.d as LinearLayout).setTranslationX(0f)
            // Each strip gets one screen-wide page per suggestion plus one. Example: 3 suggestions
            // on a 1080 px screen give strips 4 × 1080 = 4320 px wide.
            val size = UiUtils.getScreenWidth((binding.b as View).context)
            (binding.c as LinearLayout).layoutParams.width = size * (randomSuggestedUsernames.size + DEFAULT_NAME_COUNT)
            (binding.d as LinearLayout).layoutParams.width = size * (randomSuggestedUsernames.size + ADJUST_FACTOR)
            // The previous picker's username, if there was one, becomes the first page. The
            // suggestions follow it.
            currentAvatarPicker?.emojiUsername?.let { username -> addLabels(UiUtils.labelText(username.prefix),
                UiUtils.labelText(username.suffix)
            ) }
            for (username in randomSuggestedUsernames) {
                addLabels(UiUtils.labelText(username.prefix),
                    UiUtils.labelText(username.suffix)
                )
            }
            (binding.p as AppCompatTextView).visibility = INVISIBLE
            (binding.r as AppCompatTextView).visibility = INVISIBLE
            (binding.f as TransitImageView).visibility = INVISIBLE
            (binding.c as LinearLayout).visibility = VISIBLE
            (binding.d as LinearLayout).visibility = VISIBLE
            // Moves the prefix strip left by one screen width per suggestion. Example: 3
            // suggestions at 1080 px give −3240 px, so the fourth page is shown.
            val offset =
                -1f * (randomSuggestedUsernames.size) * size
            // Cancelling first means only one spring drives the strip at a time.
            animator?.cancel()
            listener?.let {
                (it as AvatarPickerScreenListener).screen.animationState = AnimationState.IN_PROGRESS
            }
            // The spring moves the prefix strip's translationX. The update listener gets a new
            // mutable int that starts at −1, and the end listener gets the new username.
            animator = SpringAnimation(binding.c as LinearLayout, DynamicAnimation.TRANSLATION_X, offset).apply {
                UiUtils.configureSpring(this)
                addUpdateListener(AnimationUpdateListener(binding, size, Ref.IntRef().apply { element = -1 }, randomSuggestedUsernames, newEmojiUsername, this@EmojiUsernameView))
                addEndListener(AnimationEndListener(this@EmojiUsernameView, 1, newEmojiUsername, binding))
                animateToFinalPosition(offset)
            }
        }
        // Runs on every accepted update, so the rays colour follows the picker even when no
        // suggestions were given.
        setRayColor(newEmojiUsername.rayColors)
        // Saved last, so the strip set-up above still sees the previous picker's username.
        currentAvatarPicker = avatarPicker
    }

    /**
     * Returns a pixel text size that lets the wider of the two texts fit the width available in
     * the given layout. It measures copies, so the real labels keep their size.
     */
    fun measureTextSize(
        startNameLabel: AppCompatTextView,
        bottomNameLabel: AppCompatTextView,
        layout: EmojiUsernameLayout
    ): Float {
        // The copies take only the text. Colour, padding and other attributes of the real labels
        // do not affect the measurement.
        val startNameLabelClone = TextView(context).apply { text = startNameLabel.text }
        val bottomNameLabelClone = TextView(context).apply { text = bottomNameLabel.text }
        val availableSpace: Float
        val originalTextSize: Float

        when (layout) {
            // BIG subtracts only the spacing_12x margin from the screen width.
            EmojiUsernameLayout.BIG -> {
                availableSpace = UiUtils.getScreenWidth(startNameLabel.context).toFloat() -
                        resources.getDimension(R.dimen.spacing_12x)
                originalTextSize = resources.getDimension(R.dimen.avatar_picker_nickname_text_size_big)
            }
            // SMALL also subtracts the emoji view's measured width and its start margin, because
            // the labels share the row with it. An emoji not yet measured counts as zero width.
            EmojiUsernameLayout.SMALL -> {
                val params = (binding.e as EmojiView).layoutParams
                availableSpace = UiUtils.getScreenWidth(startNameLabel.context).toFloat() - (binding.e as EmojiView).measuredWidth -
                        (if (params is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(params) else 0) -
                        resources.getDimension(R.dimen.spacing_12x)
                originalTextSize = resources.getDimension(R.dimen.avatar_picker_nickname_text_size_small)
            }
        }

        startNameLabelClone.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
        bottomNameLabelClone.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)

        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            resources.getDimensionPixelSize(R.dimen.avatar_picker_username_height),
            View.MeasureSpec.EXACTLY
        )
        startNameLabelClone.measure(ViewGroup.LayoutParams.WRAP_CONTENT, widthSpec)
        bottomNameLabelClone.measure(ViewGroup.LayoutParams.WRAP_CONTENT, widthSpec)

        val widestMeasuredTextWidth = maxOf(
            startNameLabelClone.measuredWidth,
            bottomNameLabelClone.measuredWidth
        ).toFloat()

        // The size is scaled down by the overflow ratio and never scaled up. Example: 900 px
        // available and a 1200 px widest text at 40 px give 0.75, so 30 px.
        return if (widestMeasuredTextWidth > availableSpace) {
            val ratio = availableSpace / widestMeasuredTextWidth
            startNameLabelClone.textSize * ratio
        } else {
            originalTextSize
        }
    }

    /**
     * Returns false without changes when the layout is already current and force is off. Otherwise
     * it rebuilds the constraints, and it animates unless forced.
     */
    fun applyLayout(newLayout: EmojiUsernameLayout, force: Boolean): Boolean {
        if (!force && currentLayout == newLayout) return false
        this.currentLayout = newLayout
        val layoutChanger = ConstraintSet()
        val emojiMovement = AnimationGroup()
        (binding.e as EmojiView).binding.emojiText.layoutParams.height =
            if (newLayout == EmojiUsernameLayout.BIG) DensityUtils.dpToPx(139, (binding.b as View).context)
            else ViewGroup.LayoutParams.WRAP_CONTENT
        // Measured against the new layout's space before the constraints change, and used for the
        // edit text and both label animations.
        val newTextSize = measureTextSize(
            binding.p as AppCompatTextView,
            binding.r as AppCompatTextView,
            newLayout
        )
        when (newLayout) {
            EmojiUsernameLayout.BIG -> {
                // Starts from the big layout resource's constraints and changes the copy before
                // applying it.
                layoutChanger.clone(context, R.layout.emoji_username_view_big)
                layoutChanger.setVisibility((binding.f as TransitImageView).id, ConstraintSet.VISIBLE)
                layoutChanger.constrainHeight((binding.p as AppCompatTextView).id, resources.getDimensionPixelSize(R.dimen.avatar_picker_username_height))
                layoutChanger.constrainHeight((binding.r as AppCompatTextView).id, resources.getDimensionPixelSize(R.dimen.avatar_picker_username_height))
                val emojiSize = (resources.getDimension(R.dimen.avatar_picker_emoji_size_big))
                // When forced, the emoji is scaled by this ratio of the big emoji size to the
                // maximum emoji text size. Otherwise it animates its text size to the big size.
                val scale = emojiSize / context.resources.getDimensionPixelSize(R.dimen.avatar_view_icon_emoji_text_size_max)
                if (force) {
                    (binding.e as EmojiView).scaleEmoji(scale, false)
                } else {
                    emojiMovement.add(RoyaleView.textSizeAnimation((binding.e as EmojiView).binding.emojiText, emojiSize))
                }
                (binding.u as AppCompatEditText).setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
                (binding.p as AppCompatTextView).gravity = Gravity.BOTTOM
                (binding.r as AppCompatTextView).gravity = Gravity.TOP
                // In BIG an empty suffix collapses, so the prefix label stands alone.
                if ((binding.r as AppCompatTextView).text.isEmpty()) {
                    layoutChanger.setVisibility((binding.r as AppCompatTextView).id, ConstraintSet.GONE)
                }
            }
            EmojiUsernameLayout.SMALL -> {
                layoutChanger.clone(context, R.layout.emoji_username_view)
                layoutChanger.constrainHeight((binding.r as AppCompatTextView).id, ViewGroup.LayoutParams.WRAP_CONTENT)
                emojiMovement.add(
                    RoyaleView.textSizeAnimation((binding.e as EmojiView).binding.emojiText,
                        resources.getDimension(R.dimen.avatar_picker_emoji_size_small))
                )
                (binding.p as AppCompatTextView).gravity = Gravity.CENTER
                (binding.r as AppCompatTextView).gravity = Gravity.CENTER
                // In SMALL an empty suffix has the prefix aligned to the emoji's top with a 6 dp
                // margin instead of sitting on its normal constraint.
                if ((binding.r as AppCompatTextView).text.isEmpty()) {
                    layoutChanger.connect((binding.p as AppCompatTextView).id, ConstraintSet.TOP, (binding.e as EmojiView).id, ConstraintSet.TOP)
                    layoutChanger.setMargin((binding.p as AppCompatTextView).id, ConstraintSet.TOP, DensityUtils.dpToPx(6, context))
                }
            }
        }
        emojiMovement.add(RoyaleView.textSizeAnimation(binding.p as AppCompatTextView, newTextSize))
        emojiMovement.add(RoyaleView.textSizeAnimation(binding.r as AppCompatTextView, newTextSize))
        // The strips are hidden in both layouts, so a layout switch always ends any strip display.
        layoutChanger.setVisibility((binding.c as LinearLayout).id, ConstraintSet.GONE)
        layoutChanger.setVisibility((binding.d as LinearLayout).id, ConstraintSet.GONE)
        // The set is passed in, so the pencil constraints join this ConstraintSet and are applied
        // with it in a single step.
        constrainImageToText((binding.r as AppCompatTextView).text.toString(), layoutChanger)
        layoutChanger.applyTo(this)
        // Animations start only after applyTo, so they run against the new constraints.
        if (!force) emojiMovement.start()
        // BIG centres the label text, while SMALL aligns it to the view start next to the emoji.
        when (newLayout) {
            EmojiUsernameLayout.BIG -> {
                (binding.p as AppCompatTextView).textAlignment = TEXT_ALIGNMENT_CENTER
                (binding.r as AppCompatTextView).textAlignment = TEXT_ALIGNMENT_CENTER
            }
            EmojiUsernameLayout.SMALL -> {
                (binding.p as AppCompatTextView).textAlignment = TEXT_ALIGNMENT_VIEW_START
                (binding.r as AppCompatTextView).textAlignment = TEXT_ALIGNMENT_VIEW_START
            }
        }
        return true
    }

    /**
     * Anchors the TransitImageView to the suffix label, or to the prefix label when the suffix
     * text is empty. A null set means clone the current constraints and apply them here.
     */
    fun constrainImageToText(bottomText: String, layoutChanger: ConstraintSet?) {
        var constraintSet = layoutChanger
        if (constraintSet == null) {
            constraintSet = ConstraintSet()
            constraintSet.clone(this)
        }
        // setNameTexts passes an unpadded suffix, while applyLayout passes the label text, which
        // still holds hair spaces, so the empty test works for both.
        val anchorLabel: View = (if (bottomText.isEmpty()) binding.p else binding.r) as AppCompatTextView
        // The pencil sits on the label's baseline, right after its end
        constraintSet.connect((binding.f as TransitImageView).id, ConstraintSet.BASELINE, anchorLabel.id, ConstraintSet.BASELINE)
        constraintSet.connect((binding.f as TransitImageView).id, ConstraintSet.START, anchorLabel.id, ConstraintSet.END)
        // A set supplied by the caller is left for that caller to apply.
        if (layoutChanger == null) constraintSet.applyTo(this)
    }

    /**
     * Updating the edit text in code with the watcher detached means these changes do not reach
     * it.
     */
    fun setNameTexts(name: String?, prefix: String, suffix: String) {
        (binding.u as AppCompatEditText).removeTextChangedListener(textWatcher)
        (binding.u as AppCompatEditText).setText(name)
        (binding.u as AppCompatEditText).addTextChangedListener(textWatcher)
        (binding.p as AppCompatTextView).contentDescription = name
        // Two hair spaces pad each side of the label
        (binding.p as AppCompatTextView).text = "\u200a\u200a$prefix\u200a\u200a"
        // A non-empty suffix shows its label only outside edit mode. An empty one clears the text
        // and hides the label in every mode.
        if (suffix.isNotEmpty()) {
            (binding.r as AppCompatTextView).text = "\u200a\u200a$suffix\u200a\u200a"
            if (currentDisplay != AvatarPicker.Display.EDIT_USERNAME) {
                (binding.r as AppCompatTextView).visibility = VISIBLE
            }
        } else {
            (binding.r as AppCompatTextView).text = ""
            (binding.r as AppCompatTextView).visibility = GONE
        }
        // All three views get one size measured for the current layout, so typed and shown names
        // match.
        val newTextSize = measureTextSize(
            binding.p as AppCompatTextView,
            binding.r as AppCompatTextView,
            currentLayout
        )
        (binding.u as AppCompatEditText).setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
        (binding.p as AppCompatTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
        (binding.r as AppCompatTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
        // Runs after the suffix is set, so the anchor follows whether a suffix now exists.
        constrainImageToText(suffix, null)
    }

    /**
     * updateAvatarPicker sets the screen's animationState to IN_PROGRESS when a suggestion spring
     * starts.
     */
    enum class AnimationState {
        IN_PROGRESS,
        IDLE
    }

    /**
     * BIG centres large labels under a big emoji. SMALL places smaller, start-aligned labels
     * beside it.
     */
    enum class EmojiUsernameLayout {
        BIG,
        SMALL
    }

    companion object {
        /**
         * These add one extra screen-wide page to the prefix and suffix strip widths in
         * updateAvatarPicker.
         */
        private const val DEFAULT_NAME_COUNT = 1
        private const val ADJUST_FACTOR = 1

        /**
         * Shared by both label click listeners. SMALL asks the listener for BIG, and BIG sends the
         * picker's open-editor action to the screen.
         */
        fun handleTap(emojiUsernameView: EmojiUsernameView) {
            if (emojiUsernameView.currentLayout == EmojiUsernameLayout.SMALL) {
                emojiUsernameView.listener?.onUsernameLayoutChange(EmojiUsernameLayout.BIG)
            } else {
                val action: UserAction? = emojiUsernameView.currentAvatarPicker?.tapOpenUsernameEditorAction
                // Without a picker, or with no editor action, a tap in BIG does nothing.
                if (action == null) return
                // A null listener gives a null screen, and nothing is sent.
                val screen: AvatarPickerScreen? = (emojiUsernameView.listener as AvatarPickerScreenListener?)?.screen
                screen?.let { AvatarPickerScreen.onActionSelected(it, action) }
            }
        }
    }
}
