/*
 * Suspend block that copies the captured visibility flag into shared state, so composables reading
 * that state recompose.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ComponentRowVisibilityAnimationComposeEffect(private val isVisibleState: MutableState<Boolean>, private val isVisible: Boolean) :
	suspend (CoroutineScope) -> Unit {

	override suspend operator fun invoke(scope: CoroutineScope) {
		isVisibleState.value = isVisible
	}
}
