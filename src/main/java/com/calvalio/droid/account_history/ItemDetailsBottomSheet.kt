/*
 * Shows one account-history item's details from an ItemDetailsSheet model. newInstance stores a
 * Long context under a fixed argument key, and createProtocolReadyJob reads it back and passes it
 * to the view model's load. updateView renders each model it receives, and taps on the primary
 * action or any listed button go to viewModel.onUserAction. handleNavigationEvent handles the
 * navigation events: it opens a map action, replaces this sheet with a RefundBottomSheet, or opens
 * the agency phone link.
 */
package com.calvalio.droid.account_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ca.ItemDetailsBottomSheetBinding
import ca.ItemDetailsRowBinding
import com.calvalio.droid.R
import com.calvalio.droid.account_history.view_model.ItemDetailsViewModel
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.LinkOpener
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.model.cpp.account_history.ItemDetailsSheet
import com.calvalio.droid.shared.model.cpp.account_history.ItemDetailsSheetRow
import com.calvalio.droid.shared.screen.ViperModuleBottomSheet
import com.calvalio.droid.shared.ui.BottomSheetActionButton
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.TextViewUtils
import kotlinx.coroutines.Job

class ItemDetailsBottomSheet :
    ViperModuleBottomSheet<ItemDetailsSheet, ItemDetailsViewModel>(
        R.layout.item_details_bottom_sheet,
        true,
        ItemDetailsViewModel::class.java,
    ) {
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemDetailsBottomSheetBinding

    override fun createProtocolReadyJob(): Job {
        val args = arguments
        // The key check matters because getLong would quietly return 0 for a missing key, so a
        // sheet built without newInstance fails here instead of loading context 0.
        if (args == null || !args.containsKey("com.calvalio.droid.account_history.ItemDetailsBottomSheet.viper_context")) {
            throw RuntimeException("Unknown initialization of ItemDetailsBottomSheet")
        }
        // The key must match the one written in newInstance.
        return viewModel.load(args.getLong("com.calvalio.droid.account_history.ItemDetailsBottomSheet.viper_context"))
    }

    override fun handleNavigationEvent(event: NavigationEvent) {
        when (event.type) {
            "ShowTicket" -> {
                // Both a feed and an action are needed for the map call; if either is missing for
                // this contextRef, the event is dropped without feedback.
                val feed = viewModel.feedFor(event.contextRef) ?: return
                val action = viewModel.actionFor(event.contextRef) ?: return
                val layer = MapLayer(feed.identifier, feed.name)
                // If the host activity is not a TransitActivity, the cast throws. A detached
                // fragment passes null.
                MapBusinessService
                    .forFeed(feed.identifier, activity as TransitActivity?)
                    .showAction(action, layer, null, null, R.string.stats_profile)
            }
            "ShowRefundRequest" -> {
                // The refund sheet is shown on the parent manager and this sheet is dismissed
                // afterwards, so the refund sheet replaces this one instead of being a child of a
                // sheet that is going away.
                val bottomSheet = RefundBottomSheet.newInstance(event.contextRef)
                bottomSheet.show(parentFragmentManager, "refundBottomSheet")
                dismiss()
            }
            "ContactAgency" -> {
                // Nothing happens if there is no phone for this contextRef or the fragment has no
                // context.
                val phone = viewModel.agencyPhone(event.contextRef) ?: return
                context?.let { LinkOpener.open(it, phone) }
            }
            else -> throw RuntimeException("Unknown navigation event ${event.type}")
        }
    }

    /**
     * Every optional part is set to GONE when absent. Views are reused across calls, so a part
     * hidden or filled by an earlier model would otherwise keep its stale state.
     */
    override fun updateView(model: ItemDetailsSheet) {
        // Title
        binding.title.text = model.getTitle()

        // Icon
        val icon = model.getImage()
        if (icon != null) {
            binding.icon.setModel(icon)
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.GONE
        }

        // Action button
        val primaryAction = model.getPrimaryAction()
        if (primaryAction != null) {
            binding.actionButton.bind(primaryAction) { action -> viewModel.onUserAction(action) }
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.actionButton.visibility = View.GONE
        }

        // Subtitle
        val subtitle = model.getSubtitle()
        // An empty subtitle is hidden like a null one. The description and footnote below are
        // hidden only on null, so an empty string still shows an empty view.
        if (!subtitle.isNullOrEmpty()) {
            TextViewUtils.setText(subtitle, binding.subtitle)
            binding.subtitle.visibility = View.VISIBLE
        } else {
            binding.subtitle.visibility = View.GONE
        }

        // Section title
        binding.sectionTitle.setTitle(model.getHeading())
        binding.sectionTitle.setTitlePaddingBottom(
            binding.sectionTitle.resources.getDimensionPixelSize(R.dimen.eighth_material_margin),
        )

        // Detail text
        val detailText = model.getDescription()
        if (detailText != null) {
            binding.detailText.text = detailText
            binding.detailText.visibility = View.VISIBLE
        } else {
            binding.detailText.visibility = View.GONE
        }

        // Footnote
        val footnote = model.getFootnote()
        if (footnote != null) {
            binding.footnoteText.text = footnote
            binding.footnoteText.visibility = View.VISIBLE
        } else {
            binding.footnoteText.visibility = View.GONE
        }

        // Rows
        val context = binding.root.context
        val inflater = LayoutInflater.from(context)
        val rows = model.getRows()
        // Row views are rebuilt only when the count changes; otherwise they are rebound in place.
        // For example, 3 rows then 3 rows rebinds the same views, while 3 then 4 rebuilds all
        // four.
        if (binding.rows.childCount != rows.size) {
            binding.rows.removeAllViews()
            for (row in rows) {
                val rowBinding = ItemDetailsRowBinding.inflate(inflater, binding.rows, true)
                // Each row is at least 68dp tall.
                rowBinding.root.minHeight = DimensionUtils.dpToPx(68, context)
                bindRow(rowBinding, row)
            }
            // Only the last row loses its divider. With zero rows getChildAt(-1) returns null,
            // hence the check. The in-place branch leaves dividers untouched, which stays correct
            // because the count is unchanged.
            val last = binding.rows.getChildAt(rows.size - 1)
            if (last != null) ItemDetailsRowBinding.bind(last).divider.visibility = View.GONE
        } else {
            for (i in rows.indices) {
                val child = binding.rows.getChildAt(i)
                bindRow(ItemDetailsRowBinding.bind(child), rows[i])
            }
        }

        // Buttons
        val buttons = model.getButtons()
        // Buttons follow the same count-based reuse as rows. The cast in the reuse branch holds
        // because BottomSheetActionButton views are the only children this branch ever adds.
        if (binding.buttons.childCount != buttons.size) {
            binding.buttons.removeAllViews()
            for (action in buttons) {
                val button = BottomSheetActionButton(context)
                button.bind(action) { buttonAction -> viewModel.onUserAction(buttonAction) }
                binding.buttons.addView(button)
            }
        } else {
            for (i in buttons.indices) {
                val view = binding.buttons.getChildAt(i) as BottomSheetActionButton
                view.bind(buttons[i]) { action -> viewModel.onUserAction(action) }
            }
        }
    }

    /**
     * The subtitle is always written to the value view, with no visibility change. Only the icon
     * is hidden when the row has none.
     */
    private fun bindRow(row: ItemDetailsRowBinding, model: ItemDetailsSheetRow) {
        row.title.text = model.getTitle()
        TextViewUtils.setText(model.getSubtitle(), row.value)
        if (model.getIcon() != null) {
            TextViewUtils.setText(model.getIcon(), row.icon)
            row.icon.visibility = View.VISIBLE
        } else {
            row.icon.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is set before the superclass runs, because updateView and the rest of this
        // class read it without checks.
        binding = ItemDetailsBottomSheetBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * This is the only path that writes the context argument that createProtocolReadyJob
         * requires.
         */
        fun newInstance(itemDetailsContext: Long): ItemDetailsBottomSheet {
            val bundle = Bundle()
            bundle.putLong("com.calvalio.droid.account_history.ItemDetailsBottomSheet.viper_context", itemDetailsContext)
            val instance = ItemDetailsBottomSheet()
            instance.setArguments(bundle)
            return instance
        }
    }
}
