/*
 * Restart lambda that stores the arguments of the row-component overload of
 * ComponentRowVisibilityAnimationCompose so the same call can be replayed.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import sydeto.java.src.RowItemComponent

// Re-runs ComponentRowVisibilityAnimationCompose for the row component when its scope is invalidated.
internal class ComponentRowVisibilityAnimationComposeContent(
	private val component: RowItemComponent<*, *>,
	private val composable: (Composer, Int) -> Unit,
	private val changed: Int,
) : (Composer, Int) -> Unit {
	override operator fun invoke(composer: Composer, flags: Int) {
		// The flags passed in are ignored. The stored changed value has 0x1 set, which keeps the
		// replayed call from being skipped, and updateChangedFlags adjusts it for the new call.
		ComponentRowVisibilityAnimationCompose(component, composable, composer, updateChangedFlags(changed or 0x1))
	}
}
