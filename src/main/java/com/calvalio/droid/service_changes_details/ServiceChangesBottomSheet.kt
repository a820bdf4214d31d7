/*
 * Shows a bottom sheet about service changes, with a title, a subtitle, an optional horizontal bar
 * chart with legends and a top indicator, and an optional info button. The companion factories
 * build one of two argument bundles. createProtocolReadyJob reads that bundle and starts the view
 * model either with a numeric context or with a route and a date. updateView rebuilds the sheet
 * from each ServiceChangesDetails, and handleNavigationEvent either opens a learn-more link or
 * dismisses the sheet. onViewCreated binds the layout first, and after layout it reports the chart
 * area's width and height in dp to the view model.
 */
package com.calvalio.droid.service_changes_details

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.BarLegendItemBinding
import databinding.ServiceChangesBottomSheetBinding
import com.calvalio.droid.R
import com.calvalio.droid.service_changes_details.adapter.ServiceChangesAdapter
import com.calvalio.droid.service_changes_details.view_model.ServiceChangesViewModel
import com.calvalio.droid.shared.core.LinkOpener
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarChartItem
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarLegend
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarType
import com.calvalio.droid.shared.model.cpp.service_changes_details.ServiceChangesDetails
import com.calvalio.droid.shared.screen.ViperModuleBottomSheet
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.TextViewUtils
import drawable.SegmentedLineDrawable
import unnamed.CommonHelpers
import kotlinx.coroutines.Job

/**
 * The generic arguments tie the sheet to ServiceChangesDetails as its model and to
 * ServiceChangesViewModel, whose class is passed to the base constructor along with the layout.
 */
