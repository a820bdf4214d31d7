/*
 * Restart lambda for the overload of ComponentRowVisibilityAnimationCompose that takes a component
 * and an explicit visibility flag, keeping all four arguments so the call can be replayed.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import sydeto.java.src.Component

// Re-runs ComponentRowVisibilityAnimationCompose for the component and its visibility when its scope is invalidated.
internal class ComponentRowVisibilityAnimationComposeVisibleContent(
	private val component: Component<*>,
	private val isVisible: Boolean,
	private val composable: (Composer, Int) -> Unit,
	private val changed: Int,
) : (Composer, Int) -> Unit {
	override operator fun invoke(composer: Composer, flags: Int) {
		// As in the row-component version, the incoming flags are ignored in favour of the stored
		// value with 0x1 set.
		ComponentRowVisibilityAnimationCompose(
			component,
			isVisible,
			composable,
			composer,
			updateChangedFlags(changed or 0x1),
		)
	}
}
