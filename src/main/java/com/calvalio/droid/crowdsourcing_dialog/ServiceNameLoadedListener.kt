package com.calvalio.droid.crowdsourcing_dialog

import com.calvalio.droid.shared.model.cpp.CrowdsourcingDialogContent
import unnamed.CrowdsourcingDialogBinding

/**
 * Run once a pagination dot's service name is set ([kind] 8): the dot's width changed, so the dot
 * row is placed and faded again for the last page after the next layout.
 */
class ServiceNameLoadedListener(
    private val binding: CrowdsourcingDialogBinding,
    private val kind: Int,
    private val content: CrowdsourcingDialogContent,
) : () -> Unit {
    override fun invoke() {
        binding.pager.addOnLayoutChangeListener(PagerLayoutChangeListener(binding, content))
    }
}
