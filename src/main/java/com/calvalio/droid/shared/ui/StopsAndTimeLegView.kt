/*
 * Renders one trip leg as a vertical timeline: a start row, an optional end row, path segments
 * between them, and a collapsible list of intermediate stops. setLegs binds the start and end rows
 * and the path segments, then setupCollapsibleList fills the stop list and restores its expanded
 * state from collapsibleListIsToggleMap. Clicks on the list, its toggle, the start headline and
 * the end hotspot all go through handleActionClick, which either expands or collapses the list
 * through setExpanded or forwards an action to actionClickListener. Layout changes are gathered in
 * a ConstraintSetBuilder cloned from the root and applied once per call, so any edit must go into
 * that set before applyTo runs.
 */
package com.calvalio.droid.shared.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline

import actions.DetailCallback
import apicompat.ActionableTextCompat
import binders.ImageBinder
import bindings.ContinuationItemBinding
import bindings.LegPathBinding
import bindings.LegViewBinding
import bindings.StopItemBinding
import compat.ColorCompat
import constraints.ConstraintSetBuilder
import views.setClickAction

import com.calvalio.droid.R
import com.calvalio.droid.routedetails.adapter.ContinuationItemViewHolder
import com.calvalio.droid.routedetails.adapter.StopItemViewHolder
import com.calvalio.droid.shared.compose.component.StopItemCallback
import com.calvalio.droid.shared.model.cpp.ContinuationInfoItem
import com.calvalio.droid.shared.model.cpp.StopPath
import com.calvalio.droid.shared.model.cpp.riding.DeprecatedActionViewModel
import com.calvalio.droid.shared.model.cpp.riding.LegInfoViewModel
import com.calvalio.droid.shared.model.cpp.riding.LegPathViewModel
import com.calvalio.droid.shared.model.cpp.riding.LegViewModel
import com.calvalio.droid.shared.model.cpp.riding.TransitLegViewModel
import com.calvalio.droid.shared.model.cpp.schedule.StopItem
import com.calvalio.droid.shared.util.SmartStringUtils

import java.util.HashMap

