package com.calvalio.droid.crowdsourcing_dialog

import android.view.accessibility.AccessibilityEvent
import unnamed.CrowdsourcingDialogBinding

/**
 * Run once the thank-you texts have faded in ([kind] 23): the thank-you title takes the screen
 * reader's focus, so the rating's result is read out.
 */
class ThankYouShownRunnable(
    private val binding: CrowdsourcingDialogBinding,
    private val kind: Int,
) : Runnable {
    override fun run() {
        binding.thankYouTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
