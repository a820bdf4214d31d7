/*
 * A bottom sheet that shows service-change details: an emoji, a hint and a title. When the data
 * carries a bar chart, it also shows a horizontal chart, a legend row and an optional dashed
 * top-indicator line. onViewCreated must run first, because it checks every required child view,
 * builds the binding and sets up a reverse horizontal layout manager. bindData then casts its
 * input to ServiceChangesDetails, looks up colors with the root's context and fills the views,
 * hiding the chart section when there is no chart. Chart items are stored reversed, which together
 * with the reversed layout sets their order on screen.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.flexbox.FlexboxLayout
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarChartItem
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarType
import com.calvalio.droid.shared.model.cpp.service_changes_details.ServiceChangesDetails
import com.calvalio.droid.shared.ui.view.TransitTextView
import com.calvalio.droid.service_changes_details.view_model.ServiceChangesViewModel
import com.calvalio.droid.shared.screen.ViperDialogFragment
import com.calvalio.droid.shared.util.SmartStringUtils

class ServiceChangesBottomSheet : ViperDialogFragment(
    ServiceChangesViewModel::class.java, R.layout.service_changes_bottom_sheet
) {
    /**
     * Assigned in onViewCreated before super.onViewCreated is called. bindData reads it, so
     * binding data before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ServiceChangesBottomSheetBinding
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * A new adapter replaces this one on every bind that has a chart.
     */
    lateinit var adapter: BarChartAdapter
    /**
     * Set and cleared within one bind, so outside bindData it stays false. Its only effect is to
     * make the fresh adapter animate.
     */
    var pendingScroll = false
    /**
     * Holds the chart items in reverse order; it is set only when the data has a bar chart.
     */
    lateinit var reverseBarchartItems: Array<BarChartItem>

    companion object {
        /** Builds a sheet for a viper context; the base class reads it from "viper_context". */
        @JvmStatic
        fun newInstance(viperContext: Long): ServiceChangesBottomSheet {
            val sheet = ServiceChangesBottomSheet()
            sheet.arguments = Bundle().apply { putLong("viper_context", viperContext) }
            return sheet
        }
    }

    override fun bindData(data: Any?) {
        // Any other type throws ClassCastException here, before any view is changed.
        data as ServiceChangesDetails
        val title = data.title
        val separator = binding.separator as ImageView
        val legendLayout = binding.legend as FlexboxLayout
        val recyclerView = binding.recyclerView as RecyclerView
        val root = binding.root as NestedScrollView

        val context = root.context
        // Colors are looked up with the root view's context. The same pattern is used below for
        // text, dot and indicator colors.
        applyBackgroundColor(data.backgroundColor[context])
        (binding.emoji as TextView).text = data.emoji
        SmartStringUtils.setSmartText(data.hint, binding.hint as TransitTextView)
        SmartStringUtils.setSmartText(title, binding.title as TransitTextView)
        val barchart = data.barChart
        if (barchart != null) {
            // reversedArray returns a new array, so the data's own items keep their order. For
            // example, items A, B, C are stored as C, B, A.
            reverseBarchartItems = barchart.items.reversedArray()
            pendingScroll = true

            with(BarChartAdapter()) {
                // The adapter starts empty. It gets the real items only after barChart and animate
                // are set, and then a full notifyDataSetChanged follows.
                items = arrayOf()
                adapter = this
                barChart = barchart.configuration.config
                // pendingScroll was set to true just above, so this branch runs on every chart
                // bind and the chart always animates.
                if (pendingScroll) {
                    animate = true
                    pendingScroll = false
                }
                items = reverseBarchartItems
                notifyDataSetChanged()
                recyclerView.adapter = adapter
            }
            // The title is turned into text for the content description and then announced, so
            // screen readers speak it whenever a chart is bound.
            root.contentDescription = SmartStringUtils.resolve(title, true, true, context)
            root.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            val dataSize = barchart.legends

            (binding.legend as FlexboxLayout).run {
                // Old legend entries are removed first, so a rebind does not stack duplicates.
                removeAllViews()

                dataSize.forEach {
                    // Inflated without a parent, so the XML root's layout params are ignored and
                    // addView gives the entry default ones.
                    val legend =
                        LayoutInflater.from(root.context).inflate(R.layout.bar_legend, null, false)

                    // Each required child is checked, and a missing one throws with its resource
                    // name, as in onViewCreated.
                    val dot = ViewBindings.findChildViewById<ImageView>(legend, R.id.dot)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + legend.resources.getResourceName(R.id.dot)
                        )
                    val label = ViewBindings.findChildViewById<TransitTextView>(legend, R.id.label)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + legend.resources.getResourceName(R.id.label)
                        )
                    label.text = it.text
                    label.setTextColor(it.textColor[context])
                    // SRC_IN keeps the drawable's shape and replaces its colors with the legend's
                    // dot color.
                    dot.imageTintMode = PorterDuff.Mode.SRC_IN
                    dot.imageTintList = ColorStateList.valueOf(it.dotColor[context])

                    // FULL shows a filled circle and OUTLINE shows a ring, each tinted with the
                    // dot color set above.
                    when (it.type) {
                        BarType.FULL -> dot.setImageResource(R.drawable.circle)
                        BarType.OUTLINE -> dot.setImageResource(R.drawable.circle_outline)
                    }
                    // bar_legend's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    addView(legend as LinearLayout)
                }
            }
            val topIndicator = barchart.topIndicator
            if (topIndicator != null) {
                (binding.topIndicator as TransitTextView).setLabel(topIndicator.label)
                (binding.topIndicator as TransitTextView).visibility = View.VISIBLE

                // Dashed line drawn next to the top indicator
                val topSeparator = binding.separator as ImageView
                val color = topIndicator.color[context]
                // The stroke width is 2 dp in pixels. A result of 0 or less falls back to the
                // stroke_width dimension below.
                val strokeWidth = Dimensions.dpToPx(2, Dimensions.displayDensity())
                val dashGap = PixelConverter.dpToPx(5.2f)
                val drawable = DashedLineDrawable()
                // The 5.2 dp gap is used unless it converts to 0 or less, in which case
                // dash_separation applies.
                val gap: Number = if (dashGap > 0f) dashGap
                else context.resources.getDimensionPixelSize(R.dimen.dash_separation)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
                drawable.paint = paint
                paint.strokeWidth = if (strokeWidth <= 0)
                    context.resources.getDimensionPixelOffset(R.dimen.stroke_width).toFloat()
                else strokeWidth.toFloat()
                paint.strokeCap = Paint.Cap.ROUND
                paint.style = Paint.Style.STROKE
                paint.color = color
                // The intervals are one stroke width on, then the gap off, at phase 0. Round caps
                // extend each dash by half the stroke at both ends. With a 4 px stroke and a 10.4
                // px gap, each dash draws about 8 px and each space about 6.4 px.
                paint.pathEffect = DashPathEffect(floatArrayOf(paint.strokeWidth, gap.toFloat()), 0f)
                // binding.separator is the same view as separator, so the separator shown after
                // this branch displays this drawable.
                topSeparator.setImageDrawable(drawable)
                (binding.separator as ImageView).visibility = View.VISIBLE
            } else {
                (binding.topIndicator as TransitTextView).visibility = View.GONE
                (binding.separator as ImageView).visibility = View.GONE
            }

            // These run for every chart after the top-indicator branch, and they show the chart
            // section.
            recyclerView.visibility = View.VISIBLE
            legendLayout.visibility = View.VISIBLE
            separator.visibility = View.VISIBLE
        } else {
            // Without a chart, the chart section is hidden. The emoji, hint, title and background
            // are still set above.
            recyclerView.visibility = View.GONE
            legendLayout.visibility = View.GONE
            separator.visibility = View.GONE
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // missingId is advanced before each lookup, so the exception at the end names the first
        // absent view.
        var missingId = R.id.emoji
        val emoji = ViewBindings.findChildViewById<TextView>(view, R.id.emoji)
        if (emoji != null) {
            missingId = R.id.hint
            val hint = ViewBindings.findChildViewById<TransitTextView>(view, R.id.hint)
            if (hint != null) {
                missingId = R.id.legend
                val legend = ViewBindings.findChildViewById<FlexboxLayout>(view, R.id.legend)
                if (legend != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                    if (recyclerView != null) {
                        missingId = R.id.separator
                        val separator = ViewBindings.findChildViewById<ImageView>(view, R.id.separator)
                        if (separator != null) {
                            missingId = R.id.serviceChangesDetailsBottomSheet
                            // This container must exist, but it is not kept in the binding.
                            if (ViewBindings.findChildViewById<ConstraintLayout>(
                                    view, R.id.serviceChangesDetailsBottomSheet
                                ) != null
                            ) {
                                missingId = R.id.title
                                val title = ViewBindings.findChildViewById<TransitTextView>(view, R.id.title)
                                if (title != null) {
                                    missingId = R.id.topIndicator
                                    val topIndicator =
                                        ViewBindings.findChildViewById<TransitTextView>(view, R.id.topIndicator)
                                    if (topIndicator != null) {
                                        val viewBinding = ServiceChangesBottomSheetBinding()
                                        // The root must be a NestedScrollView, or this cast throws
                                        // ClassCastException.
                                        viewBinding.root = view as NestedScrollView
                                        viewBinding.emoji = emoji
                                        viewBinding.hint = hint
                                        viewBinding.legend = legend
                                        viewBinding.recyclerView = recyclerView
                                        viewBinding.separator = separator
                                        viewBinding.title = title
                                        viewBinding.topIndicator = topIndicator
                                        binding = viewBinding
                                        // binding is assigned before super.onViewCreated, so
                                        // anything that call triggers can already use it.
                                        super.onViewCreated(view, savedInstanceState)

                                        (binding.root as NestedScrollView).post {
                                            (binding.root as NestedScrollView).fullScroll(View.FOCUS_DOWN)
                                        }
                                        // With reverseLayout, position 0 sits at the end edge.
                                        // Because bindData stores the items reversed, the data's
                                        // first item appears farthest from that edge.
                                        linearLayoutManager =
                                            LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, true)
                                        linearLayoutManager.stackFromEnd = true
                                        (binding.recyclerView as RecyclerView).layoutManager = linearLayoutManager
                                        (binding.recyclerView as RecyclerView).itemAnimator = null
                                        (binding.recyclerView as RecyclerView).setHasFixedSize(true)
                                        // Returning here skips the exception below, which is
                                        // reached only when a lookup failed.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