class StopsAndTimeLegView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Holds every view of the inflated leg_view layout so that later methods never look views up
     * by id again.
     */
    val binding: LegViewBinding
    /**
     * Groups the top icon, top leg, bottom leg and bottom icon above the start row, so they can be
     * bound or hidden as one unit.
     */
    val startLegPathBinding: LegPathBinding
    val endLegPathBinding: LegPathBinding
    val stopPathBinding: LegPathBinding
    /**
     * Holds the running height animation so that a new setExpanded call can cancel it before
     * starting another one.
     */
    var heightAnimator: ValueAnimator? = null
    /**
     * The last start model that setLegs bound; setLegs compares against it with != to skip
     * rebinding when nothing changed.
     */
    var startLegInfo: LegInfoViewModel? = null
    var endLegInfo: LegInfoViewModel? = null
    /**
     * The last stop path and leg path that setLegs bound, kept for the same change check as the
     * leg info fields.
     */
    var stopPath: StopPath? = null
    var legPath: LegPathViewModel? = null

    /**
     * Expanded state of each leg, keyed by leg id and supplied by the caller; it must be assigned
     * before setExpanded or either setupCollapsibleList runs, or the lateinit access throws.
     */
    lateinit var collapsibleListIsToggleMap: HashMap<String, Boolean>
    /**
     * Receives the action of a tapped start headline or end hotspot; it must be assigned before
     * those views can be clicked.
     */
    lateinit var actionClickListener: DetailCallback
    /**
     * The id that setExpanded stores expanded state under; it is empty until the first setLegs
     * call.
     */
    var currentLegId: String

    init {
        // Inflates without attaching and then adds the view explicitly, so the root's own layout
        // params come from the XML.
        val legView = LayoutInflater.from(context).inflate(R.layout.leg_view, this, false)
        addView(legView)
        val legStopPathBottomIcon = requireChild<ImageView>(legView, R.id.legStopPathBottomIcon)
        val legStopPathTopLeg = requireChild<TransitImageView>(legView, R.id.legStopPathTopLeg)
        val legStopPathBottomLeg = requireChild<TransitImageView>(legView, R.id.legStopPathBottomLeg)
        val legStopPathTopIcon = requireChild<ImageView>(legView, R.id.legStopPathTopIcon)
        val stopsContainer = requireChild<LinearLayout>(legView, R.id.stopsContainer)
        val endLegPathBottomIcon = requireChild<ImageView>(legView, R.id.endLegPathBottomIcon)
        val endLegPathTopLeg = requireChild<TransitImageView>(legView, R.id.endLegPathTopLeg)
        val endLegPathBottomLeg = requireChild<TransitImageView>(legView, R.id.endLegPathBottomLeg)
        val endLegPathTopIcon = requireChild<ImageView>(legView, R.id.endLegPathTopIcon)
        val endLegTime = requireChild<TextView>(legView, R.id.endLegTime)
        val endLegTitle = requireChild<TextView>(legView, R.id.endLegTitle)
        val endLegSubtitle = requireChild<TextView>(legView, R.id.endLegSubtitle)
        val endLegDetail = requireChild<TextView>(legView, R.id.endLegDetail)
        val endLegClickableHotspot = requireChild<FrameLayout>(legView, R.id.endLegClickableHotspot)
        val endLegImage = requireChild<TransitImageView>(legView, R.id.endLegImage)
        val startLegTime = requireChild<TextView>(legView, R.id.startLegTime)
        val startLegTitle = requireChild<TextView>(legView, R.id.startLegTitle)
        val startLegHeadlineDivider = requireChild<TextView>(legView, R.id.startLegHeadlineDivider)
        val startLegSubtitle = requireChild<TextView>(legView, R.id.startLegSubtitle)
        val startLegHeadline = requireChild<TextView>(legView, R.id.startLegHeadline)
        val startLegDetail = requireChild<TextView>(legView, R.id.startLegDetail)
        val startLegClickableHotspot = requireChild<FrameLayout>(legView, R.id.startLegClickableHotspot)
        val startLegImage = requireChild<TransitImageView>(legView, R.id.startLegImage)
        val stopListToggle = requireChild<TextView>(legView, R.id.stopListToggle)
        val startLegPathBottomIcon = requireChild<ImageView>(legView, R.id.startLegPathBottomIcon)
        val startLegPathTopLeg = requireChild<TransitImageView>(legView, R.id.startLegPathTopLeg)
        val startLegPathBottomLeg = requireChild<TransitImageView>(legView, R.id.startLegPathBottomLeg)
        val startLegPathTopIcon = requireChild<ImageView>(legView, R.id.startLegPathTopIcon)
        // Checked only so that a layout missing the guideline fails here; the view is not kept.
        requireChild<Guideline>(legView, R.id.topBottomGuideline)
        val rootLayout = legView as ConstraintLayout
        binding = LegViewBinding(
            legStopPathBottomIcon,
            legStopPathTopLeg,
            legStopPathBottomLeg,
            legStopPathTopIcon,
            stopsContainer,
            endLegPathBottomIcon,
            endLegPathTopLeg,
            endLegPathBottomLeg,
            endLegPathTopIcon,
            endLegTime,
            endLegTitle,
            endLegSubtitle,
            endLegDetail,
            endLegClickableHotspot,
            endLegImage,
            startLegTime,
            startLegTitle,
            startLegHeadlineDivider,
            startLegSubtitle,
            startLegHeadline,
            startLegDetail,
            startLegClickableHotspot,
            startLegImage,
            stopListToggle,
            startLegPathBottomIcon,
            startLegPathTopLeg,
            startLegPathBottomLeg,
            startLegPathTopIcon,
            rootLayout,
        )
        startLegPathBinding = LegPathBinding(
            startLegPathTopIcon,
            startLegPathTopLeg,
            startLegPathBottomLeg,
            startLegPathBottomIcon
        )
        endLegPathBinding = LegPathBinding(
            endLegPathTopIcon,
            endLegPathTopLeg,
            endLegPathBottomLeg,
            endLegPathBottomIcon
        )
        stopPathBinding = LegPathBinding(
            legStopPathTopIcon,
            legStopPathTopLeg,
            legStopPathBottomLeg,
            legStopPathBottomIcon
        )
        // A tap anywhere on the expanded stop list reaches handleActionClick, which collapses the
        // list with animation.
        stopsContainer.setClickAction { handleActionClick(it) }
        currentLegId = String()
    }

    /** Looks up a required child view of [root], failing like generated view bindings do. */
    private inline fun <reified T : View> requireChild(root: View, id: Int): T {
        val child: View? = androidx.datastore.preferences.a_2.k(root, id)
        // A view of the wrong type fails the reified cast with ClassCastException, so only a
        // missing view reaches the NullPointerException that carries the resource name.
        return child as T? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /**
     * Binds the leg in four independent steps (start info, end info, stop path, leg path), all
     * writing into one set that is applied at the end. Start info is rebound only when the model
     * differs from the cached one. End info and both paths are also rebound whenever the new value
     * is null, so their views are always hidden again in that case.
     */
    fun setLegs(legId: String, startInfoViewModel: LegInfoViewModel, endInfoViewModel: LegInfoViewModel?, legPath: LegPathViewModel?, stopPath: StopPath?) {
        currentLegId = legId
        // All visibility, margin and connection changes below go into this clone and reach the
        // screen only at the final applyTo.
        val set = ConstraintSetBuilder()
        set.clone(binding.rootLayout)

        // An equal start model keeps its current views as they are, including the margins and
        // padding set by configureCollapseToggle.
        if (startLegInfo != startInfoViewModel) {
            ImageBinder.bind(context, startInfoViewModel, binding.startLegTime, set)
            val startTitle = startInfoViewModel.title
            if (startTitle.isNotEmpty()) {
                SmartStringUtils.applyStyledText(startTitle, binding.startLegTitle, false, true, null, TextView.BufferType.SPANNABLE)
                set.setVisibility(binding.startLegTitle.id, VISIBLE)
            } else {
                set.setVisibility(binding.startLegTitle.id, VISIBLE)
                set.setVisibility(binding.startLegTitle.id, GONE)
            }

            if (startInfoViewModel.showDivider) {
                set.setVisibility(binding.startLegHeadlineDivider.id, VISIBLE)
            } else {
                set.setVisibility(binding.startLegHeadlineDivider.id, GONE)
            }

            val startSubtitle = startInfoViewModel.name
            if (startSubtitle.isNotEmpty()) {
                SmartStringUtils.applyText(startSubtitle, binding.startLegSubtitle)
                set.setVisibility(binding.startLegSubtitle.id, VISIBLE)
                // The text size is set again on every bind, so the subtitle always shows 14sp
                // whatever the layout declares.
                binding.startLegSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            } else {
                set.setVisibility(binding.startLegSubtitle.id, GONE)
            }

            startInfoViewModel.image?.let { s ->
                set.setVisibility(binding.startLegTransitImage.id, VISIBLE)
                binding.startLegTransitImage.setImageViewModel(s)
            } ?: run {
                set.setVisibility(binding.startLegTransitImage.id, GONE)
            }

            val startHeadline = startInfoViewModel.actionText
            if (startHeadline.isNotEmpty()) {
                SmartStringUtils.applyStyledText(startHeadline, binding.startLegHeadline, false, false, null, TextView.BufferType.NORMAL)
                binding.startLegHeadline.setTextColor(startInfoViewModel.actionTextColor.get(context))
                set.setVisibility(binding.startLegHeadline.id, VISIBLE)
            } else {
                set.setVisibility(binding.startLegHeadline.id, GONE)
            }
            // Runs after the headline text and visibility are set, because it aligns the toggle to
            // whichever of the image or the headline is currently taller.
            configureCollapseToggle(binding.startLegToggleFallback, binding.startLegTransitImage, binding.startLegHeadline, startInfoViewModel, set, View.OnClickListener { handleActionClick(binding.startLegHeadline) })

            // An actionable start row pushes the headline down by grid_4; otherwise the margin is
            // reset to 0, so a view that was reused does not keep the old margin.
            if (startInfoViewModel.actionable) {
                set.setMargin(binding.startLegHeadline.id, ConstraintSet.TOP, context.resources.getDimensionPixelSize(R.dimen.grid_4))
            } else {
                set.setMargin(binding.startLegHeadline.id, ConstraintSet.TOP, 0)
            }

            val startDetail = startInfoViewModel.detail
            if (startDetail.isNotEmpty()) {
                SmartStringUtils.applyText(startDetail, binding.stopListDetail)
                set.setVisibility(binding.stopListDetail.id, VISIBLE)
            } else {
                set.setVisibility(binding.stopListDetail.id, GONE)
            }
            this.startLegInfo = startInfoViewModel
        }

        // A null end model means the leg has no end stop: the stop list, its toggle and all end
        // row views are hidden. The time is set INVISIBLE rather than GONE, so it still takes up
        // space.
        if (endLegInfo != endInfoViewModel || endInfoViewModel == null) {
            if (endInfoViewModel == null) {
                set.setVisibility(binding.stopListToggle.id, GONE)
                set.setVisibility(binding.stopsContainer.id, GONE)
                set.setVisibility(binding.endLegTitle.id, GONE)
                set.setVisibility(binding.endLegDetail.id, GONE)
                set.setVisibility(binding.endLegSubtitle.id, GONE)
                set.setVisibility(binding.endLegTime.id, INVISIBLE)
                set.setVisibility(binding.endLegClickableHotspot.id, GONE)
                set.setVisibility(binding.endLegImage.id, GONE)
            } else {
                val endTitle = endInfoViewModel.name
                if (endTitle.isNotEmpty()) {
                    SmartStringUtils.applyText(endTitle, binding.endLegTitle)
                    set.setVisibility(binding.endLegTitle.id, VISIBLE)
                    binding.endLegTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                } else {
                    set.setVisibility(binding.endLegTitle.id, GONE)
                }

                endInfoViewModel.image?.let { s ->
                    set.setVisibility(binding.endLegImage.id, VISIBLE)
                    binding.endLegImage.setImageViewModel(s)
                } ?: run {
                    set.setVisibility(binding.endLegImage.id, GONE)
                }

                val endHeadline = endInfoViewModel.actionText
                // The end row's action is shown only when actionText is non-empty, and only then
                // is the clickable hotspot set up through configureCollapseToggle.
                if (endHeadline.isNotEmpty()) {
                    SmartStringUtils.applyStyledText(endHeadline, binding.endLegDetail, false, false, null, TextView.BufferType.NORMAL)
                    // The hotspot is the click target, so it carries an accessibility description
                    // built from the same action text.
                    binding.endLegClickableHotspot.contentDescription = SmartStringUtils.toContentDescription(endHeadline, true, true, context)
                    binding.endLegDetail.setTextColor(endInfoViewModel.actionTextColor.get(context))
                    set.setVisibility(binding.endLegDetail.id, VISIBLE)
                    configureCollapseToggle(binding.endLegClickableHotspot, binding.endLegImage, binding.endLegDetail, endInfoViewModel, set, View.OnClickListener { handleActionClick(binding.endLegClickableHotspot) })
                } else {
                    set.setVisibility(binding.endLegDetail.id, GONE)
                }

                val endDetail = endInfoViewModel.detail
                if (endDetail.isNotEmpty()) {
                    SmartStringUtils.applyText(endDetail, binding.endLegSubtitle)
                    set.setVisibility(binding.endLegSubtitle.id, VISIBLE)
                } else {
                    set.setVisibility(binding.endLegSubtitle.id, GONE)
                }

                ImageBinder.bind(context, endInfoViewModel, binding.endLegTime, set)
            }
            this.endLegInfo = endInfoViewModel
        }

        // One orange color is used for the stop path and for both leg path segments.
        val color = ColorCompat.getColor(context, R.color.transit_orange)
        if (this.stopPath != stopPath || stopPath == null) {
            stopPath?.let {
                stopPathBinding.bind(it, color, set)
            } ?: run {
                // Clears the path that the binding remembers as well as hiding it, so the next
                // non-null path is fully bound again.
                stopPathBinding.currentPath = null
                stopPathBinding.setVisibility(GONE, set)
            }
            this.stopPath = stopPath
        }

        // A leg path may carry only a start segment or only an end segment; each missing segment
        // is hidden on its own, and a null leg path hides both.
        if (this.legPath != legPath || legPath == null) {
            legPath?.let {
                it.startPath?.let { path ->
                    startLegPathBinding.bind(path, color, set)
                } ?: run {
                    startLegPathBinding.setVisibility(GONE, set)
                }
                it.endPath?.let { path ->
                    endLegPathBinding.bind(path, color, set)
                } ?: run {
                    endLegPathBinding.setVisibility(GONE, set)
                }
            } ?: run {
                startLegPathBinding.setVisibility(GONE, set)
                endLegPathBinding.setVisibility(GONE, set)
            }
            this.legPath = legPath
        }
        // The single point where all changes from this call take effect on the root layout.
        set.applyTo(binding.rootLayout)
    }

    /**
     * Dispatches on the id of the clicked view, not on its identity. The stop list collapses and
     * the toggle expands, both animated. The start headline and the end hotspot wrap their model's
     * actionType in a DeprecatedActionViewModel, store it on actionClickListener and then call
     * onClick. A null info model or a null actionType does nothing.
     */
    fun handleActionClick(view: View) {
        if (view.id == binding.stopsContainer.id) {
            setExpanded(false, true)
        } else if (view.id == binding.stopListToggle.id) {
            // An INVISIBLE toggle still takes up space and can receive a tap, so this check keeps
            // a hidden toggle from expanding the list.
            if (binding.stopListToggle.visibility == VISIBLE) {
                setExpanded(true, true)
            }
        } else if (view.id == binding.startLegHeadline.id) {
            startLegInfo?.actionType?.let {
                actionClickListener.actionViewModel = DeprecatedActionViewModel(it)
                actionClickListener.onClick(view)
            }
        } else if (view.id == binding.endLegClickableHotspot.id) {
            endLegInfo?.actionType?.let {
                actionClickListener.actionViewModel = DeprecatedActionViewModel(it)
                actionClickListener.onClick(view)
            }
        }
    }

    /**
     * Lays out the tappable area of one info row and switches it between actionable and plain. The
     * toggle is vertically aligned to whichever of image or text is taller at call time. Before
     * the first layout both heights are 0, so the comparison fails and the toggle aligns to the
     * text. Constraint changes go into the caller's set, but padding, background tint and click
     * listener are applied to the views at once.
     */
    fun configureCollapseToggle(toggle: View, image: TransitImageView, textView: TextView, legInfoViewModel: LegInfoViewModel, set: ConstraintSetBuilder, clickListener: View.OnClickListener?) {
        val defaultSpacing = resources.getDimensionPixelSize(R.dimen.grid_5_5)
        val grid3= resources.getDimensionPixelSize(R.dimen.grid_3)
        val grid2_5= context.resources.getDimensionPixelSize(R.dimen.grid_2_5)
        var startMargin = context.resources.getDimensionPixelSize(R.dimen.horizontal_spacing)
        // With no image there is nothing to inset past, so the start padding drops to 0 and the
        // actionable case uses grid_5 instead.
        if (legInfoViewModel.image == null) {
            startMargin = 0
        }

        if (image.height > textView.height) {
            set.connect(toggle.id, ConstraintSet.TOP, image.id, ConstraintSet.TOP)
            set.connect(toggle.id, ConstraintSet.BOTTOM, image.id, ConstraintSet.BOTTOM)
        } else {
            set.connect(toggle.id, ConstraintSet.TOP, textView.id, ConstraintSet.TOP)
            set.connect(toggle.id, ConstraintSet.BOTTOM, textView.id, ConstraintSet.BOTTOM)
        }

        if (legInfoViewModel.actionable) {
            set.setVisibility(toggle.id, VISIBLE)
            val background = ColorCompat.getColor(context, R.color.transit_grey_2)
            // Tints the toggle's current background drawable grey with SRC_ATOP rather than
            // replacing the drawable.
            toggle.background.colorFilter = PorterDuffColorFilter(background, PorterDuff.Mode.SRC_ATOP)
            // Target id 0 matches ConstraintSet.PARENT_ID. An actionable row insets the image by
            // grid_3 from the parent's start, and a plain row by grid_5_5.
            set.connectWithMargin(image.id, ConstraintSet.START, 0, ConstraintSet.START, grid3)
            // Actionable text gets grid_2_5 padding on the top, right and bottom sides to enlarge
            // the tap area. The left padding is startMargin, or grid_5 when the row has no image.
            textView.setPadding(
                if (startMargin == 0) context.resources.getDimensionPixelOffset(R.dimen.grid_5) else startMargin,
                grid2_5,
                grid2_5,
                grid2_5
            )
            toggle.setOnClickListener(clickListener)
            // markActionable is called only on API 26 (O) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ActionableTextCompat.markActionable(textView)
            }
        } else {
            set.setVisibility(toggle.id, GONE)
            set.connectWithMargin(image.id, ConstraintSet.START, 0, ConstraintSet.START, defaultSpacing)
            textView.setPadding(startMargin, 0, 0, 0)
            toggle.setOnClickListener(null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                com.google.firebase.messaging.e_2.o(textView)
            }
        }
    }

    /**
     * Shows either the stop list or its toggle, records the choice for currentLegId and resizes
     * the list. With resize set, the height is animated over 100 ms. Otherwise the final height,
     * alpha and visibility are written at once. In both cases the path icons above and below are
     * re-anchored to the top of whichever view is showing.
     */
    fun setExpanded(expanded: Boolean, resize: Boolean) {
        val set = ConstraintSetBuilder()
        set.clone(binding.rootLayout)
        // Stored under currentLegId, while setupCollapsibleList reads it back under the model's
        // legId. The two keys match only when setLegs ran first with the same id.
        collapsibleListIsToggleMap[currentLegId] = expanded
        val toggle = binding.stopListToggle
        val container = binding.stopsContainer
        if (expanded) {
            set.setVisibility(container.id, VISIBLE)
            set.setVisibility(toggle.id, GONE)
            set.connect((endLegPathBinding.topIcon as ImageView).id, ConstraintSet.TOP, container.id, ConstraintSet.TOP)
            set.connect((startLegPathBinding.bottomIcon as ImageView).id, ConstraintSet.BOTTOM, container.id, ConstraintSet.TOP)
        } else {
            set.setVisibility(toggle.id, VISIBLE)
            // While collapsed, the compact stop path stands in for the hidden stop rows.
            stopPathBinding.setVisibility(VISIBLE, set)
            set.connect((startLegPathBinding.bottomIcon as ImageView).id, ConstraintSet.BOTTOM, toggle.id, ConstraintSet.TOP)
            set.connect((endLegPathBinding.topIcon as ImageView).id, ConstraintSet.TOP, toggle.id, ConstraintSet.TOP)
        }

        // Measures the list at the screen width minus grid_4 on each side, with unbounded height,
        // to learn its full expanded height. For example, 1080 − 2×32 gives a width of 1016 px.
        val maxWidth = context.resources.displayMetrics.widthPixels - container.context.resources.getDimensionPixelSize(R.dimen.grid_4) * 2
        container.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Cancels any running animation so that two animators never write the same layout params.
        heightAnimator?.cancel()
        val containerParams = container.layoutParams
        // Expanding grows the list from the toggle's height to its measured height, e.g. 48 → 300.
        // Collapsing shrinks it from its current height minus the toggle's height down to 0, e.g.
        // 300 − 48 = 252 → 0.
        val start = if (expanded) toggle.height else containerParams.height - toggle.height
        val end = if (expanded) container.measuredHeight else 0
        requestLayout()

        if (resize) {
            heightAnimator = ValueAnimator.ofInt(start, end)
            heightAnimator?.addUpdateListener(HeightUpdateListener(containerParams, binding, expanded, this))
            heightAnimator?.setDuration(100)
            if (!expanded) {
                // Only a collapse gets an end listener, which receives the set and the binding for
                // use when the animation finishes.
                heightAnimator?.addListener(CollapseEndListener(set, binding))
            }
            heightAnimator?.start()
        } else {
            // Without animation the height goes into both the layout params and the set, so the
            // constraint and the params agree.
            containerParams.height = end
            container.layoutParams = containerParams
            set.constrainHeight(container.id, end)
            set.setAlpha(if (expanded) 1f else 0f, container.id)
            set.setVisibility(container.id, if (expanded) VISIBLE else GONE)
            // The stop path shows only while collapsed; it is GONE when the full stop list is
            // visible.
            stopPathBinding.setVisibility(if (!expanded) VISIBLE else GONE, set)
        }

        set.applyTo(binding.rootLayout)
    }

    /**
     * Fills the stop list from a plain leg model. A leg with no detail, no waypoints and no end
     * info gets an empty, hidden list and a hidden toggle, and the method returns early. Otherwise
     * toggle text, padding and margin come from the detail text, and one leg_stop row is added per
     * waypoint. The saved expanded state is restored only when there is detail text.
     */
    fun setupCollapsibleList(legViewModel: LegViewModel) {
        val set = ConstraintSetBuilder()
        set.clone(binding.rootLayout)
        val emptyDetail = legViewModel.detail.isEmpty()
        val footerView = binding.endLegDetail
        val container = binding.stopsContainer
        if (emptyDetail && legViewModel.waypoints.size == 0 && legViewModel.endInfo == null) {
            set.setVisibility(binding.stopListToggle.id, GONE)
            binding.stopListToggle.setOnClickListener(null)
            container.removeAllViews()
            set.setVisibility(container.id, GONE)
            set.setMargin(footerView.id, ConstraintSet.TOP, 0)
            set.applyTo(binding.rootLayout)
            return
        }

        // An actionable end row pushes the footer down by grid_4. Otherwise the footer margin is
        // left as it was.
        legViewModel.endInfo?.let {
            if (it.actionable) {
                set.setMargin(footerView.id, ConstraintSet.TOP, context.resources.getDimensionPixelSize(R.dimen.grid_4))
            }
        }

        // With no waypoints there is nothing to expand, so the toggle is made non-clickable even
        // if it shows text.
        if (legViewModel.waypoints.size == 0) {
            binding.stopListToggle.setOnClickListener(null)
            binding.stopListToggle.isClickable = false
        } else {
            binding.stopListToggle.setClickAction { handleActionClick(it) }
        }

        val footerDetail = legViewModel.detail
        // Detail text makes the toggle a visible label grid_3_5 below the stop list detail, with
        // grid_2 bottom padding. Without detail the toggle stays INVISIBLE to keep its space, sits
        // grid_3_25 below, and has no bottom padding.
        if (footerDetail.isNotEmpty()) {
            set.setVisibility(binding.stopListToggle.id, VISIBLE)
            set.connectWithMargin(binding.stopListToggle.id, ConstraintSet.TOP, binding.stopListDetail.id, ConstraintSet.BOTTOM, context.resources.getDimensionPixelSize(R.dimen.grid_3_5))
            SmartStringUtils.applyText(footerDetail, binding.stopListToggle)
            binding.stopListToggle.setPadding(binding.stopListToggle.paddingLeft, binding.stopListToggle.paddingTop, binding.stopListToggle.paddingRight, context.resources.getDimensionPixelSize(R.dimen.grid_2))
        } else {
            set.setVisibility(binding.stopListToggle.id, INVISIBLE)
            set.connectWithMargin(binding.stopListToggle.id, ConstraintSet.TOP, binding.stopListDetail.id, ConstraintSet.BOTTOM, context.resources.getDimensionPixelSize(R.dimen.grid_3_25))
            binding.stopListToggle.setPadding(binding.stopListToggle.paddingLeft, binding.stopListToggle.paddingTop, binding.stopListToggle.paddingRight, 0)
        }

        // Applied before rows are added, because each row below builds and applies its own set
        // against its own root.
        set.applyTo(binding.rootLayout)
        container.removeAllViews()

        if (legViewModel.waypoints.size != 0) {
            val inflater = LayoutInflater.from(container.context)
            for (waypoint in legViewModel.waypoints) {
                // Inflated with the list as parent so the row gets matching layout params, then
                // added by hand.
                val waypointView = inflater.inflate(R.layout.leg_stop, container, false)
                val bottomIcon = requireChild<ImageView>(waypointView, R.id.legWptPathBottomIcon)
                // Checked only so that a row layout missing the detail view or the guideline fails
                // at once; neither view is kept.
                requireChild<TextView>(waypointView, R.id.legWptDetail)
                val transitBottom = requireChild<TransitImageView>(waypointView, R.id.legWptPathBottomLeg)
                val transitTop = requireChild<TransitImageView>(waypointView, R.id.legWptPathTopLeg)
                requireChild<Guideline>(waypointView, R.id.topBottomGuideline)
                val stopName = requireChild<TextView>(waypointView, R.id.stopName)
                val topIcon = requireChild<ImageView>(waypointView, R.id.legWptPathTopIcon)
                
                val root = waypointView as ConstraintLayout
                container.addView(root)
                val waypointSet = ConstraintSetBuilder()
                waypointSet.clone(root)
                
                // Each row has its own path binding and set, so one row's path never affects
                // another row's constraints.
                val binding = LegPathBinding(topIcon, transitTop, transitBottom, bottomIcon)
                binding.bind(waypoint.path, ColorCompat.getColor(context, R.color.transit_orange), waypointSet)
                
                SmartStringUtils.applyText(waypoint.name, stopName)
                waypointSet.applyTo(root)
            }
        }

        if (legViewModel.detail.isNotEmpty()) {
            // A leg id with no entry counts as collapsed.
            val expanded = collapsibleListIsToggleMap.containsKey(legViewModel.legId) && collapsibleListIsToggleMap[legViewModel.legId]!!
            setExpanded(expanded, false)
        }
    }

    /**
     * The same job for a transit leg, but driven by the model's collapsibleListItineraryItems.
     * Visibility is set on the views directly instead of through a ConstraintSet. The list may mix
     * StopItem and ContinuationInfoItem entries, each with its own layout and view holder. Entries
     * of any other type are skipped.
     */
    fun setupCollapsibleList(transitLegViewModel: TransitLegViewModel) {
        // An empty title, no items and no end info together mean there is no list: everything is
        // cleared and hidden, and the method returns.
        if (transitLegViewModel.collapsibleListItineraryItems.title.isEmpty() && transitLegViewModel.collapsibleListItineraryItems.items.size == 0 && transitLegViewModel.endInfo == null) {
            binding.stopListToggle.visibility = GONE
            binding.stopListToggle.setOnClickListener(null)
            binding.stopsContainer.apply {
                removeAllViews()
                visibility = GONE
            }
            return
        }
        if (transitLegViewModel.collapsibleListItineraryItems.items.size == 0) {
            binding.stopListToggle.setOnClickListener(null)
            binding.stopListToggle.isClickable = false
        } else {
            binding.stopListToggle.setClickAction { handleActionClick(it) }
        }

        // A title makes the toggle a visible label with grid_2 bottom padding. Without one the
        // toggle stays INVISIBLE and keeps its space.
        if (transitLegViewModel.collapsibleListItineraryItems.title.isNotEmpty()) {
            binding.stopListToggle.visibility = VISIBLE
            SmartStringUtils.applyText(transitLegViewModel.collapsibleListItineraryItems.title, binding.stopListToggle)
            binding.stopListToggle.setPadding(binding.stopListToggle.paddingLeft, binding.stopListToggle.paddingTop, binding.stopListToggle.paddingRight, context.resources.getDimensionPixelSize(R.dimen.grid_2))
        } else {
            binding.stopListToggle.visibility = INVISIBLE
            binding.stopListToggle.setPadding(binding.stopListToggle.paddingLeft, binding.stopListToggle.paddingTop, binding.stopListToggle.paddingRight, 0)
        }

        // Inside apply, this and context refer to the stop list, so the inflater and every added
        // view use the list as parent.
        binding.stopsContainer.apply {
            removeAllViews()
            if (transitLegViewModel.collapsibleListItineraryItems.items.size != 0) {
                val inflater = LayoutInflater.from(context)
                for (item in transitLegViewModel.collapsibleListItineraryItems.items) {
                    if (item is StopItem) {
                        val stopView = inflater.inflate(R.layout.stop_view, this, false)
                        val stopItemViewHolder = StopItemViewHolder(
                            StopItemBinding.bind(stopView),
                            false,
                            StopItemCallback(13)
                        )
                        // The view is added before the holder binds it, so binding happens on a
                        // view that is already in the hierarchy.
                        addView(stopView)
                        stopItemViewHolder.bind(item)
                    } else if (item is ContinuationInfoItem) {
                        val continuationBinding = ContinuationItemBinding.bind(inflater.inflate(R.layout.continuation_view, this, false))
                        val continuationViewHolder = ContinuationItemViewHolder(
                            continuationBinding,
                            ColorCompat.getColor(this@StopsAndTimeLegView.context, R.color.transit_orange)
                        )
                        addView(continuationBinding.root as ConstraintLayout)
                        continuationViewHolder.bind(item)
                    }
                }
            }
        }

        // As in the plain version, the expanded state is restored only when there is a title, and
        // an unknown leg id starts collapsed.
        if (transitLegViewModel.collapsibleListItineraryItems.title.isNotEmpty()) {
            val expanded = collapsibleListIsToggleMap.containsKey(transitLegViewModel.legId) && collapsibleListIsToggleMap[transitLegViewModel.legId]!!
            setExpanded(expanded, false)
        }
    }


    companion object {
        const val ZERO = 0
    }
}
