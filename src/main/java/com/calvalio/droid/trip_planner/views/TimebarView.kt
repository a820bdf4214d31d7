/*
 * Renders a Timebar as a horizontal row of leg views, each holding one section view per leg
 * section. setTimebar is the only entry point. It sizes the row from the display type, then builds
 * or reuses the leg children. It binds the sections' widths, background styles, images, service
 * names and colors, then either sets final leg widths or hands width animations to the shared
 * TimebarAnimator. previousTimebar carries state between calls: it skips rebinding an equal
 * timebar and allows animation, which reuses existing children instead of rebuilding them.
 */
package com.calvalio.droid.trip_planner.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import animation.LegAnimation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import imageloading.SectionImageLoadCallback
import com.calvalio.droid.R
import com.calvalio.droid.shared.ui.ReverseDrawFrameLayout
import com.calvalio.droid.shared.ui.ServiceNameView
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.util.ViewColorAnimations
import sydeto.java.src.Timebar
import sydeto.java.src.TimebarDisplayType
import sydeto.java.src.TimebarLegAnimationType
import sydeto.java.src.TimebarLegSectionService
import sydeto.java.src.TimebarLegSectionSimple
import sydeto.java.src.TimebarLegStyle
import drawable.SectionColorDrawable
import imageloading.ImageLoadCallback
import legs.TimebarLegView
import legs.TimebarSectionView
import listeners.ServiceNameClickListener
import timebar.TimebarAnimationListener
import timebar.TimebarAnimator
import unnamed.PixelConverter
import kotlin.math.roundToInt

/**
 * Horizontal LinearLayout whose children are TimebarLegView instances. Leg i of the bound timebar
 * is paired with child i throughout setTimebar.
 */
class TimebarView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {
    /**
     * Replaced on every setTimebar call that is not skipped. It is also handed to section views
     * and notified of each leg animation.
     */
    var animationListener: TimebarAnimationListener? = null
    var currentTimebar: Timebar? = null
    /**
     * Last timebar fully bound by setTimebar. Null before the first call and during a non-animated
     * rebind; a non-null value is what makes the next call eligible to animate.
     */
    var previousTimebar: Timebar? = null

    init {
        orientation = HORIZONTAL
        // With both clip flags off, children may draw outside this layout's bounds and padding.
        clipToPadding = false
        clipChildren = false
    }

