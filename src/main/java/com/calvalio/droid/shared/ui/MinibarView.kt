/*
 * Shows a compact bar built from a MinibarViewModel: a title, optional subtitle and detail texts,
 * an optional left image, a timebar with an animated progress indicator for the GO display type,
 * an optional action button and a survey. Construction inflates the layout and resolves every
 * required child into a binding, and it throws if any child is absent. bind() sets text,
 * translation and image size on views directly. It collects visibility, margin and height changes
 * in one ConstraintSet and applies that set to the container at the end. The last model and the
 * last indicator width persist between binds, so a bind with an equal model does nothing. The
 * progress animation runs only when the indicator width changes.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import unnamed.PixelConverter

import com.calvalio.droid.shared.util.DensityUtils
import debounce.setDebouncedClick
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.isNullOrEmpty
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel
import com.calvalio.droid.shared.ui.drawable.TimebarIndicatorDrawable
import com.calvalio.droid.shared.util.LayoutDefaults
import com.calvalio.droid.shared.util.SmartStringUtils
import com.calvalio.droid.survey.SurveyView
import com.calvalio.droid.survey.view_model.SurveyViewModel
import com.calvalio.droid.trip_planner.views.TimebarView
import databinding.MinibarViewBinding
import com.calvalio.droid.shared.model.cpp.SmartString

import com.calvalio.droid.shared.model.cpp.search.timebar.Timebar

class MinibarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The inflated root is added as the only child before bindViews runs, so a missing child view
     * throws while the view is being constructed.
     */
    private val binding = LayoutInflater.from(context)
        .inflate(R.layout.view_minibar, this, false)
        .also { addView(it) }
        .let(::bindViews)

    /**
     * Read only inside bind, so changing it afterwards does not affect a survey that is already
     * bound.
     */
    var showSurvey: Boolean = true

    /**
     * Pixel offset applied to the progress indicator by the last GO bind. The value 0 means no
     * offset was applied yet, which lets the fill reset to zero scale before its first animation.
     */
    private var lastIndicatorWidth: Float = 0f

    /**
     * The last model given to bind; bind compares against it with != so that MinibarViewModel
     * equality decides whether anything is redrawn.
     */
    private var viewModel: MinibarViewModel? = null

    init {
        // setContainerElevation later replaces the tint set here.
        setBackgroundResource(R.drawable.background_minibar_mode)

        backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.border_weak))
        // The same dimension is used as the fixed content height when no action is shown.
        minimumHeight = resources.getDimensionPixelSize(R.dimen.minibar_min_height)
        elevation = resources.getDimension(R.dimen.elevation_shadow_md)
    }

    /**
     * Does nothing when the model equals the previous one, so a new click listener or survey model
     * passed with an equal model is ignored. The ConstraintSet is cloned from the container's
     * current constraints, and later steps override earlier ones: the timebar step resets the
     * subtitle visibility chosen from leftText.
     */
    fun bind(
        viewModel: MinibarViewModel,
        onClickListener: DetailCallback?,
        surveyViewModel: SurveyViewModel?
    ) {
        if (viewModel != this.viewModel) {
            if (viewModel.title != this.viewModel?.title) {
                LayoutDefaults.defaultValue
            }
            this.viewModel = viewModel
            binding.run {
                val timebar = viewModel.timebar
                timebar?.let {
                    // Only the timebar content is set here; the view's visibility is decided later
                    // in the ConstraintSet.
                    timebarView.setTimebar(it.toTimebar(), false, null)
                }
                val constraintSetBuilder = ConstraintSet()
                // The clone carries the visibilities and margins left by the previous bind, so
                // every item that can change must be set explicitly on each bind.
                constraintSetBuilder.clone(container)

                val title = SmartString(viewModel.title)
                if (title.isNotEmpty()) {
                    titleText.visibility = View.VISIBLE
                    SmartStringUtils.setSmartText(title, titleText)
                    // Titles containing both the "<date" substring and "*" move up 3.5 dp; all
                    // other titles reset to 0 so that an earlier shift does not remain.
                    if (title.value.contains("<date") && title.value.contains("*")) {
                        titleText.translationY = PixelConverter.dpToPx(-3.5f)
                    } else {
                        titleText.translationY = 0f
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the title's space in the layout.
                    titleText.visibility = View.INVISIBLE
                }

                val subtitle = viewModel.leftText?.let(::SmartString)
                // A null leftText gives a null subtitle, which the same emptiness check handles.
                if (!subtitle.isNullOrEmpty()) {
                    constraintSetBuilder.setVisibility(
                        subtitleText.id,
                        View.VISIBLE
                    )
                    SmartStringUtils.setSmartText(subtitle, subtitleText)
                } else {
                    constraintSetBuilder.setVisibility(
                        subtitleText.id,
                        View.GONE
                    )
                    // Cleared because the timebar step reads subtitleText.text to decide the
                    // timebar margin and the subtitle visibility; stale text would count as a
                    // present subtitle.
                    subtitleText.text = ""
                }

                val detail = viewModel.rightText?.let(::SmartString)
                if (!detail.isNullOrEmpty()) {
                    constraintSetBuilder.setVisibility(
                        detailText.id,
                        View.VISIBLE
                    )
                    SmartStringUtils.setSmartText(detail, detailText)
                } else {
                    constraintSetBuilder.setVisibility(
                        detailText.id,
                        View.GONE
                    )
                }

                // Defaults for a non-walker image: no offsets, in pixels. The width is set from
                // the dimension below.
                var imageSpace = 0.0f
                var imageTranslation = 0f
                var imageSize = 0f
                var imageWidth = 0

                val primaryImage = viewModel.leftImage
                if (primaryImage != null) {
                    primaryImageView.visibility = View.VISIBLE
                    // Used for both width and height, so the image is square.
                    imageWidth = context.resources.getDimensionPixelSize(R.dimen.minibar_image_width)
                    ImageBinder.bind(primaryImage, primaryImageView)
                    // A case-insensitive prefix match on the image name picks the walker width
                    // dimension and moves the image 1 dp left, the text 3 dp left and the text 1
                    // dp up.
                    if (primaryImage.name.startsWith(
                            "riding-mode-sum-view-walker",
                            true
                        )
                    ) {
                        imageWidth =
                            context.resources.getDimensionPixelSize(R.dimen.minibar_walker_image_width)
                        imageTranslation = PixelConverter.dpToPx(-1f)
                        imageSpace = PixelConverter.dpToPx(-3f)
                        imageSize = PixelConverter.dpToPx(-1f)
                    }
                    primaryImageView.layoutParams.height = imageWidth
                    primaryImageView.layoutParams.width = imageWidth
                    primaryImageView.adjustViewBounds = true

                    // For non-walker images these offsets are zero, which clears any offsets left
                    // by an earlier walker bind.
                    primaryImageView.translationX = imageTranslation
                    textContainer.translationX = imageSpace
                    textContainer.translationY = imageSize

                    // frequencyLeftImage is read only in this branch, so it is ignored when
                    // leftImage is null.
                    viewModel.frequencyLeftImage?.let { ImageBinder.bind(it, secondaryImageView) }
                } else {
                    primaryImageView.visibility = View.GONE
                    // Without an image, the text block starts 11 dp to the right.
                    textContainer.translationX = PixelConverter.dpToPx(11f)
                }

                // Content description
                var description = SmartStringUtils.resolve(title, true, true, context)
                // Joins the resolved title, subtitle and detail with commas; for example, a title
                // and a detail without a subtitle give "title, detail".
                if (!subtitle.isNullOrEmpty()) {
                    description += ", ${SmartStringUtils.resolve(subtitle, true, true, context)}"
                }
                if (!detail.isNullOrEmpty()) {
                    description += ", ${SmartStringUtils.resolve(detail, true, true, context)}"
                }
                container.contentDescription = description

                // Go timebar indicator
                constraintSetBuilder.setVisibility(progressIndicator.id, View.GONE)
                // Indicator and fill start hidden on every bind and are shown only for a GO
                // timebar, so other display types and a null timebar leave them gone.
                constraintSetBuilder.setVisibility(progressFill.id, View.GONE)
                if (timebar != null) {
                    if (timebar.displayType == Timebar.DisplayType.GO) {
                        // Uses the timebar view's current measured width, which is 0 before the
                        // first layout. Example: a width of 300 px and a progression of 0.4 give
                        // an indicator offset of 120 px.
                        val barSpace = timebarView.width
                        val indicatorWidth =
                            barSpace * timebar.progression.toFloat()

                        // Skips restarting the 500 ms move when progress has not changed the
                        // offset.
                        if (indicatorWidth != lastIndicatorWidth) {
                            progressIndicator.animate().translationX(indicatorWidth).setDuration(500).start()
                            // On the first animated bind the fill collapses to zero scale so that
                            // it grows to the progression from nothing. This only happens when the
                            // fill is already laid out and not translated.
                            if (lastIndicatorWidth == 0f && progressFill.translationX == 0f && progressFill.width > 0) {
                                progressFill.scaleX = 0f
                            }
                            // The fill's scaleX equals the progression, so 0.4 scales the fill to
                            // 40 % of its width, matching the indicator offset in the example
                            // above.
                            progressFill.animate().scaleX(timebar.progression.toFloat())
                            lastIndicatorWidth = indicatorWidth
                        }

                        constraintSetBuilder.setVisibility(progressIndicator.id, View.VISIBLE)
                        // The fill shows only once the indicator offset is above 0 px, which also
                        // keeps it hidden while the timebar view is unmeasured.
                        if (indicatorWidth > 0) {
                            constraintSetBuilder.setVisibility(
                                progressFill.id,
                                View.VISIBLE
                            )
                        }

                        // An existing TimebarIndicatorDrawable is reused so that only its paint
                        // color changes; otherwise a new one is created.
                        val drawable =
                            if (progressIndicator.drawable is TimebarIndicatorDrawable) progressIndicator.drawable as TimebarIndicatorDrawable else TimebarIndicatorDrawable(
                                context
                            )
                        // Without an indicator color, the drawable keeps its current paint color.
                        timebar.progressionIndicatorColor?.let { drawable.paint.color = it.get(context) }
                        progressIndicator.setImageDrawable(drawable)
                    }

                    // Shown for any non-null timebar, not only the GO type.
                    constraintSetBuilder.setVisibility(
                        timebarView.id,
                        View.VISIBLE
                    )

                    // Reads the text written above, so with a timebar the subtitle shows exactly
                    // when leftText was non-empty. The timebar's side-4 margin is 0 with a
                    // subtitle and minibar_timebar_margin_top without one.
                    if (!TextUtils.isEmpty(subtitleText.text.toString())) {
                        constraintSetBuilder.setMargin(timebarView.id, 4, 0)
                        constraintSetBuilder.setVisibility(
                            subtitleText.id,
                            View.VISIBLE
                        )
                    } else {
                        constraintSetBuilder.setMargin(
                            timebarView.id,
                            4,
                            context.resources.getDimensionPixelSize(R.dimen.minibar_timebar_margin_top)
                        )
                        constraintSetBuilder.setVisibility(
                            subtitleText.id,
                            View.GONE
                        )
                    }
                } else {
                    // Without a timebar the subtitle is hidden as well, overriding the visibility
                    // chosen from leftText.
                    constraintSetBuilder.setVisibility(
                        timebarView.id,
                        View.GONE
                    )
                    constraintSetBuilder.setVisibility(
                        subtitleText.id,
                        View.GONE
                    )
                }

                // Action button
                if (!TextUtils.isEmpty(viewModel.frequencyText)) {
                    // TextUtils.isEmpty treats a null and an empty frequency text alike, and
                    // either hides the action.
                    constraintSetBuilder.setVisibility(actionButton.id, View.VISIBLE)
                    constraintSetBuilder.setVisibility(
                        actionDivider.id,
                        View.VISIBLE
                    )
                    // Undoes the fixed height a bind without an action left.
                    constraintSetBuilder.constrainHeight(contentContainer.id, ConstraintSet.WRAP_CONTENT)
                    actionLabel.text = viewModel.frequencyText
                    // One color tints the label, the secondary image and the action icon; without
                    // a color they keep their previous tint.
                    viewModel.frequencyColor?.let {
                        val color = it.get(context)
                        actionLabel.setTextColor(color)
                        secondaryImageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                        actionIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    }
                    // The handler captures this bind's listener and calls it with a safe call, so
                    // a null listener makes clicks do nothing.
                    actionButton.setDebouncedClick { onClickListener?.onClick() }
                } else {
                    constraintSetBuilder.setVisibility(actionButton.id, View.GONE)
                    constraintSetBuilder.setVisibility(
                        actionDivider.id,
                        View.GONE
                    )
                    // Without an action, the content container is fixed at the minibar's minimum
                    // height and its padding is cleared.
                    constraintSetBuilder.constrainHeight(
                        contentContainer.id,
                        contentContainer.resources.getDimensionPixelSize(R.dimen.minibar_min_height)
                    )
                    contentContainer.setPadding(0, 0, 0, 0)
                }

                // Top margin of the timebar when it has alternatives
                if (timebar != null && timebar.hasAlternatives) {
                    // DensityUtils yields whole pixels for the 5 dp margin. Without alternatives
                    // the margin is reset to 0, so an earlier 5 dp does not persist.
                    val elevationPx = DensityUtils.dpToPx(5, context)
                    constraintSetBuilder.setMargin(timebarView.id, 3, elevationPx)
                } else {
                    constraintSetBuilder.setMargin(timebarView.id, 3, 0)
                }

                // The visibility, margin and height changes collected above take effect only here,
                // after the direct view changes.
                constraintSetBuilder.applyTo(container)

                // Binds the survey only when showSurvey is true and a survey model is given;
                // otherwise the survey view keeps any earlier binding.
                if (showSurvey && surveyViewModel != null) {
                    surveyView.bindViewModel(surveyViewModel)
                }
            }
        }
    }

    /**
     * Sets the elevation on the inner container rather than on this view, and swaps the weak
     * border tint from init for the default background color.
     */
    fun setContainerElevation(elevation: Float) {
        binding.container.elevation = elevation
        this.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.bg_default
            )
        )
    }

    /**
     * Zero hides the ticket space without reserving room. Any other value, including negative
     * layout constants, is used as its height. The layout params are reassigned only when the
     * height differs, so an unchanged height requests no new layout.
     */
    fun setTicketHeight(height: Int) {
        val binding = binding
        if (height != 0) {
            if (binding.ticketSpace.layoutParams.height != height) {
                binding.ticketSpace.layoutParams =
                    binding.ticketSpace.layoutParams.apply { this.height = height }
            }
            binding.ticketSpace.visibility = View.VISIBLE
        } else {
            binding.ticketSpace.visibility = View.GONE
        }
    }

    /**
     * Looks up each required child in a fixed order, keeping the id being looked up in i so the
     * exception names the first one that is missing. info_text must exist but is not kept. The
     * root must be a ConstraintLayout or the cast throws.
     */
    private fun bindViews(view: View): MinibarViewBinding {
        var i = R.id.action_icon
        val actionIcon = ViewBindings.findChildViewById<ImageView>(view, i)
        if (actionIcon != null) {
            val constraintLayout = view as ConstraintLayout
            i = R.id.content_container
            val contentContainer = ViewBindings.findChildViewById<LinearLayout>(view, i)
            if (contentContainer != null) {
                i = R.id.action_button
                val actionButton = ViewBindings.findChildViewById<FrameLayout>(view, i)
                if (actionButton != null) {
                    i = R.id.action_divider
                    val actionDivider = ViewBindings.findChildViewById<View>(view, i)
                    if (actionDivider != null) {
                        i = R.id.secondary_image_view
                        val secondaryImageView = ViewBindings.findChildViewById<ImageView>(view, i)
                        if (secondaryImageView != null) {
                            i = R.id.progress_indicator
                            val progressIndicator = ViewBindings.findChildViewById<ImageView>(view, i)
                            if (progressIndicator != null) {
                                i = R.id.primary_image_view
                                val primaryImageView = ViewBindings.findChildViewById<ImageView>(view, i)
                                if (primaryImageView != null) {
                                    i = R.id.detail_text
                                    val detailText = ViewBindings.findChildViewById<TextView>(view, i)
                                    if (detailText != null) {
                                        i = R.id.subtitle_text
                                        val subtitleText = ViewBindings.findChildViewById<TextView>(view, i)
                                        if (subtitleText != null) {
                                            i = R.id.info_text
                                            if (ViewBindings.findChildViewById<TextView>(view, i) != null) {
                                                i = R.id.survey_view
                                                val surveyView = ViewBindings.findChildViewById<SurveyView>(view, i)
                                                if (surveyView != null) {
                                                    i = R.id.survey_divider
                                                    val surveyDivider = ViewBindings.findChildViewById<View>(view, i)
                                                    if (surveyDivider != null) {
                                                        i = R.id.action_label
                                                        val actionLabel = ViewBindings.findChildViewById<TextView>(view, i)
                                                        if (actionLabel != null) {
                                                            i = R.id.ticket_space
                                                            val ticketSpace = ViewBindings.findChildViewById<View>(view, i)
                                                            if (ticketSpace != null) {
                                                                i = R.id.timebar_view
                                                                val timebarView = ViewBindings.findChildViewById<TimebarView>(view, i)
                                                                if (timebarView != null) {
                                                                    i = R.id.title_text
                                                                    val titleText = ViewBindings.findChildViewById<TextView>(view, i)
                                                                    if (titleText != null) {
                                                                        i = R.id.text_container
                                                                        val textContainer = ViewBindings.findChildViewById<LinearLayout>(view, i)
                                                                        if (textContainer != null) {
                                                                            i = R.id.progress_fill
                                                                            val progressFill = ViewBindings.findChildViewById<View>(view, i)
                                                                            if (progressFill != null) {
                                                                                return MinibarViewBinding(
                                                                                    actionIcon,
                                                                                    constraintLayout,
                                                                                    contentContainer,
                                                                                    actionButton,
                                                                                    actionDivider,
                                                                                    secondaryImageView,
                                                                                    progressIndicator,
                                                                                    primaryImageView,
                                                                                    detailText,
                                                                                    subtitleText,
                                                                                    surveyView,
                                                                                    surveyDivider,
                                                                                    actionLabel,
                                                                                    ticketSpace,
                                                                                    timebarView,
                                                                                    titleText,
                                                                                    textContainer,
                                                                                    progressFill
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a lookup returns null; getResourceName turns the id in i into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
