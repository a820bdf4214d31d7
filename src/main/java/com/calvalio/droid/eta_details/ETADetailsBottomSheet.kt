/*
 * Shows a bottom sheet of arrival-time details: a header icon and title, one inflated row per
 * schedule entry, and a "learn more" button. The sheet takes a long context handle from its
 * arguments, and createProtocolReadyJob passes it to the view model's initialize, whose Job
 * readies the sheet. Each ETADetails update then comes through updateView, which rebuilds every
 * row from scratch. Navigation events are handled in handleNavigationEvent, and only the web-page
 * case is supported. The binding field is filled in onViewCreated and must be set before
 * updateView runs.
 */
package com.calvalio.droid.eta_details

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import debounce.setDebouncedClick
import com.calvalio.droid.R
import com.calvalio.droid.shared.core.LinkOpener
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.model.cpp.eta_details.ETADetails
import com.calvalio.droid.shared.screen.ViperModuleBottomSheet
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.TextViewUtils
import databinding.EtaDetailsBottomSheetBinding
import databinding.ScheduleItemBinding
import com.calvalio.droid.eta_details.view_model.ETADetailsViewModel
import com.calvalio.droid.shared.ui.ImageBinder
import kotlinx.coroutines.Job

class ETADetailsBottomSheet : ViperModuleBottomSheet<ETADetails, ETADetailsViewModel>(
    R.layout.eta_details_bottom_sheet,
    true,
    ETADetailsViewModel::class.java
) {
    private lateinit var binding: EtaDetailsBottomSheetBinding

    override fun createProtocolReadyJob(): Job {
        // newInstance and the router (TransitActivity.presentRouterItem) store this key. Without it there is no context to initialize the view
        // model with, so the sheet fails at once instead of opening empty.
        if (arguments == null || !requireArguments().containsKey("viper_context")) {
            throw RuntimeException("Unknown initialization of ETADetailsScreen")
        }

        val viperContext = requireArguments().getLong("viper_context")
        return viewModel.initialize(viperContext)
    }

    override fun handleNavigationEvent(payload: NavigationEvent) {
        when (payload.type) {
            "ShowWebPage" -> {
                // The URL is resolved from the event's context reference. It is opened only while
                // the fragment has a context, so an event that arrives after detach is dropped
                // silently.
                val url = viewModel.resolveUrl(payload.contextRef)
                context?.let { LinkOpener.open(it, url) }
            }

            else -> throw RuntimeException("Unknown navigation event " + payload.type)
        }
    }

    override fun updateView(viewModel: ETADetails) {
        ImageBinder.bind(viewModel.icon, binding.headerView)
        TextViewUtils.setSmartString(viewModel.title, binding.titleText)

        val viewContext = binding.root.context
        val layoutInflater: LayoutInflater = LayoutInflater.from(viewContext)
        binding.backgroundView.backgroundTintList = ColorStateList.valueOf(viewModel.frameBackground.get(viewContext))

        val itemStrokeColor = viewModel.timeBorderColor.get(viewContext)
        // Removing the old rows first means a repeated update replaces the list instead of
        // appending to it.
        binding.scheduleItemContainer.removeAllViews()

        val itemCount = viewModel.items.size
        for (index in 0 until itemCount) {
            val item = viewModel.items[index]
            // Each row is inflated and attached straight into the container, so its views start
            // from the layout defaults and nothing from earlier bindings carries over.
            val scheduleItemBinding = ScheduleItemBinding.inflate(layoutInflater, binding.scheduleItemContainer, true)
            scheduleItemBinding.timeText.setTextColor(item.color.get(viewContext))
            // Only the left inset comes from the item, converted from dp. The other three sides
            // are forced to zero.
            scheduleItemBinding.timeText.setPadding(DimensionUtils.dpToPx(item.leftPadding, viewContext), 0, 0, 0)
            (scheduleItemBinding.timeText.background as GradientDrawable).setStroke(DimensionUtils.dpToPx(2, viewContext), itemStrokeColor)
            TextViewUtils.setSmartString(item.time, scheduleItemBinding.timeText)
            TextViewUtils.setSmartString(item.description, scheduleItemBinding.descriptionText)
            scheduleItemBinding.root.contentDescription = item.accessibilityLabel.value

            // Only the strike-through bit is set or cleared, so every other paint flag on the text
            // is kept.
            if (item.isStrikethrough) {
                scheduleItemBinding.timeText.paintFlags = scheduleItemBinding.timeText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                scheduleItemBinding.timeText.paintFlags = scheduleItemBinding.timeText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            // Only the final row hides its divider. For example, with 3 items the indices are 0, 1
            // and 2, and only index 2 matches itemCount - 1. INVISIBLE keeps the space the divider
            // takes.
            if (index == itemCount - 1) {
                scheduleItemBinding.divider.visibility = View.INVISIBLE
            }
        }

        //LearnMore
        binding.learnMoreButton.text = viewModel.learnMoreButton.title.text
        // The tint is changed only when the button model has a background. Otherwise the tint
        // already on the button stays.
        viewModel.learnMoreButton.background?.let { binding.learnMoreButton.backgroundTintList = ColorStateList.valueOf(it.style.backgroundColor.get(viewContext)) }
        binding.learnMoreButton.setTextColor(viewModel.learnMoreButton.title.textColor.get(viewContext))
        binding.learnMoreButton.contentDescription = viewModel.learnMoreButton.accessibility?.label?.value

        if (viewModel.learnMoreButton.tapAction != null) {
            binding.learnMoreButton.setDebouncedClick {
                // Inside this lambda, viewModel is the ETADetails parameter. this.viewModel is the
                // fragment's view model, which performs the captured tap action with true.
                this.viewModel.performAction(viewModel.learnMoreButton.tapAction, true)
            }
        } else {
            // setOnClickListener makes a view clickable even when the listener is null. Because of
            // that, isClickable has to be reset afterwards and not before.
            binding.learnMoreButton.setOnClickListener(null)
            binding.learnMoreButton.isClickable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before super.onViewCreated, so it is already initialized for
        // anything the base setup does there. Reading the lateinit field earlier would throw.
        binding = EtaDetailsBottomSheetBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun newInstance(viperContext: Long): ETADetailsBottomSheet {
            val args = Bundle()
            // This is the key that createProtocolReadyJob checks for.
            args.putLong("viper_context", viperContext)

            val fragment = ETADetailsBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
