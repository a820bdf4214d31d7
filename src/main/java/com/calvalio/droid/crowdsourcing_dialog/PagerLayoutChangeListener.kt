package com.calvalio.droid.crowdsourcing_dialog

import android.view.View
import com.calvalio.droid.shared.model.cpp.CrowdsourcingDialogContent
import unnamed.CrowdsourcingDialogBinding

/**
 * Waits for the first layout of the dialog's dot row: then the dots have their places, so the
 * slider jumps to the last page and the row is positioned and faded for it at once. Runs once.
 */
class PagerLayoutChangeListener(
    private val binding: CrowdsourcingDialogBinding,
    private val content: CrowdsourcingDialogContent,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        binding.pageSlider.setCurrentPage(content.pages.size - 1)
        binding.pageSlider.onPageScrolled(content.pages.size - 1, 0f, 0)
    }
}
