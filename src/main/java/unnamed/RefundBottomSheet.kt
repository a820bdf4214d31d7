/*
 * Shows a refund breakdown in a bottom sheet. onViewCreated builds the binding from the inflated
 * layout, and bindData fills it from a RefundSheet. bindData reads the lateinit binding, so it
 * fails if it runs before onViewCreated has built it. Each optional amount shows or hides its
 * label and price together, and the total refund is always shown in the sheet's color. Button
 * presses go to RefundBottomSheetListener, tagged 0 for the refund button and 1 for the policy
 * button.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.account_history.RefundSheet
import com.calvalio.droid.shared.screen.ViperDialogFragment
import com.calvalio.droid.shared.ui.BottomSheetActionButton
import com.calvalio.droid.shared.util.applySmartString

internal class RefundBottomSheet :
    ViperDialogFragment<RefundBottomSheetPresenter>(RefundBottomSheetPresenter::class.java, R.layout.refund_bottom_sheet) {
    /**
     * Set only when every required child view is found, and never reassigned by bindData.
     */
    lateinit var binding: RefundBottomSheetBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every child view is required; the first one missing is reported by its resource name
        var missingId = R.id.bottomSectionBackground
        // Each lookup returns from the run block as soon as it gets null, which leaves missingId
        // on the ID of the first view that is missing. Only a complete lookup reaches the return
        // statement below.
        run {
            val bottomSectionBackground = findChildViewById(view, R.id.bottomSectionBackground) ?: return@run
            missingId = R.id.navbarSpacer
            val navbarSpacer = findChildViewById(view, R.id.navbarSpacer) ?: return@run
            missingId = R.id.nonRefundable
            val nonRefundable = findChildViewById(view, R.id.nonRefundable) as TextView? ?: return@run
            missingId = R.id.nonRefundablePrice
            val nonRefundablePrice = findChildViewById(view, R.id.nonRefundablePrice) as TextView? ?: return@run
            missingId = R.id.original
            val original = findChildViewById(view, R.id.original) as TextView? ?: return@run
            missingId = R.id.originalPrice
            val originalPrice = findChildViewById(view, R.id.originalPrice) as TextView? ?: return@run
            missingId = R.id.refundButton
            val refundButton = findChildViewById(view, R.id.refundButton) as BottomSheetActionButton? ?: return@run
            missingId = R.id.refundFee
            val refundFee = findChildViewById(view, R.id.refundFee) as TextView? ?: return@run
            missingId = R.id.refundFeePrice
            val refundFeePrice = findChildViewById(view, R.id.refundFeePrice) as TextView? ?: return@run
            missingId = R.id.refundPolicy
            val refundPolicy = findChildViewById(view, R.id.refundPolicy) as BottomSheetActionButton? ?: return@run
            missingId = R.id.spacer
            val spacer = findChildViewById(view, R.id.spacer) ?: return@run
            missingId = R.id.subtitle
            val subtitle = findChildViewById(view, R.id.subtitle) as TextView? ?: return@run
            missingId = R.id.title
            val title = findChildViewById(view, R.id.title) as TextView? ?: return@run
            missingId = R.id.totalRefund
            val totalRefund = findChildViewById(view, R.id.totalRefund) as TextView? ?: return@run
            missingId = R.id.totalRefundPrice
            val totalRefundPrice = findChildViewById(view, R.id.totalRefundPrice) as TextView? ?: return@run
            binding = RefundBottomSheetBinding(
                view as ConstraintLayout,
                bottomSectionBackground,
                navbarSpacer,
                nonRefundable,
                nonRefundablePrice,
                original,
                originalPrice,
                refundButton,
                refundFee,
                refundFeePrice,
                refundPolicy,
                spacer,
                subtitle,
                title,
                totalRefund,
                totalRefundPrice
            )
            // super is called only after the binding is set, so it is skipped entirely when a view
            // is missing.
            super.onViewCreated(view, savedInstanceState)
            return
        }
        // Reached only after a failed lookup. For example, if title is missing, missingId holds
        // R.id.title and its resource name appears in the message.
        throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bindData(data: Any) = with(binding) {
        val refundSheet = data as RefundSheet
        val refundFeeAmount = refundSheet.refundFeeAmount
        val footnote = refundSheet.subtitle
        val context = binding.root.context
        // This one resolved color is applied to the title, the total label and the total price.
        val color = refundSheet.color.get(context)

        title.text = refundSheet.title
        title.setTextColor(color)

        // The subtitle shows only when it has non-empty text and a refund fee exists. A footnote
        // with text but no fee amount stays hidden.
        if (footnote != null && !footnote.value.isNullOrEmpty() && refundFeeAmount != null) {
            applySmartString(footnote, subtitle)
            subtitle.visibility = View.VISIBLE
        } else {
            subtitle.visibility = View.GONE
        }

        val currencyCode = refundSheet.currency
        // A null originalAmount hides both the label and the price, so a label never appears
        // without its amount.
        refundSheet.originalAmount?.let {
            originalPrice.text = formatCurrency(it, currencyCode)
            originalPrice.visibility = View.VISIBLE
            original.visibility = View.VISIBLE
        } ?: run {
            originalPrice.visibility = View.GONE
            original.visibility = View.GONE
        }

        refundFeeAmount?.let {
            refundFeePrice.text = formatCurrency(it, currencyCode)
            refundFeePrice.visibility = View.VISIBLE
            refundFee.visibility = View.VISIBLE
        } ?: run {
            refundFeePrice.visibility = View.GONE
            refundFee.visibility = View.GONE
        }

        refundSheet.nonRefundableAmount?.let {
            nonRefundablePrice.text = formatCurrency(it, currencyCode)
            nonRefundablePrice.visibility = View.VISIBLE
            nonRefundable.visibility = View.VISIBLE
        } ?: run {
            nonRefundablePrice.visibility = View.GONE
            nonRefundable.visibility = View.GONE
        }

        // The total has no null check and no visibility change, so it is always formatted and
        // shown.
        totalRefundPrice.text = formatCurrency(refundSheet.totalRefundAmount, currencyCode)
        totalRefundPrice.setTextColor(color)
        totalRefund.setTextColor(color)

        // The refund button is always bound. Its listener gets tag 0, while the policy button's
        // listener gets tag 1.
        refundButton.bind(refundSheet.refundButton, RefundBottomSheetListener(this@RefundBottomSheet, 0.toByte()))

        // The policy button is optional. When it is null the row is hidden and no listener is
        // bound.
        refundSheet.policyButton?.let { sheetButton ->
            refundPolicy.bind(sheetButton, RefundBottomSheetListener(this@RefundBottomSheet, 1.toByte()))
            refundPolicy.visibility = View.VISIBLE
        } ?: run {
            refundPolicy.visibility = View.GONE
        }
    }
}