    /**
     * Rebuilds the children when not animating. When animating, it patches the existing children
     * in place and queues width animations.
     */
    fun setTimebar(timebar: Timebar, shouldAnimate: Boolean, animationListener: TimebarAnimationListener?) {
        // Computed before the equality check. The first call never animates because
        // previousTimebar is still null.
        val isAnimating = shouldAnimate && previousTimebar != null
        // Uses equals, so a timebar equal to the last bound one returns early without changing
        // currentTimebar or the listener.
        if (timebar == previousTimebar) return
        currentTimebar = timebar
        this.animationListener = animationListener

        // Converts dp to whole pixels, falling back to DEFAULT_VALUE (0 px) when no spacing is
        // given. For example, 4 dp at density 2.0 gives 8 px.
        val legSpacing = timebar.legSpacing?.let { PixelConverter.dpToPx(it).roundToInt() } ?: DEFAULT_VALUE
        // TimebarAnimator is referenced statically, so this spacing is shared state written by any
        // TimebarView that binds a timebar.
        TimebarAnimator.legSpacing = legSpacing

        val sectionHeight = when (timebar.displayType) {
            TimebarDisplayType.GO -> resources.getDimensionPixelSize(R.dimen.timebar_height_go)
            TimebarDisplayType.Thin -> resources.getDimensionPixelSize(R.dimen.timebar_height_thin)
            TimebarDisplayType.Detailed -> resources.getDimensionPixelSize(R.dimen.timebar_height)
        }

        // Writes into the existing layout params, so they must already be assigned when this runs.
        this.layoutParams.height = sectionHeight
        if (!isAnimating) {
            previousTimebar = null
            removeAllViews()
        }

        // Views are added only when there are fewer children than legs. After removeAllViews this
        // adds one per leg. When animating, only Insert legs get a new view, placed at the leg's
        // index, and None, Update and Delete legs reuse existing children.
        if (childCount < timebar.legs.size) {
            timebar.legs.forEachIndexed { index, it ->
                if (isAnimating && it.animationType != TimebarLegAnimationType.Insert) return@forEachIndexed
                val view = TimebarLegView(context)
                // Inserting at the index shifts later children right. Processing legs in ascending
                // order keeps each Insert view aligned with its leg index.
                addView(view, index)
            }
        }

        // Deleted legs are collected and removed only after the loop. Removing them inside it
        // would shift getChildAt(index) for every later leg.
        val deletedViews = mutableListOf<TimebarLegView>()
        timebar.legs.forEachIndexed { index, leg ->
            var width = PixelConverter.dpToPx(leg.width).roundToInt()
            (getChildAt(index) as? TimebarLegView)?.let { legView ->
                when (leg.animationType) {
                    TimebarLegAnimationType.None,
                    TimebarLegAnimationType.Insert,
                    TimebarLegAnimationType.Update,
                    -> {
                        // Offset accumulates section widths into left margins. For example,
                        // sections of 20 px and 40 px get margins 0 and 20.
                        legView.offset = 0
                        legView.leg = leg
                        // Section views live inside the view cast to ReverseDrawFrameLayout.
                        val containerView = legView.views.b as ReverseDrawFrameLayout
                        // remove surplus section views from the end so the indices stay valid
                        for (i in containerView.childCount - 1 downTo leg.sections.size) {
                            containerView.removeViewAt(i)
                        }

                        leg.sections.forEachIndexed { sectionIndex, section ->
                            val childWidth = if (leg.sections.size == 1) {
                                ViewGroup.LayoutParams.MATCH_PARENT
                            } else {
                                PixelConverter.dpToPx(section.width).roundToInt()
                            }
                            // An existing child is reused. If it is not a TimebarSectionView,
                            // childView is null and the section is skipped, but the offset still
                            // advances.
                            val childView = when (val existingView = containerView.getChildAt(sectionIndex)) {
                                null -> TimebarSectionView(legView.context).also { containerView.addView(it) }
                                else -> existingView as? TimebarSectionView
                            }
                            val containerLayoutParams = FrameLayout.LayoutParams(childWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                            containerLayoutParams.leftMargin = legView.offset
                            childView?.layoutParams = containerLayoutParams

                            if (childView != null) {
                                childView.apply {
                                    this.sectionHeight = sectionHeight
                                    this.isAnimating = isAnimating
                                    this.timebarAnimationListener = animationListener
                                }
                                val legWidth = PixelConverter.dpToPx(section.width)

                                // roundToInt throws on NaN, so a NaN width is reported to
                                // Crashlytics with the raw value as a custom key and the rounded
                                // width is set to 0.
                                if (legWidth.isNaN()) {
                                    FirebaseCrashlytics.getInstance().apply {
                                        setCustomKey("section_width", section.width)
                                        recordException(TimebarLegSectionNaNWidthException("leg width from TimebarLegSection"))
                                    }
                                    childView.roundedWidth = 0
                                } else {
                                    childView.roundedWidth = legWidth.roundToInt()
                                }
                                val views = childView.views

                                // FadeOut and Solid hide the icon ImageView. Dots and Stripes give
                                // it a SectionColorDrawable in the section color and pass the
                                // rounded width to setIconColor. Any other style leaves the
                                // background and icon as they were.
                                when (section.style) {
                                    TimebarLegStyle.FadeOut -> {
                                        childView.background = ContextCompat.getDrawable(childView.context, R.drawable.bg_gradient_fade_out)
                                        (views.c as ImageView).visibility = View.GONE
                                    }

                                    TimebarLegStyle.Dots -> {
                                        childView.background = ContextCompat.getDrawable(childView.context, R.drawable.bg_gradient_dots)
                                        (views.c as ImageView).apply {
                                            setImageDrawable(SectionColorDrawable(childView.context, section.color))
                                        }
                                        childView.setIconColor(childView.roundedWidth, isAnimating)
                                    }

                                    TimebarLegStyle.Stripes -> {
                                        childView.background = ContextCompat.getDrawable(childView.context, R.drawable.bg_gradient_fade_out)
                                        (views.c as ImageView).apply {
                                            setImageDrawable(SectionColorDrawable(childView.context, section.color))
                                        }
                                        childView.setIconColor(childView.roundedWidth, isAnimating)
                                    }

                                    TimebarLegStyle.Solid -> {
                                        childView.background = ContextCompat.getDrawable(childView.context, R.drawable.bg_gradient_vertical)
                                        (views.c as ImageView).visibility = View.GONE
                                    }
                                    else -> {}
                                }
                                (section as? TimebarLegSectionSimple)?.let {
                                    val viewModel = it.imageViewModel
                                    if (viewModel != null) {
                                        (views.e as TransitImageView).setImage(
                                            viewModel,
                                            SectionImageLoadCallback(section, childView),
                                        )
                                    } else {
                                        val fallbackImageViewModel = it.fallbackImageViewModel
                                        if (fallbackImageViewModel != null) {
                                            (views.e as TransitImageView).setImage(
                                                fallbackImageViewModel,
                                                ImageLoadCallback(childView),
                                            )
                                        } else {
                                            childView.clear(views.e as TransitImageView)
                                        }
                                    }
                                }

                                if (section is TimebarLegSectionService) {
                                    val sameName = childView.boundSection?.index == section.index && (childView.boundSection as? TimebarLegSectionService)?.serviceName == section.serviceName

                                    // An unchanged name is only refreshed. A changed one is set
                                    // again with a new click listener.
                                    if (sameName) {
                                        childView.refreshServiceName(views.d as ServiceNameView)
                                    } else {
                                        (views.d as ServiceNameView).setServiceName(
                                            section.serviceName,
                                            ServiceNameClickListener(childView, 2),
                                        )
                                    }

                                    // An alert image shows the cast TransitImageView; otherwise
                                    // that view is cleared. Non-service sections clear the service
                                    // name view instead.
                                    if (section.alertImage != null) {
                                        (views.b as TransitImageView).setImage(section.alertImage)
                                        (views.b as TransitImageView).visibility = View.VISIBLE
                                    } else {
                                        childView.clear(views.b as TransitImageView)
                                    }
                                } else {
                                    childView.clear(views.d as ServiceNameView)
                                }

                                // handle color change animation
                                childView.boundSection?.let { boundSection ->
                                    if (boundSection.color != section.color) {
                                        ViewColorAnimations.animateColor(
                                            childView,
                                            boundSection.color.get(childView.context),
                                            section.color.get(childView.context),
                                        ).start()
                                    } else {
                                        childView.background?.setColorFilter(
                                            PorterDuffColorFilter(
                                                section.color.get(childView.context),
                                                PorterDuff.Mode.SRC_IN,
                                            ),
                                        )
                                    }
                                } ?: run {
                                    childView.background?.setColorFilter(
                                        PorterDuffColorFilter(
                                            section.color.get(childView.context),
                                            PorterDuff.Mode.SRC_IN,
                                        ),
                                    )
                                }
                                childView.boundSection = section
                            }
                            // With a single section, childWidth is MATCH_PARENT, so the offset
                            // changes by that constant rather than by a pixel width.
                            legView.offset += childWidth
                        }

                        // Tags are laid out against the leg's full pixel width, not a section
                        // width.
                        leg.tagList?.let { tagList ->
                            val legWidth = PixelConverter.dpToPx(leg.width).roundToInt()
                            (legView.views.c as TimebarTagsView).bindTags(tagList, legWidth)
                        }
                    }

                    TimebarLegAnimationType.Delete -> {
                        deletedViews.add(legView)
                        // A width of 0 becomes the animation target, or the applied width when not
                        // animating, for a deleted leg.
                        width = 0
                    }
                }

                // Animated legs get a LegAnimation toward the target width, registered with the
                // shared animator and reported to the listener. Otherwise, the width and the
                // trailing leg spacing are applied immediately.
                if (isAnimating) {
                    val legAnimation = LegAnimation(legView, TimebarAnimator.spec, width)
                    TimebarAnimator.addAnimation(legAnimation)
                    animationListener?.onLegAnimation(legAnimation)
                } else {
                    legView.layoutParams = LayoutParams(
                        width,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    ).also {
                        it.marginEnd = legSpacing
                    }
                }
            }
        }
        // Runs after the loop so that index pairing held for every leg, including the ones after a
        // deleted leg.
        deletedViews.forEach { removeView(it) }
        // Recorded last, so the next call can compare against this timebar and may animate from
        // it.
        previousTimebar = timebar
    }

    companion object {
        /**
         * Fallback leg spacing in pixels, used when the timebar gives no spacing.
         */
        const val DEFAULT_VALUE = 0
    }
}
