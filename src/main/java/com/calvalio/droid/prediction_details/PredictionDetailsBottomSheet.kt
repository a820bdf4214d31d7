/*
 * Shows prediction details in a bottom sheet driven by a PredictionDetailsViewModel. newInstance
 * stores a protocol id in the fragment arguments, and createProtocolReadyJob reads it back to
 * start the view model's job. Each PredictionDetails model is pushed into the views through
 * updateView, and "ShowWebPage" navigation events open a URL the view model resolves.
 * onViewCreated assigns binding, which updateView reads, so updateView must not run before the
 * view exists.
 */
package com.calvalio.droid.prediction_details

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import com.calvalio.droid.R
import com.calvalio.droid.shared.core.LinkOpener
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.model.cpp.PredictionDetails
import com.calvalio.droid.shared.screen.ViperModuleBottomSheet
import databinding.PredictionDetailsBinding
import debounce.setDebouncedClick
import kotlinx.coroutines.Job
import com.calvalio.droid.prediction_details.view_model.PredictionDetailsViewModel

class PredictionDetailsBottomSheet :
    ViperModuleBottomSheet<PredictionDetails, PredictionDetailsViewModel>(
        R.layout.prediction_details_bottom_sheet,
        true,
        PredictionDetailsViewModel::class.java,
    ) {

    override fun createProtocolReadyJob(): Job {
        // containsKey is checked first because Bundle.getLong returns 0 for a missing key, and
        // that 0 could not be told apart from a real id.
        val protocolId = arguments
            ?.takeIf { it.containsKey(INSTANCE_PROTOCOL_ID) }
            ?.getLong(INSTANCE_PROTOCOL_ID) ?: throw RuntimeException("Unknown initialization of PredictionDetailsBottomSheet")

        return viewModel.createProtocolReadyJob(protocolId)
    }

    /**
     * Only "ShowWebPage" is handled; any other event type throws.
     */
    override fun handleNavigationEvent(event: NavigationEvent) {
        when (event.type) {
            "ShowWebPage" -> {
                // If the fragment is no longer attached, context is null and the event is dropped.
                val context = context ?: return
                val url = viewModel.urlFor(event.contextRef)

                LinkOpener.open(context, url)
            }
            else -> throw RuntimeException("Unknown navigation event ${event.type}")
        }
    }

    override fun updateView(model: PredictionDetails) {
        val binding: PredictionDetailsBinding = this.binding

        binding.routeBadge.showBadge(model.routeBadge)
        binding.titleText.text = model.title
        binding.subtitleText.text = model.subtitle
        binding.detailText.text = model.detail
        binding.footerText.text = model.footer
        binding.noteText.text = model.note

        // Stops are shown only when there are exactly two items. With any other count these views
        // are left untouched and keep whatever they showed before.
        if (model.stops.items.size == 2) {
            binding.stopsView.showStops(model.stops)
            binding.firstStopText.text = model.stops.items[0].name
            binding.secondStopText.text = model.stops.items[1].name
        }

        binding.learnMoreButton.text = model.learnMore.title
        // SRC_ATOP paints the colour only where the background drawable already has pixels, so the
        // button keeps its shape and only its colour changes.
        binding.learnMoreButton.background.setColorFilter(
            model.learnMore.backgroundColor.get(binding.root.context),
            PorterDuff.Mode.SRC_ATOP,
        )
        binding.learnMoreButton.setTextColor(model.learnMore.textColor.get(binding.root.context))
        binding.learnMoreButton.contentDescription = model.learnMore.accessibilityLabel

        // The listener is cleared when there is no action, so an earlier model's action cannot
        // stay attached after an update that has none.
        if (model.learnMore.action != null) {
            binding.learnMoreButton.setDebouncedClick {
                viewModel.onAction(model.learnMore.action)
            }
        } else {
            binding.learnMoreButton.setOnClickListener(null)
            binding.learnMoreButton.isClickable = false
        }

        binding.root.contentDescription = model.accessibilityLabel
        binding.root.invalidate()
    }

    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PredictionDetailsBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = PredictionDetailsBinding.bind(view)
        // binding is assigned before the base class runs, so any work the base class starts there
        // can already use it.
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val INSTANCE_PROTOCOL_ID = "com.calvalio.droid.prediction_details.PredictionDetailsBottomSheet.viper_context"

        @JvmStatic
        fun newInstance(protocolId: Long): PredictionDetailsBottomSheet {
            val args = Bundle().also {
                it.putLong(INSTANCE_PROTOCOL_ID, protocolId)
            }

            return PredictionDetailsBottomSheet().apply { arguments = args }
        }
    }
}