class ServiceChangesBottomSheet : ViperModuleBottomSheet<ServiceChangesDetails, ServiceChangesViewModel>(
    R.layout.service_changes_bottom_sheet,
    true,
    ServiceChangesViewModel::class.java,
) {
    /**
     * A viper context key wins over the route pair even if both are present, and the route path
     * needs both the route key and the date key. Null arguments, or arguments with neither set,
     * throw, so the sheet must be created through newInstance or newInstanceForRoute.
     */
    override fun createProtocolReadyJob(): Job = arguments?.run {
        when {
            containsKey(VIPER_CONTEXT) -> viewModel.startWithViperContext(getLong(VIPER_CONTEXT))
            containsKey(NEARBY_ROUTE) && containsKey(SERVICE_CHANGES_DETAILS_DATE) -> {
                // The cast requires the stored route to be a NearbyRoute. If no String is stored
                // under the date key, the empty string is passed instead.
                viewModel.startWithRoute(
                    getSerializable(NEARBY_ROUTE) as NearbyRoute,
                    getString(SERVICE_CHANGES_DETAILS_DATE, ""),
                )
            }
            else -> throw RuntimeException("Unknown initialization of ServiceChangesBottomSheet")
        }
    } ?: throw RuntimeException("Unknown initialization of ServiceChangesBottomSheet")

    /**
     * Only two event types are accepted and any other type throws, so a new event type needs its
     * own branch here.
     */
    override fun handleNavigationEvent(event: NavigationEvent) {
        when (event.type) {
            "ShowLearnMore" -> {
                // When the fragment has no context, the link is skipped without error.
                val context = context ?: return
                LinkOpener.open(context, viewModel.getLearnMoreUrl(event.contextRef))
            }
            "Dismiss" -> dismiss()
            else -> throw RuntimeException("Unknown navigation event ${event.type}")
        }
    }

    /**
     * Holds the chart items in reverse order; it is rebuilt on each chart update and handed to the
     * adapter.
     */
    private lateinit var reverseBarchartItems: Array<BarChartItem>
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Replaced by a new instance on every update that carries a chart.
     */
    private lateinit var adapter: ServiceChangesAdapter
    /**
     * Assigned in onViewCreated; any method here that reads it earlier throws, because the
     * property is lateinit.
     */
    private lateinit var binding: ServiceChangesBottomSheetBinding
    private var details: ServiceChangesDetails? = null

    /**
     * Each call rebuilds everything from one model: it replaces the adapter, the legends and the
     * info-button listener rather than merging them with the previous state.
     */
    override fun updateView(model: ServiceChangesDetails) {
        details = model
        // The context is the receiver, so colour values such as tintColor resolve against it
        // through get(this).
        with(binding.root.context) {
            binding.title.text = model.title
            TextViewUtils.setText(model.subtitle, binding.subtitle)

            if (model.chart != null) {
                // Reversing the items here, together with the reverse layout set in onViewCreated,
                // puts the model's last item at position 0, which the layout places at the end
                // side of the row.
                reverseBarchartItems = model.chart.barChartItems.reversedArray()
                animateNext = true

                adapter = ServiceChangesAdapter()
                adapter.setBarConfig(model.chart.style.barConfig)
                // animateNext was set to true just above, so setExpanded(true) runs on every chart
                // update and the flag ends each call as false.
                if (animateNext) {
                    adapter.setExpanded(true)
                    animateNext = false
                }
                adapter.setItems(reverseBarchartItems)
                binding.recyclerView.adapter = adapter
                // The subtitle becomes the root's content description before the announcement
                // event is sent from the root.
                binding.root.contentDescription = model.subtitle
                binding.root.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)

                // showTopIndicator already sets the line's visibility from the same null check
                // that the assignment below repeats.
                addLegends(model.chart.legends)
                showTopIndicator(model.chart.topIndicator)
                binding.recyclerView.isVisible = true
                binding.legendContainer.isVisible = true
                binding.topIndicatorLine.isVisible = model.chart.topIndicator != null
            } else {
                binding.recyclerView.isVisible = false
                binding.legendContainer.isVisible = false
                binding.topIndicatorLine.isVisible = false
            }

            val button = model.infoButton
            if (button != null) {
                binding.info.isVisible = true

                // With an action, taps go through the debounced listener to performAction. Without
                // one, the listener is cleared and the button is made unclickable, so a listener
                // from an earlier update does not remain.
                button.action?.let { action ->
                    CommonHelpers.setDebouncedClickListener(binding.info) { viewModel.performAction(action) }
                } ?: run {
                    binding.info.setOnClickListener(null)
                    binding.info.isClickable = false
                }

                binding.info.contentDescription = button.accessibilityLabel

                // A null tintColor leaves the view's existing colour filter in place. SRC_IN
                // paints the icon's opaque pixels in the given colour.
                button.tintColor?.let {
                    binding.info.colorFilter = PorterDuffColorFilter(it.get(this), PorterDuff.Mode.SRC_IN)
                }
            } else {
                binding.info.isVisible = false
            }
        }
    }

    /**
     * Clears the container first, so repeated updates replace the legend rows instead of appending
     * to them; an empty array leaves the container empty.
     */
    private fun addLegends(barLegends: Array<BarLegend>) {
        binding.legendContainer.removeAllViews()

        barLegends.forEach { barLegend ->
            val barLegendItem = BarLegendItemBinding.inflate(LayoutInflater.from(binding.root.context))

            barLegendItem.label.text = barLegend.title
            barLegendItem.label.setTextColor(barLegend.textColor.get(binding.root.context))

            val barLegendIcon = barLegendItem.icon
            barLegendIcon.imageTintMode = PorterDuff.Mode.SRC_IN
            barLegendIcon.imageTintList = ColorStateList.valueOf(barLegend.iconColor.get(binding.root.context))

            // Types other than FULL and OUTLINE keep the image from the item layout, and the tint
            // set above still applies.
            when (barLegend.type) {
                BarType.FULL -> barLegendIcon.setImageResource(R.drawable.circle)
                BarType.OUTLINE -> barLegendIcon.setImageResource(R.drawable.circle_outline)
                else -> Unit
            }

            binding.legendContainer.addView(barLegendItem.root)
        }
    }

    /**
     * Set and cleared only inside updateView, so it is false between calls.
     */
    private var animateNext = false

    /**
     * A null indicator hides both the label and its line; a non-null indicator shows the text and
     * the line.
     */
    private fun showTopIndicator(topIndicator: String?) {
        topIndicator?.let {
            binding.topIndicator.apply {
                text = it
                isVisible = true
            }
            binding.topIndicatorLine.isVisible = true
        } ?: run {
            binding.topIndicator.isVisible = false
            binding.topIndicatorLine.isVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is assigned before super.onViewCreated, so code reached from that call can
        // already read it.
        binding = ServiceChangesBottomSheetBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the size report until the root has been laid out and has a measured
        // width. Inside the lambda, this is the fragment.
        binding.root.post { updateGraphSize(this) }

        // The third argument turns on reverse layout, which places adapter position 0 at the end
        // side of the horizontal row.
        linearLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, true)
        linearLayoutManager.stackFromEnd = true
        binding.recyclerView.layoutManager = linearLayoutManager
        // Without an item animator, adapter updates appear with no change animations. A fixed size
        // tells the RecyclerView that changes to its contents do not alter its own size.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)

        // The drawable receives two dp lengths converted to pixels for the current density.
        binding.topIndicatorLine.setImageDrawable(
            SegmentedLineDrawable(
                view.context,
                DimensionUtils.dpToPx(2, view.context),
                DimensionUtils.dpToPx(4, view.context),
            ),
        )
    }

    companion object {
        // Reports the space available to the graph, in dp, once the layout is measured.
        private fun updateGraphSize(bottomSheet: ServiceChangesBottomSheet) {
            // Example: a 1080 px root with 16 dp start and end margins at density 2.625 has 84 px
            // of margins, giving (1080 - 84) / 2.625 ≈ 379.4 dp. A 200 dp height dimension reads
            // as 525 px and converts back to 200 dp.
            val density = bottomSheet.binding.root.resources.displayMetrics.density
            val totalWidth = bottomSheet.binding.root.width
            // Margins count as zero when the list's layout params are not margin params. Using
            // start and end margins subtracts the same total in right-to-left layouts.
            val leftAndRightMargins = (bottomSheet.binding.recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.getMarginStart(it) + MarginLayoutParamsCompat.getMarginEnd(it)
            }
                ?: 0
            val widthInDp = (totalWidth - leftAndRightMargins) / density
            val heightInDp = bottomSheet.binding.root.resources.getDimension(R.dimen.service_changes_graph_height) / density
            bottomSheet.viewModel.setBarChartSize(widthInDp, heightInDp)
        }

        @JvmStatic
        fun newInstance(viperContext: Long): ServiceChangesBottomSheet {
            val arguments = Bundle().apply {
                putLong(VIPER_CONTEXT, viperContext)
            }

            val ourInstance = ServiceChangesBottomSheet()
            ourInstance.arguments = arguments
            return ourInstance
        }

        /**
         * Sets both keys that the route branch of createProtocolReadyJob requires.
         */
        fun newInstanceForRoute(
            nearbyRoute: NearbyRoute,
            serviceChangesDetailsDate: String,
        ): ServiceChangesBottomSheet {
            val args = Bundle().apply {
                putSerializable(NEARBY_ROUTE, nearbyRoute)
                putSerializable(SERVICE_CHANGES_DETAILS_DATE, serviceChangesDetailsDate)
            }
            val ourInstance = ServiceChangesBottomSheet()
            ourInstance.arguments = args
            return ourInstance
        }

        /**
         * These private keys are shared only by the two factories and createProtocolReadyJob.
         */
        private const val VIPER_CONTEXT = "com.calvalio.droid.service_changes_details.ServiceChangesBottomSheet.viper_context"
        private const val NEARBY_ROUTE = "com.calvalio.droid.service_changes_details.ServiceChangesBottomSheet.nearby_route"
        private const val SERVICE_CHANGES_DETAILS_DATE =
            "com.calvalio.droid.service_changes_details.ServiceChangesBottomSheet.service_changes_details_date"
    }
}
