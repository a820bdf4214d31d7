/*
 * Shows a refund breakdown from a RefundSheet model, loaded through the view model from a Long
 * context passed in by newInstance. updateView tints the title and total with the model's colour
 * and shows the subtotal, fee and tax only when they are present. It binds the primary button and
 * an optional secondary button to viewModel.onUserAction. handleNavigationEvent opens the refund
 * policy link or dismisses the sheet, and throws on any other event type.
 */
package com.calvalio.droid.account_history

import android.content.Context
import android.os.Bundle
import android.view.View
import ca.RefundBottomSheetBinding
import com.calvalio.droid.R
import com.calvalio.droid.account_history.view_model.RefundViewModel
import com.calvalio.droid.shared.core.LinkOpener
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.model.cpp.account_history.RefundSheet
import com.calvalio.droid.shared.screen.ViperModuleBottomSheet
import com.calvalio.droid.shared.util.MoneyFormatter
import com.calvalio.droid.shared.util.TextViewUtils
import kotlinx.coroutines.Job

class RefundBottomSheet :
    ViperModuleBottomSheet<RefundSheet, RefundViewModel>(
        R.layout.refund_bottom_sheet,
        true,
        RefundViewModel::class.java,
    ) {
    /**
     * Set in onViewCreated before any rendering reads it.
     */
    private lateinit var binding: RefundBottomSheetBinding

    override fun createProtocolReadyJob(): Job {
        val args = arguments
        // As in ItemDetailsBottomSheet, the check stops getLong from quietly returning 0 when the
        // key written by newInstance is missing.
        if (args == null || !args.containsKey("com.calvalio.droid.account_history.RefundBottomSheet.viper_context")) {
            throw RuntimeException("Unknown initialization of RefundBottomSheet")
        }
        return viewModel.load(args.getLong("com.calvalio.droid.account_history.RefundBottomSheet.viper_context"))
    }

    override fun handleNavigationEvent(event: NavigationEvent) {
        when (event.type) {
            "ShowRefundPolicy" -> {
                // The event is dropped quietly if the fragment is detached or the view model has
                // no policy URL for this contextRef.
                val context = context ?: return
                val url = viewModel.refundPolicyUrl(event.contextRef) ?: return
                LinkOpener.open(context, url)
            }
            "Dismiss" -> {
                dismiss()
            }
            else -> throw RuntimeException("Unknown navigation event ${event.type}")
        }
    }

    override fun updateView(model: RefundSheet) {
        val context: Context = binding.root.context
        val colors: Colors = model.getColors()
        // The colours are resolved once to a single colour int, which is applied to the title and
        // to the total's label and value.
        val textColor: Int = colors.get(context)

        // Title
        binding.title.text = model.getTitle()
        binding.title.setTextColor(textColor)

        // Subtitle
        val subtitle: CharSequence? = model.getSubtitle()
        // The subtitle needs both non-empty text and a fee. For example, a subtitle "x" with a
        // null fee is hidden.
        if (!subtitle.isNullOrEmpty() && model.getFee() != null) {
            TextViewUtils.setText(subtitle, binding.subtitleText)
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.subtitleText.visibility = View.GONE
        }

        // One currency formats every amount below.
        val currency = model.getCurrency()

        // Breakdown rows
        val subtotal: Double? = model.getSubtotal()
        // Each breakdown line shows or hides its label and value together, so no label is left
        // without an amount.
        if (subtotal != null) {
            binding.subtotalValue.text = MoneyFormatter.format(subtotal, currency)
            binding.subtotalValue.visibility = View.VISIBLE
            binding.subtotalLabel.visibility = View.VISIBLE
        } else {
            binding.subtotalValue.visibility = View.GONE
            binding.subtotalLabel.visibility = View.GONE
        }

        val fee: Double? = model.getFee()
        if (fee != null) {
            binding.feeValue.text = MoneyFormatter.format(fee, currency)
            binding.feeValue.visibility = View.VISIBLE
            binding.feeLabel.visibility = View.VISIBLE
        } else {
            binding.feeValue.visibility = View.GONE
            binding.feeLabel.visibility = View.GONE
        }

        val tax: Double? = model.getTax()
        if (tax != null) {
            binding.taxValue.text = MoneyFormatter.format(tax, currency)
            binding.taxValue.visibility = View.VISIBLE
            binding.taxLabel.visibility = View.VISIBLE
        } else {
            binding.taxValue.visibility = View.GONE
            binding.taxLabel.visibility = View.GONE
        }

        // Total
        val total: Double = model.getTotal()
        // The total is non-null and always shown, unlike the optional lines above.
        binding.totalValue.text = MoneyFormatter.format(total, currency)
        binding.totalValue.setTextColor(textColor)
        binding.totalLabel.setTextColor(textColor)

        // Buttons
        binding.primaryButton.bind(model.getPrimaryAction()) { action ->
            viewModel.onUserAction(action)
        }
        // The primary button is always bound. The secondary button is hidden when the model has no
        // second action, so an earlier binding does not stay visible.
        val secondaryAction = model.getSecondaryAction()
        if (secondaryAction != null) {
            binding.secondaryButton.bind(secondaryAction) { action ->
                viewModel.onUserAction(action)
            }
            binding.secondaryButton.visibility = View.VISIBLE
        } else {
            binding.secondaryButton.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding before the superclass call keeps binding ready for updateView.
        binding = RefundBottomSheetBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * This writes the context argument under the key createProtocolReadyJob checks.
         */
        fun newInstance(refundSheetContext: Long): RefundBottomSheet {
            val bundle = Bundle()
            bundle.putLong("com.calvalio.droid.account_history.RefundBottomSheet.viper_context", refundSheetContext)
            val instance = RefundBottomSheet()
            instance.setArguments(bundle)
            return instance
        }
    }
}
