/*
 * Binds a walk leg model to a recycler row. It sets an optional action click, the title text, tint
 * and size, a background drawable and an accessibility description, then inflates one row per walk
 * step into a container. The expanded flag for each leg lives in the pathwayToggles array passed
 * in and is keyed by the model's _ref, so it is kept apart from the holder that shows the leg.
 * Selectable legs flip that flag on tap, and setExpanded measures the container and then either
 * animates its height or sets it directly.
 */
package com.calvalio.droid.go.adapter.cells

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.TextUtils
import android.util.LongSparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import background.WalkLegBackgroundDrawable
import click.ClickUtils
import com.google.android.gms.internal.firebase_auth_api.ac_2
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel
import com.calvalio.droid.shared.model.cpp.riding.WalkLegViewModel
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.HtmlTextUtils
import unnamed.Callback
import unnamed.EasingInterpolator

/**
 * pathwayToggles comes from outside the holder, so every holder given the same array reads and
 * writes the same flags; a leg with no entry counts as collapsed.
 */
class WalkLegHolder(
    private val binding: ac_2,
    private val actionListener: Callback<ActionViewModel>,
    private val pathwayToggles: LongSparseArray<Boolean?>
) : RecyclerView.ViewHolder(binding.e()) {
    /**
     * Kept so that a new toggle can cancel the running animation before it starts another.
     */
    private var heightAnimator: ValueAnimator? = null

    /**
     * A recycled holder is bound again, so the else branches reset what an earlier model set: the
     * click listeners, the background, the text and the step rows.
     */
    fun bind(model: WalkLegViewModel) {
        val context: Context = binding.e().context

        if (model.actionViewModel != null) {
            val actionView: TextView = binding.f as TextView
            val listener: View.OnClickListener =
                View.OnClickListener {
                    // update runs before onClick, so the callback already has this leg's action
                    // model when the click reaches it.
                    actionListener.update(model.actionViewModel)
                    actionListener.onClick(it)
                }
            val padding: Int = actionView.getResources()
                .getDimensionPixelSize(R.dimen.trip_details_background_padding)
            val color: Int =
                ContextCompat.getColor(actionView.getContext(), R.color.button_level_0_background)
            actionView.setOnClickListener(listener)
            actionView.setBackgroundResource(R.drawable.background_cornered_6_ripple)
            // SRC_ATOP paints the colour only where the ripple background is opaque, so the
            // rounded shape is kept.
            actionView.getBackground()
                .setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
            actionView.setPadding(padding, padding, padding, padding)
            if (Build.VERSION.SDK_INT >= 26) {
                actionView.setDefaultFocusHighlightEnabled(false)
            }
        } else {
            (binding.f as TextView).setOnClickListener(null)
            (binding.f as TextView).setClickable(false)
        }

        // This runs after the action block, so a title colour replaces the background and filter
        // set there; SRC_IN tints the rounded shape with the model's colour.
        if (model.titleBackgroundColor != null) {
            (binding.f as TextView).setBackgroundResource(R.drawable.background_cornered_6_ripple)
            (binding.f as TextView).getBackground().setColorFilter(
                PorterDuffColorFilter(
                    model.titleBackgroundColor!!.get(context),
                    PorterDuff.Mode.SRC_IN
                )
            )
        } else {
            (binding.f as TextView).setBackground(null)
        }

        // TextUtils.isEmpty is also true for null, and both cases clear the text so no stale title
        // stays.
        if (!TextUtils.isEmpty(model.title)) {
            HtmlTextUtils.setText(model.title, binding.f as TextView)
        } else {
            (binding.f as TextView).setText("")
        }
        (binding.f as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, model.titleFontSize.toFloat())
        binding.e().setBackground(WalkLegBackgroundDrawable(context, model))
        binding.e().setContentDescription(
            HtmlTextUtils.formatText(
                model.accessibilityLabel,
                binding.e(),
                true,
                true
            )
        )
        // A leg that cannot be selected hides the binding.d image and drops the row click, so
        // tapping it no longer toggles.
        if (model.isSelectable) {
            (binding.d as ImageView).setVisibility(View.VISIBLE)
            // Tapping the leg toggles its list of walk steps
            ClickUtils.setClickListener(binding.e()) {
                setExpanded(model, !isExpanded(model), true)
            }
            (binding.e as LinearLayout).setVisibility(View.VISIBLE)
        } else {
            (binding.d as ImageView).setVisibility(View.GONE)
            binding.e().setOnClickListener(null)
        }

        val padding: Int =
            context.getResources().getDimensionPixelSize(R.dimen.cell_item_smaller_margin)
        // The height is the pixel value from DimensionUtils.dpToPx minus the small cell margin;
        // for example, 80 px with an 8 px margin gives 72 px.
        val sizes: Int = DimensionUtils.dpToPx(model.legIllustrationHeight, context) - padding
        (binding.g as FrameLayout).setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                sizes
            )
        )
        (binding.e as LinearLayout).removeAllViews()
        // Step rows are rebuilt on every bind; removeAllViews above has already cleared the rows
        // of the previous model.
        if (model.walkStepViewModels.isNotEmpty()) {
            val inflater: LayoutInflater = LayoutInflater.from((binding.e as LinearLayout).context)
            for (pathwayStepViewModel in model.walkStepViewModels) {
                val view: View = inflater.inflate(
                    R.layout.pathway,
                    binding.e as LinearLayout,
                    false
                )

                // missingId always holds the id being looked up next, so the exception below names
                // the first view that is absent.
                var missingId: Int = R.id.distance
                val distanceView: TextView? = ViewBindings.findChildViewById(view, R.id.distance)
                if (distanceView != null) {
                    missingId = R.id.iconArrow
                    val iconView: ImageView? = ViewBindings.findChildViewById(view, R.id.iconArrow)
                    if (iconView != null) {
                        missingId = R.id.title
                        val nameView: TextView? = ViewBindings.findChildViewById(view, R.id.title)
                        if (nameView != null) {
                            val rootView: LinearLayout = view as LinearLayout

                            nameView.setText(pathwayStepViewModel.title)
                            distanceView.setText(pathwayStepViewModel.distance)

                            val pathwayTextColor =
                                pathwayStepViewModel.color.get(nameView.getContext())

                            nameView.setTextColor(pathwayTextColor)
                            distanceView.setTextColor(pathwayTextColor)
                            (binding.e as LinearLayout).addView(rootView)
                            continue
                        }
                    }
                }

                // Reached only when a lookup returns null. For example, if distance and iconArrow
                // are found, the message names the title id.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.getResources().getResourceName(missingId)
                    )
                )
            }
        }
        // The stored state is applied without animation, so a recycled row opens or closes at once
        // to match this leg.
        setExpanded(model, isExpanded(model), false)
    }

    private fun isExpanded(wl: WalkLegViewModel): Boolean {
        return if (pathwayToggles.get(wl._ref) == null) {
            false
        } else {
            pathwayToggles.get(wl._ref)!!
        }
    }

    /**
     * The flag is saved first. The container is then measured at its parent's inner width with
     * unlimited height, which gives its full expanded height; maxOf stops the width going
     * negative, so a width of 0 with 16 px of padding gives 0, not -16.
     */
    private fun setExpanded(model: WalkLegViewModel, expanded: Boolean, animated: Boolean) {
        pathwayToggles.put(model._ref, expanded)
        val pathwayParent = binding.e.parent as View
        (binding.e as LinearLayout).measure(
            View.MeasureSpec.makeMeasureSpec(
                maxOf(0, pathwayParent.width - pathwayParent.paddingLeft - pathwayParent.paddingRight),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Cancelling stops the earlier animator from changing the height any further.
        if (heightAnimator != null) {
            heightAnimator!!.cancel()
        }
        val pathwayLayoutParam = binding.e.getLayoutParams()
        // Expanding grows from 0 to the measured height; collapsing shrinks from the current
        // height to 0.
        val initialHeight: Int =
            if (expanded) 0 else binding.e.height
        val finalHeight: Int =
            if (expanded) binding.e.measuredHeight else 0
        (binding.d as ImageView).setRotation(if (expanded) 180f else 0f)
        // The animated path runs for 210 ms from initialHeight to finalHeight and passes each
        // value to PathwayHeightUpdateListener, then returns before the direct setting below.
        if (animated) {
            heightAnimator = ValueAnimator.ofInt(initialHeight, finalHeight)
            if (heightAnimator != null) heightAnimator!!.addUpdateListener(PathwayHeightUpdateListener(
                pathwayLayoutParam,
                binding,
                expanded
            ))
            if (heightAnimator != null) heightAnimator!!.setDuration(210)
            if (heightAnimator != null) heightAnimator!!.setInterpolator(EasingInterpolator(0))
            // A collapse keeps the container visible while it shrinks and hides it only in
            // onAnimationEnd. Cancel also delivers onAnimationEnd, so a collapse that is cancelled
            // still hides the container, and an expand then makes it visible again.
            if (!expanded) {
                if (heightAnimator != null) heightAnimator!!.addListener(
                    CollapseAnimationListener(
                        binding
                    )
                )
            } else {
                (binding.e as LinearLayout).setVisibility(View.VISIBLE)
            }
            if (heightAnimator != null) heightAnimator!!.start()
            return
        }
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so without animation the container takes its
        // natural height and only visibility and alpha show or hide it.
        pathwayLayoutParam.height = -2
        binding.e.setLayoutParams(pathwayLayoutParam)
        (binding.e as LinearLayout).setAlpha(if (expanded) 1f else 0f)
        (binding.e as LinearLayout).setVisibility(if (expanded) View.VISIBLE else View.GONE)
    }

    /**
     * Attached only to collapse animations; at the end it makes the container transparent and
     * removes it from layout.
     */
    private class CollapseAnimationListener (private val binding: ac_2) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            (binding.e as LinearLayout).setAlpha(0f)
            (binding.e as LinearLayout).setVisibility(View.GONE)
        }
    }

    companion object {
        val DEFAULT_INDEX: Int = 0
    }
}
