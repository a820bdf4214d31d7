package com.calvalio.droid.nearby.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class DesignInfoHandler(
	private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

	/**
	 * Publishes the measurer under the semantics design-info property, so anything reading
	 * semantics can query it.
	 */
	override fun invoke(semantics: SemanticsPropertyReceiver) {
		semantics.designInfoProvider = measurer
	}

}
